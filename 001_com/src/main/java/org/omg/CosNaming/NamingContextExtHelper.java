/*
 * Marshals references to the NamingContextExt interface and converts generic CORBA objects into
 * it. write sends the object reference; read receives one and either casts it directly or, when it
 * is not already a NamingContextExt, wraps its delegate in a new StubForNamingContextExt. narrow
 * follows the same cast-or-stub path after an _is_a check. insert, extract and type() tie the
 * reference to an Any through an interface TypeCode cached in typeCode_.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

//
//  Interface NamingContextExt
//
public final class NamingContextExtHelper
{

    public static NamingContextExt extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/NamingContextExt:1.0";
    }

    public static void insert(final Any any, final NamingContextExt that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Returns null for null, and raises BAD_PARAM for objects whose _is_a rejects the
     * NamingContextExt id. A local implementation is returned unchanged. Otherwise a new stub
     * shares the delegate, and with it the connection.
     */
    public static NamingContextExt narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof NamingContextExt)
            return (NamingContextExt)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            // The stub path needs obj to be an ObjectImpl; any other implementation of
            // org.omg.CORBA.Object fails this cast with ClassCastException.
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForNamingContextExt stub = new StubForNamingContextExt();
            stub._set_delegate(delegate._get_delegate());
            return (NamingContextExt)stub;
        }
    }

    public static NamingContextExt read(final InputStream istream)
    {
        NamingContextExt value = null;
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
            return null;
        // The cast succeeds for a local implementation or for a reference the ORB has already
        // typed; otherwise the catch builds a stub that reuses the reference's delegate. A null
        // reference is returned as null before any cast.
        try
        {
            return (NamingContextExt)obj;
        }
        catch (ClassCastException c)
        {
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForNamingContextExt stub = new StubForNamingContextExt();
            stub._set_delegate(delegate._get_delegate());
            value = (NamingContextExt)stub;
        }
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() with no arguments returns the singleton ORB, which is enough to create
            // TypeCodes.
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(NamingContextExtHelper.id(),"NamingContextExt");
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final NamingContextExt value)
    {
        // The cast means value must also be an org.omg.CORBA.Object; a null value is passed to
        // write_Object as is.
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

}
