/*
 * Marshals ContextKey, an alias for an octet sequence, as an unsigned length followed by the raw
 * bytes. insert and extract wrap the bytes in an Any tagged with the alias TypeCode, which is
 * built once and cached. extract accepts only an Any whose type is equivalent to that TypeCode.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// ----------------------------------------------------------------------
// Type sequence<octet> (ContextKey) helper implementation
// ----------------------------------------------------------------------

public final class ContextKeyHelper
{
    // ------------------------------------------------------------------
    // Private data
    // ------------------------------------------------------------------
    
    private static TypeCode typeCode_;
    
    // ------------------------------------------------------------------
    // Public static operations
    // ------------------------------------------------------------------
    
    // ----------------------------------------------
    // insert
    // ----------------------------------------------
    
    public static void
    insert(Any a, byte[] value)
    {
	OutputStream out = a.create_output_stream();
	write(out, value);
	a.read_value(out.create_input_stream(), type());
    }
    
    // ----------------------------------------------
    // extract
    // ----------------------------------------------
    
    public static byte[]
    extract(Any a)
    {
	// An Any holding any other type raises BAD_OPERATION instead of being decoded.
	if (a.type().equivalent(type())) {
	    return read(a.create_input_stream());
	}
	
	throw new BAD_OPERATION();
    }
    
    // ----------------------------------------------
    // type
    // ----------------------------------------------
    
    public static TypeCode
    type()
    {
	if (typeCode_ == null) {
	    ORB orb = ORB.init();
	    // A sequence bound of 0 means unbounded. The alias names that octet sequence ContextKey
	    // under this repository id.
	    typeCode_ = orb.create_alias_tc(id(), "ContextKey",
					    orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
	}
	
	return typeCode_;
    }
    
    // ----------------------------------------------
    // id
    // ----------------------------------------------
    
    public static String
    id()
    {
	return "IDL:ooc.com/CosNaming/ContextKey:1.0";
    }
    
    // ----------------------------------------------
    // read
    // ----------------------------------------------
    
    public static byte[]
    read(InputStream in)
    {
	byte _v[];
	// The length prefix read from the stream sets the array size. For example, a prefix of 3
	// followed by three octets gives a 3-byte array.
	int _len0 = in.read_ulong();
	_v = new byte[_len0];
	// Fills the entire freshly allocated array, so the caller gets exactly _len0 bytes.
	in.read_octet_array(_v, 0, _len0);
	return _v;
    }
    
    // ----------------------------------------------
    // write
    // ----------------------------------------------
    
    public static void
    write(OutputStream out, byte[] value)
    {
	// Writes the length first and then the bytes. For example, {7, 9} is written as length 2
	// followed by the octets 7 and 9, which read can parse back.
	int _len0 = value.length;
	out.write_ulong(_len0);
	out.write_octet_array(value, 0, _len0);
    }
    
}
