/*
 * Marshals Create records, a string key followed by a 32-bit timestamp, to and from CORBA streams
 * and Any values. read, write and the member list built in type() keep the same field order.
 * extract and insert reuse read and write, with type() checking or tagging the Any.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CreateHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Create:1.0";
    }

    public static Create read(InputStream in) {
	Create result;
	result = new Create();
	result.key = in.read_string();
	result.timestamp = in.read_long();
	return result;
    }

    public static void write(OutputStream out, Create s) {
	out.write_string(s.key);
	out.write_long(s.timestamp);
    }

    public static Create extract(Any a) {
	// A mismatched TypeCode raises BAD_OPERATION before any bytes are read.
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Create s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	// The value is written, then read back under type(), which leaves the Any tagged with the
	// Create TypeCode.
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// Lazily built on first use, then cached.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[2];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "key";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_string);
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "timestamp";
	    members[1].type = orb.get_primitive_tc(TCKind.tk_long);
	    typeCode_ = orb.create_struct_tc(id(), "Create", members);
	}

	return typeCode_;
    }
}
