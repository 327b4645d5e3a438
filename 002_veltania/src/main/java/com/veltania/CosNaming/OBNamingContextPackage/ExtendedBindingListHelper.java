/*
 * Marshals arrays of ExtendedBinding as an aliased unbounded sequence and moves them into and out
 * of Any values. insert writes the array to a stream and loads that stream into the Any under this
 * alias TypeCode. extract reads the array back only when the Any's type is equivalent to that
 * TypeCode.
 */
package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static marshalling helpers for the ExtendedBindingList sequence: a ulong count, then each
 * binding.
 */
final public class ExtendedBindingListHelper
{
    private static TypeCode typeCode_;

    //
    //
    // Insert the type ExtendedBindingList into an Any
    //
    //
    static public void insert(Any any, ExtendedBinding[] s)
    {
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    //
    //
    // Extract an ExtendedBindingList from an Any
    //
    //
    static public ExtendedBinding[] extract(Any any)
    {
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());

	throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    // A bound of 0 makes the sequence unbounded, and the alias gives it the
	    // ExtendedBindingList name and id.
	    typeCode_ = orb.create_alias_tc(id(), "ExtendedBindingList",
					    orb.create_sequence_tc(0, ExtendedBindingHelper.type()));
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:ooc.com/CosNaming/OBNamingContext/ExtendedBindingList:1.0";
    }

    static public ExtendedBinding[] read(InputStream in)
    {
	// The ulong count is taken as a Java int and sizes the array directly, so a count of 0 gives
	// an empty array.
	int len = in.read_ulong();
	ExtendedBinding[] s = new ExtendedBinding[len];
	for(int i = 0; i < len; i++)
	    s[i] = ExtendedBindingHelper.read(in);
	return s;
    }

    static public void write(OutputStream out, ExtendedBinding[] s)
    {
	out.write_ulong(s.length);
	for(int i = 0; i < s.length; i++)
	    ExtendedBindingHelper.write(out, s[i]);
    }
}
