/*
 * Marshals Destroy records, which hold only a naming context reference, through CORBA streams and
 * Any values. read and write delegate the one field to NamingContextHelper. extract and insert
 * wrap them with a TypeCode check or tag taken from the cached type().
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NamingContextHelper;

public final class DestroyHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Destroy:1.0";
    }

    public static Destroy read(InputStream in) {
	Destroy result;
	result = new Destroy();
	result.nc = NamingContextHelper.read(in);
	return result;
    }

    public static void write(OutputStream out, Destroy s) {
	NamingContextHelper.write(out, s.nc);
    }

    public static Destroy extract(Any a) {
	// Any other TypeCode makes this throw BAD_OPERATION instead of reading.
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Destroy s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	// Reading back the written bytes under type() gives the Any both the value and the TypeCode.
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// Built on the first call only.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[1];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "nc";
	    members[0].type = NamingContextHelper.type();
	    typeCode_ = orb.create_struct_tc(id(), "Destroy", members);
	}

	return typeCode_;
    }
}
