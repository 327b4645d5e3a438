/*
 * Converts Bind records to and from CORBA streams and Any values, and supplies their struct
 * TypeCode. insert and extract route through write and read. type() builds the TypeCode once from
 * the five member types and caches it in a static field shared by all callers.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.ContextKeyHelper;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnionHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

final public class BindHelper
{
    private static TypeCode typeCode_;
    
    //
    //
    // Insert the type Bind into an Any
    //
    //
    static public void insert(Any any, Bind s)
    {
	// The value is marshalled into a scratch stream from the Any, then read back into the Any
	// under the Bind TypeCode, so its contents and type are set together.
	OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
    }
    
    //
    //
    // Extract a Bind from an Any
    //
    //
    static public Bind extract(Any any)
    {
	// Only an Any whose TypeCode is structurally equivalent to the Bind struct is decoded;
	// anything else raises BAD_OPERATION.
	if(any.type().equivalent(type()))
	    return read(any.create_input_stream());
	
	throw new BAD_OPERATION();
    }
    
    //
    //
    // Return the Bind TypeCode
    //
    //
    public static TypeCode type()
    {
	// Built on the first call and reused afterwards; the member order here must match the field
	// order used by read and write.
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    StructMember[] members = new StructMember[5];
	    members[0] = new StructMember();
	    members[0].name = "rebind";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
	    members[1] = new StructMember();
	    members[1].name = "key";
	    members[1].type = ContextKeyHelper.type();
	    members[2] = new StructMember();
	    members[2].name = "name";
	    members[2].type = NameHelper.type();
	    members[3] = new StructMember();
	    members[3].name = "type";
	    members[3].type = BindingUnionHelper.type();
	    members[4] = new StructMember();
	    members[4].name = "timestamp";
	    members[4].type = orb.get_primitive_tc(TCKind.tk_long);

	    typeCode_ = orb.create_struct_tc(id(), "Bind", members);
	}
	return typeCode_;
    }
    

    //
    //
    // Return the type id of the Bind type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/Database/Bind:1.0";
    }
    

    //
    //
    // Read Bind from a stream
    //
    //
    static public Bind read(InputStream in)
    {
	Bind s = new Bind();
	s.rebind = in.read_boolean();
	s.key = ContextKeyHelper.read(in);
	s.name = NameHelper.read(in);
	s.type = BindingUnionHelper.read(in);
	s.timestamp = in.read_long();
	return s;
    }
    

    //
    //
    // Write Bind to a stream
    //
    //
    static public void write(OutputStream out, Bind s)
    {
	// Fields go out in the same order read takes them in (boolean, key, name, union, then a 32-bit
	// long), so changing one side alone breaks decoding.
	out.write_boolean(s.rebind);
        ContextKeyHelper.write(out, s.key);
	NameHelper.write(out, s.name);
        BindingUnionHelper.write(out, s.type);
	out.write_long(s.timestamp);
    }
}
