/*
 * Encodes Unbind records to CORBA streams and Any values and supplies their struct TypeCode, whose
 * two members reuse the context key and CosNaming Name TypeCodes. insert and extract go through
 * write and read. The TypeCode is cached in a static field once built.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

final public class UnbindHelper
{
    private static TypeCode typeCode_;
    
    //
    //
    // Insert the type Unbind into an Any
    //
    //
    static public void insert(Any any, Unbind s)
    {
	// Marshals into a scratch stream from the Any, then reloads the Any from it under the Unbind
	// TypeCode.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }
    
    //
    //
    // Extract a Unbind from an Any
    //
    //
    static public Unbind extract(Any any)
    {
	// Content of any non-equivalent TypeCode is refused with BAD_OPERATION.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());
	
	throw new BAD_OPERATION();
    }
    
    //
    //
    // Return the Unbind TypeCode
    //
    //
    public static TypeCode type()
    {
	// Built lazily on first use; later calls return the same cached TypeCode object.
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    StructMember[] members = new StructMember[2];
	    members[0] = new StructMember();
	    members[0].name = "key";
	    members[0].type = ContextKeyHelper.type();
	    members[1] = new StructMember();
	    members[1].name = "name";
	    members[1].type = NameHelper.type();
	    
	    typeCode_ = orb.create_struct_tc(id(), "Unbind", members);
	}
	return typeCode_;
    }
    

    //
    //
    // Return the type id of the Unbind type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Unbind:1.0";
    }
    

    //
    //
    // Read Unbind from a stream
    //
    //
    static public Unbind read(InputStream in)
    {
	Unbind s = new Unbind();
        // The key is read before the name, matching write and the member order in type().
        s.key = ContextKeyHelper.read(in);
	s.name = NameHelper.read(in);
	return s;
    }
    

    //
    //
    // Write Unbind to a stream
    //
    //
    static public void write(OutputStream out, Unbind s)
    {
	ContextKeyHelper.write(out, s.key);
	NameHelper.write(out, s.name);
    }
}
