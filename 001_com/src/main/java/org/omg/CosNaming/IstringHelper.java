/*
 * Handles Istring, an alias of the CORBA string type: reading and writing are plain string calls,
 * while an Any carries an alias TypeCode under the Istring repository id.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IstringHelper
{

    public static String extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/Istring:1.0";
    }

    public static void insert(final Any any, final String that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String read(final InputStream istream)
    {
        String value = null;
        value = istream.read_string();
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Because tk_string is wrapped in an alias, extract rejects an Any that holds a bare
            // string, since equal compares the alias TypeCode against the plain string TypeCode.
            typeCode_ = orb.create_alias_tc(IstringHelper.id(),"Istring",orb.get_primitive_tc(TCKind.tk_string));
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final String value)
    {
        // NameComponentHelper writes both id and kind through this method, so each field becomes
        // one string in field order.
        ostream.write_string(value);
    }

}
