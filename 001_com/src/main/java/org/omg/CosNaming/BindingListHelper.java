/*
 * Encodes a BindingList, a sequence of Binding structs, as an unsigned long count followed by each
 * element through BindingHelper. insert and extract wrap that form in an Any whose alias TypeCode
 * is built once and reused.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BindingListHelper
{

    public static Binding[] extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/BindingList:1.0";
    }

    public static void insert(final Any any, final Binding[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static Binding[] read(final InputStream istream)
    {
        Binding value[] = null;
        // The count comes from the stream: a count of 2 yields a two-element array filled by two
        // BindingHelper.read calls, and a count of 0 gives an empty array.
        int _len0 = istream.read_ulong();
        value = new Binding[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = BindingHelper.read(istream);
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(BindingListHelper.id(),"BindingList",orb.create_sequence_tc(0,BindingHelper.type()));
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final Binding[] value)
    {
        // The array must be non-null, since its length is written before any element.
        ostream.write_ulong(value.length);
        for (int _i0=0;_i0<value.length;++_i0)
            BindingHelper.write(ostream, value[_i0]);
    }

}
