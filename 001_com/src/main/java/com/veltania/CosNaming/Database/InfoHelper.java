/*
 * Marshals Info records, a host string then a short port, to and from CORBA streams and Any
 * values. extract and insert are built on read and write, and they are checked or tagged by the
 * cached TypeCode from type(). The field order in read, write and type() must match.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InfoHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Info:1.0";
    }

    public static Info read(InputStream in) {
	Info result;
	result = new Info();
	result.host = in.read_string();
	// A CORBA short is a signed 16-bit value, so a port above 32767 is held as a negative number;
	// for example, 40000 is held as -25536.
	result.port = in.read_short();
	return result;
    }

    public static void write(OutputStream out, Info s) {
	out.write_string(s.host);
	out.write_short(s.port);
    }

    public static Info extract(Any a) {
	// A non-matching TypeCode throws BAD_OPERATION.
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Info s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// Created once, then reused.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[2];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "host";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_string);
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "port";
	    members[1].type = orb.get_primitive_tc(TCKind.tk_short);
	    typeCode_ = orb.create_struct_tc(id(), "Info", members);
	}

	return typeCode_;
    }
}
