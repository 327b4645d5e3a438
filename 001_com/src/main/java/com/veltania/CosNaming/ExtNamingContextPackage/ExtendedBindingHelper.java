/*
 * Converts ExtendedBinding to and from CORBA streams and Any values. read and write handle the
 * three fields in the fixed order name, binding type, timestamp, which matches the member order of
 * the struct TypeCode that type() builds lazily. insert and extract go through these stream
 * methods, and extract refuses an Any whose TypeCode differs.
 */
package com.veltania.CosNaming.ExtNamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

final public class ExtendedBindingHelper {

	/**
	 * Cached struct TypeCode; null until type() first runs, then reused by every call.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding s) {
		OutputStream out = any.create_output_stream();
		write(out, s);
		// Reloads the Any from the marshalled bytes so it holds both the value and this struct's
		// TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding extract(Any any) {
		// Compares TypeCodes with equal, so an Any of another type raises BAD_OPERATION instead of
		// being misread from its stream.
		if(any.type().equal(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if(typeCode_ == null) {
			ORB orb = ORB.init();

			StructMember[] members_ = new StructMember[3];

			members_[0] = new StructMember();
			members_[0].name = "binding_name";
			members_[0].type = NameHelper.type();

			members_[1] = new StructMember();
			members_[1].name = "binding_type";
			members_[1].type = org.omg.CosNaming.BindingTypeHelper.type();

			members_[2] = new StructMember();
			members_[2].name = "timestamp";
			// tk_long is a 32-bit signed integer, matching the int field and the write_long call.
			members_[2].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "ExtendedBinding", members_);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:ooc.com/CosNaming/ExtNamingContext/ExtendedBinding:1.0";
	}

	public static com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding read(InputStream in) {
		com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding s = new com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding();
		s.binding_name = NameHelper.read(in);
		s.binding_type = org.omg.CosNaming.BindingTypeHelper.read(in);
		s.timestamp = in.read_long();
		return s;
	}

	public static void write(OutputStream out, com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding s) {
		NameHelper.write(out, s.binding_name);
		org.omg.CosNaming.BindingTypeHelper.write(out, s.binding_type);
		out.write_long(s.timestamp);
	}

}
