/*
 * Converts Bind records to and from CORBA streams and Any values, and supplies their struct
 * TypeCode. read and write handle the five fields in one fixed order, and type() lists them in
 * that same order, so all three must change together. extract and insert go through read and
 * write, using type() to check or tag the Any.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.OBNamingContextPackage.NcOrObjHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContextHelper;

public final class BindHelper {
    public static String id() {
	return "IDL:ooc.com/CosNaming/Database/Bind:1.0";
    }

    /**
     * Fields are taken in the same order write emits them; any other order would misread the
     * stream.
     */
    public static Bind read(InputStream in) {
	Bind result;
	result = new Bind();
	result.rebind = in.read_boolean();
	result.nc = NamingContextHelper.read(in);
	result.name = NameHelper.read(in);
	result.type = NcOrObjHelper.read(in);
	result.timestamp = in.read_long();
	return result;
    }

    public static void write(OutputStream out, Bind s) {
	out.write_boolean(s.rebind);
	NamingContextHelper.write(out, s.nc);
	NameHelper.write(out, s.name);
	NcOrObjHelper.write(out, s.type);
	out.write_long(s.timestamp);
    }

    public static Bind extract(Any a) {
	// The Any's TypeCode must equal this struct's; otherwise BAD_OPERATION is thrown and nothing
	// is read.
	if (a.type().equal(type())) {
	    InputStream in;
	    in = a.create_input_stream();
	    return read(in);
	} else {
	    throw new BAD_OPERATION();
	}
    }

    public static void insert(Any a, Bind s) {
	OutputStream out;
	InputStream in;
	out = a.create_output_stream();
	write(out, s);
	in = out.create_input_stream();
	// Reading the just-written bytes back under type() stores both the value and its TypeCode in
	// the Any, so a later extract passes its check.
	a.read_value(in, type());
    }

    private static TypeCode typeCode_;
    public static TypeCode type() {
	// Built on the first call and cached in typeCode_; later calls return the same object.
	if (typeCode_ == null) {
	    ORB orb;
	    org.omg.CORBA.StructMember[] members;
	    orb = ORB.init();
	    members = new org.omg.CORBA.StructMember[5];
	    members[0] = new org.omg.CORBA.StructMember();
	    members[0].name = "rebind";
	    members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
	    members[1] = new org.omg.CORBA.StructMember();
	    members[1].name = "nc";
	    members[1].type = NamingContextHelper.type();
	    members[2] = new org.omg.CORBA.StructMember();
	    members[2].name = "name";
	    members[2].type = NameHelper.type();
	    members[3] = new org.omg.CORBA.StructMember();
	    members[3].name = "type";
	    members[3].type = NcOrObjHelper.type();
	    members[4] = new org.omg.CORBA.StructMember();
	    members[4].name = "timestamp";
	    members[4].type = orb.get_primitive_tc(TCKind.tk_long);
	    typeCode_ = orb.create_struct_tc(id(), "Bind", members);
	}

	return typeCode_;
    }
}
