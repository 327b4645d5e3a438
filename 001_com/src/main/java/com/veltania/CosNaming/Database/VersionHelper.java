/*
 * Marshals Version records, which hold a single string, to and from CORBA streams and Any values.
 * read and write move that string directly. extract checks the Any against the TypeCode from
 * type(), and insert writes then re-reads so that the Any carries that TypeCode.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VersionHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Version:1.0";
    }

    public static Version read(InputStream in) {
	Version result;
	result = new Version();
	result.ver = in.read_string();
	return result;
    }

    public static void write(OutputStream out, Version s) {
	out.write_string(s.ver);
    }

    public static Version extract(Any a) {
	// Mismatched TypeCodes raise BAD_OPERATION, and nothing is read.
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Version s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	// The read-back under type() is what stores the TypeCode in the Any.
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// Cached after the first build.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[1];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "ver";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_string);
	    typeCode_ = orb.create_struct_tc(id(), "Version", members);
	}

	return typeCode_;
    }
}
