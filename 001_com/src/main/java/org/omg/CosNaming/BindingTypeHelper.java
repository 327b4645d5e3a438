/*
 * Marshals the BindingType enum as an unsigned long holding its ordinal, and supplies the enum
 * TypeCode and the Any insert and extract built on that encoding.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BindingTypeHelper
{

    public static BindingType extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/BindingType:1.0";
    }

    public static void insert(final Any any, final BindingType that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static BindingType read(final InputStream istream)
    {
        // from_int maps the received number back to a BindingType constant, and write sends
        // value(), so both ends must agree on the ordinals.
        return BindingType.from_int(istream.read_ulong());
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Member names are given in ordinal order, nobject at 0 and ncontext at 1; the enum
            // TypeCode takes each member's ordinal from its position in this array.
            String[] members_ = new String[2];
            members_[0] = "nobject";
            members_[1] = "ncontext";
            typeCode_ = orb.create_enum_tc(BindingTypeHelper.id(),"BindingType",members_);
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final BindingType value)
    {
        ostream.write_ulong(value.value());
    }

}
