/*
 * Converts BindingUnion values to and from CORBA streams and builds the union's TypeCode once, on
 * the first call to type(). Both read and write put the BindingType discriminator first and then
 * only the branch it selects, so the two must keep the same order.
 */
package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.BindingTypeHelper;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Static marshalling helpers for BindingUnion: the discriminator, then the reference of its
 * branch.
 */
final public class BindingUnionHelper
{
    private static TypeCode typeCode_;

    //
    //
    // Return the BindingUnion TypeCode
    //
    //
    public static TypeCode type()
    {
	if(typeCode_ == null)
	{
	    ORB orb = ORB.init();
	    // The two members are labelled with the enum value that selects them: nobject for a
	    // generic Object reference and ncontext for a NamingContext.
	    UnionMember[] members = new UnionMember[2];
	    Any label = orb.create_any();
	    BindingTypeHelper.insert(label, BindingType.nobject);
	    members[0] = new UnionMember("obj", label,
		orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"), null);
	    label = orb.create_any();
	    BindingTypeHelper.insert(label, BindingType.ncontext);
	    members[1] = new UnionMember("nc", label, NamingContextHelper.type(), null);

	    typeCode_ = orb.create_union_tc(id(), "BindingUnion", BindingTypeHelper.type(), members);
	}
	return typeCode_;
    }

    //
    //
    // Return the type id of the BindingUnion type
    //
    //
    public static String id()
    {
	return "IDL:ooc.com/CosNaming/OBNamingContext/BindingUnion:1.0";
    }

    //
    //
    // Read BindingUnion from a stream
    //
    //
    static public BindingUnion read(InputStream in)
    {
	BindingUnion u = new BindingUnion();
	// Any discriminator other than ncontext is read as a plain object reference, whatever its
	// BindingType value.
	if(BindingTypeHelper.read(in) == BindingType.ncontext)
	    u.nc(NamingContextHelper.read(in));
	else
	    u.obj(in.read_Object());
	return u;
    }

    //
    //
    // Write BindingUnion to a stream
    //
    //
    static public void write(OutputStream out, BindingUnion u)
    {
	BindingTypeHelper.write(out, u.discriminator());
	// Mirrors read: a context goes through the NamingContext helper, and everything else is
	// written as a plain object reference.
	if(u.discriminator() == BindingType.ncontext)
	    NamingContextHelper.write(out, u.nc());
	else
	    out.write_Object(u.obj());
    }
}
