/*
 * Encodes Create records to CORBA streams and Any values and builds their two-member struct
 * TypeCode. Any insertion and extraction go through write and read. The TypeCode is created once
 * and cached in a static field.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class CreateHelper
{
    private static TypeCode typeCode_;
    
    //
    //
    // Insert the type Create into an Any
    //
    //
    static public void insert(Any any, Create s)
    {
	// Writes the record into a stream obtained from the Any, then reloads the Any from that
	// stream, tagged with the Create TypeCode.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }
    
    //
    //
    // Extract a Create from an Any
    //
    //
    static public Create extract(Any any)
    {
	// A mismatched TypeCode ends in BAD_OPERATION rather than a partial read.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());
	
	throw new BAD_OPERATION();
    }
    
    //
    //
    // Return the Create TypeCode
    //
    //
    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    StructMember[] members = new StructMember[2];
	    members[0] = new StructMember();
	    members[0].name = "key";
	    members[0].type = ContextKeyHelper.type();
	    members[1] = new StructMember();
	    members[1].name = "timestamp";
	    members[1].type = orb.get_primitive_tc(TCKind.tk_long);
	    
	    typeCode_ = orb.create_struct_tc(id(), "Create", members);
	}
	return typeCode_;
    }
    

    //
    //
    // Return the type id of the Create type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Create:1.0";
    }
    

    //
    //
    // Read Create from a stream
    //
    //
    static public Create read(InputStream in)
    {
	Create s = new Create();
        // Reads the key, then the timestamp: the same order write emits them and type() lists
        // them.
        s.key = ContextKeyHelper.read(in);
	s.timestamp = in.read_long();
	return s;
    }
    

    //
    //
    // Write Create to a stream
    //
    //
    static public void write(OutputStream out, Create s)
    {
	ContextKeyHelper.write(out, s.key);
	out.write_long(s.timestamp);
    }
}
