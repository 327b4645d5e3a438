/*
 * Marshals Unbind records to and from CORBA streams and Any values: the naming context comes first
 * and the name sequence second, in that order in read, write and the member list of type().
 * extract checks an Any's TypeCode before reading. insert writes the value and re-reads it under
 * the cached TypeCode.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextHelper;

public final class UnbindHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Unbind:1.0";
    }

    public static Unbind read(InputStream in) {
	Unbind result;
	result = new Unbind();
	result.nc = NamingContextHelper.read(in);
	// The name follows the context on the wire, matching write; swapping these two calls would
	// misparse the stream.
	result.name = NameHelper.read(in);
	return result;
    }

    public static void write(OutputStream out, Unbind s) {
	NamingContextHelper.write(out, s.nc);
	NameHelper.write(out, s.name);
    }

    public static Unbind extract(Any a) {
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    // Reached when the Any holds some other type.
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Unbind s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// The first call builds and caches the TypeCode.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[2];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "nc";
	    members[0].type = NamingContextHelper.type();
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "name";
	    members[1].type = NameHelper.type();
	    typeCode_ = orb.create_struct_tc(id(), "Unbind", members);
	}

	return typeCode_;
    }
}
