/*
 * Marshals ExtendedBinding structs and describes them with a cached struct TypeCode whose member
 * TypeCodes come from NameHelper, BindingUnionHelper and the primitive long. read and write handle
 * the fields in the same fixed order and hand the name and the union to their own helpers.
 */
package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

/**
 * Static marshalling helpers for ExtendedBinding, written as name, union, timestamp.
 */
final public class ExtendedBindingHelper
{
    private static TypeCode typeCode_;

    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    StructMember[] members = new StructMember[3];
	    members[0] = new StructMember("binding_name", NameHelper.type(), null);
	    members[1] = new StructMember("binding_type", BindingUnionHelper.type(), null);
	    // The timestamp is a 32-bit IDL long, which matches the Java int field and the read_long
	    // and write_long calls below.
	    members[2] = new StructMember("timestamp", orb.get_primitive_tc(TCKind.tk_long), null);

	    typeCode_ = orb.create_struct_tc(id(), "ExtendedBinding", members);
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:ooc.com/CosNaming/OBNamingContext/ExtendedBinding:1.0";
    }

    static public ExtendedBinding read(InputStream in)
    {
	ExtendedBinding s = new ExtendedBinding();
	s.binding_name = NameHelper.read(in);
	s.binding_type = BindingUnionHelper.read(in);
	// Read last, after the name and the union's variable-length data.
	s.timestamp = in.read_long();
	return s;
    }

    static public void write(OutputStream out, ExtendedBinding s)
    {
	NameHelper.write(out, s.binding_name);
	BindingUnionHelper.write(out, s.binding_type);
	out.write_long(s.timestamp);
    }
}
