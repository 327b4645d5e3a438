/*
 * Encodes Info records to CORBA streams and Any values and builds their struct TypeCode from three
 * primitive types. insert and extract delegate to write and read. type() caches the TypeCode in a
 * static field after its first call.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class InfoHelper
{
    private static TypeCode typeCode_;

    //
    //
    // Insert the type Info into an Any
    //
    //
    static public void insert(Any any, Info s)
    {
	// Round-trips the value through a scratch stream, so the Any ends up holding it under the Info
	// TypeCode.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }

    //
    //
    // Extract a Info from an Any
    //
    //
    static public Info extract(Any any)
    {
	// Structural TypeCode equivalence decides acceptance; any other content raises BAD_OPERATION.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());

	throw new BAD_OPERATION();
    }

    //
    //
    // Return the Info TypeCode
    //
    //
    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    StructMember[] members = new StructMember[3];
	    members[0] = new StructMember();
	    members[0].name = "host";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_string);
	    members[1] = new StructMember();
	    members[1].name = "port";
	    members[1].type = orb.get_primitive_tc(TCKind.tk_short);
	    members[2] = new StructMember();
	    members[2].name = "imr";
	    members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);

	    typeCode_ = orb.create_struct_tc(id(), "Info", members);
	}

	return typeCode_;
    }


    //
    //
    // Return the type id of the Info type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Info:1.0";
    }


    //
    //
    // Read Info from a stream
    //
    //
    static public Info read(InputStream in)
    {
	Info s = new Info();
	// The read order is string, short, boolean, and it must mirror write and the member list in
	// type().
	s.host = in.read_string();
	s.port = in.read_short();
	s.imr = in.read_boolean();

	return s;
    }


    //
    //
    // Write Info to a stream
    //
    //
    static public void write(OutputStream out, Info s)
    {
	out.write_string(s.host);
	out.write_short(s.port);
	out.write_boolean(s.imr);
    }
}
