package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static marshalling helpers for Version, whose encoding is one string.
 */
final public class VersionHelper
{
    /**
     * Cached after the first type() call; the check is unsynchronized.
     */
    private static TypeCode typeCode_;
    
    //
    //
    // Insert the type Version into an Any
    //
    //
    static public void insert(Any any, Version s)
    {
	// The Any stores an encoded copy, independent of s.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }
    
    //
    //
    // Extract a Version from an Any
    //
    //
    static public Version extract(Any any)
    {
	// A TypeCode that is not equivalent raises BAD_OPERATION.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());
	
	throw new BAD_OPERATION();
    }
    
    //
    //
    // Return the Version TypeCode
    //
    //
    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    // A single string member named ver.
	    StructMember[] members = new StructMember[1];
	    members[0] = new StructMember();
	    members[0].name = "ver";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_string);
	    
	    typeCode_ = orb.create_struct_tc(id(), "Version", members);
	}
	return typeCode_;
    }
    

    //
    //
    // Return the type id of the Version type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Version:1.0";
    }
    

    //
    //
    // Read Version from a stream
    //
    //
    static public Version read(InputStream in)
    {
	Version s = new Version();
	// Reads the one string field that write() emits.
	s.ver = in.read_string();
	return s;
    }
    

    //
    //
    // Write Version to a stream
    //
    //
    static public void write(OutputStream out, Version s)
    {
	// A null ver fails during marshalling.
	out.write_string(s.ver);
    }
}
