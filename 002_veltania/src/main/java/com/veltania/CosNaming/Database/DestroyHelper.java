package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static marshalling helpers for Destroy, whose encoding is just the key.
 */
final public class DestroyHelper
{
    /**
     * Built once on first use; the lazy initialisation is unsynchronized.
     */
    private static TypeCode typeCode_;
    
    //
    //
    // Insert the type Destroy into an Any
    //
    //
    static public void insert(Any any, Destroy s)
    {
	// Encodes s and loads the bytes into the Any, which then keeps its own copy.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }
    
    //
    //
    // Extract a Destroy from an Any
    //
    //
    static public Destroy extract(Any any)
    {
	// A TypeCode that is not equivalent raises BAD_OPERATION.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());
	
	throw new BAD_OPERATION();
    }
    
    //
    //
    // Return the Destroy TypeCode
    //
    //
    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    // Single member, so the encoding equals that of the key alone.
	    StructMember[] members = new StructMember[1];
	    members[0] = new StructMember();
	    members[0].name = "key";
	    members[0].type = ContextKeyHelper.type();
	    
	    typeCode_ = orb.create_struct_tc(id(), "Destroy", members);
	}
	return typeCode_;
    }
    

    //
    //
    // Return the type id of the Destroy type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Destroy:1.0";
    }
    

    //
    //
    // Read Destroy from a stream
    //
    //
    static public Destroy read(InputStream in)
    {
	Destroy s = new Destroy();
        // Reads just the key, mirroring write().
        s.key = ContextKeyHelper.read(in);
	return s;
    }
    

    //
    //
    // Write Destroy to a stream
    //
    //
    static public void write(OutputStream out, Destroy s)
    {
	// A null key fails during marshalling.
	ContextKeyHelper.write(out, s.key);
    }
}
