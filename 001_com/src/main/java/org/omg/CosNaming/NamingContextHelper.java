/*
 * Marshals NamingContext references and converts generic CORBA objects to that interface. read and
 * narrow both return an existing NamingContext implementation unchanged; otherwise they create a
 * StubForNamingContext over the source object's delegate, so the stub and the original share one
 * ORB binding. narrow first checks _is_a against the repository id from id(), while read makes no
 * such check. The interface TypeCode used by insert and extract is created once and kept in
 * typeCode_.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;


//
//  Interface NamingContext
//
public final class NamingContextHelper
{

    public static NamingContext extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/NamingContext:1.0";
    }

    public static void insert(final Any any, final NamingContext that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * null in gives null out, and objects that fail _is_a raise BAD_PARAM. Local instances are
     * returned directly. Remote ones get a fresh stub over the same delegate.
     */
    public static NamingContext narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof NamingContext)
            return (NamingContext)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            // This cast requires obj to be an ObjectImpl; any other kind of CORBA object raises
            // ClassCastException here.
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForNamingContext stub = new StubForNamingContext();
            stub._set_delegate(delegate._get_delegate());
            return (NamingContext)stub;
        }
    }

    public static NamingContext read(final InputStream istream)
    {
        NamingContext value = null;
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
            return null;
        // With no _is_a call in read, a reference of any type that is not already a NamingContext
        // still becomes a NamingContext stub, and its calls go to that object.
        try
        {
            return (NamingContext)obj;
        }
        catch (ClassCastException c)
        {
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForNamingContext stub = new StubForNamingContext();
            stub._set_delegate(delegate._get_delegate());
            value = (NamingContext)stub;
        }
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // ORB.init() with no arguments returns the singleton ORB, which can only create
            // TypeCodes and similar values, as used here.
            typeCode_ = orb.create_interface_tc(NamingContextHelper.id(),"NamingContext");
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final NamingContext value)
    {
        // The cast requires value to also be an org.omg.CORBA.Object; a null value is passed to
        // write_Object as is.
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

}
