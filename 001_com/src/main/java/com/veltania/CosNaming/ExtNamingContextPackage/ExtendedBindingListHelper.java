/*
 * Marshals arrays of ExtendedBinding as an unbounded CORBA sequence: a length prefix followed by
 * each element through ExtendedBindingHelper. type() lazily builds an alias TypeCode over that
 * sequence, and insert and extract use it to tag and check Any values.
 */
package com.veltania.CosNaming.ExtNamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class ExtendedBindingListHelper {

	private static TypeCode typeCode_;

	public static void insert(Any any, com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] s) {
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] extract(Any any) {
		if(any.type().equal(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if(typeCode_ == null) {
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ExtendedBindingList", 
				orb.create_sequence_tc(0, ExtendedBindingHelper.type())
			);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:ooc.com/CosNaming/ExtNamingContext/ExtendedBindingList:1.0";
	}

	public static com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] read(InputStream inp) {
		// For a count of 2, two ExtendedBinding structs are read in order; a count of 0 yields an
		// empty array.
		int len = inp.read_ulong();
		com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] s = new com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[len];
		for(int i = 0; i < len; i++)
			s[i] = ExtendedBindingHelper.read(inp);
		return s;
	}

	public static void write(OutputStream out, com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] s) {
		int len = s.length;
		// The array must be non-null; its length goes out first so read knows how many elements
		// follow.
		out.write_ulong(len);
		for(int i = 0; i < len; i++)
			ExtendedBindingHelper.write(out, s[i]);
	}

}
