/*
 * Marshals a Name, an array of NameComponent entries, as an unsigned long length followed by each
 * component through NameComponentHelper. It also wraps that encoding in an Any whose
 * alias-of-sequence TypeCode is cached after the first type() call.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NameHelper
{

    public static NameComponent[] extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/Name:1.0";
    }

    public static void insert(final Any any, final NameComponent[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static NameComponent[] read(final InputStream istream)
    {
        NameComponent value[] = null;
        // The length is used as sent: a count of 3 reads three components, each an id string
        // followed by a kind string, in array order.
        int _len0 = istream.read_ulong();
        value = new NameComponent[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = org.omg.CosNaming.NameComponentHelper.read(istream);
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The alias wraps an unbounded sequence (bound 0) of the NameComponent struct
            // TypeCode.
            typeCode_ = orb.create_alias_tc(NameHelper.id(),"Name",orb.create_sequence_tc(0,org.omg.CosNaming.NameComponentHelper.type()));
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final NameComponent[] value)
    {
        // The array must be non-null and hold no null entries, since its length and every element
        // are dereferenced.
        ostream.write_ulong(value.length);
        for (int _i0=0;_i0<value.length;++_i0)
            org.omg.CosNaming.NameComponentHelper.write(ostream, value[_i0]);
    }

}
