/*
 * Marshals references to the BindingIterator interface. write sends the object reference, read
 * turns a received reference into a BindingIterator, and narrow converts a generic CORBA object.
 * When the object is not already a BindingIterator, read and narrow build a StubForBindingIterator
 * over the original object's delegate, so calls on the stub reach the same target through the same
 * ORB binding. insert, extract and type() match the other helpers and use an interface TypeCode
 * that is cached on first use.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;


//
//  Interface BindingIterator
//
public final class BindingIteratorHelper
{

    public static BindingIterator extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/BindingIterator:1.0";
    }

    public static void insert(final Any any, final BindingIterator that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static BindingIterator narrow(org.omg.CORBA.Object obj)
    {
        // Returns null both for null input and for an object whose _is_a check rejects the
        // BindingIterator id, so callers must test the result; only the last branch creates a new
        // stub.
        if (obj == null)
            return null;
        else if (obj instanceof BindingIterator)
            return (BindingIterator)obj;
        else if (!obj._is_a(id()))
            return null;
        else
        {
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForBindingIterator stub = new StubForBindingIterator();
            stub._set_delegate(delegate._get_delegate());
            return (BindingIterator)stub;
        }
    }

    public static BindingIterator read(final InputStream istream)
    {
        BindingIterator value = null;
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
            return null;
        try
        {
            // A reference that already implements the interface is returned as is; otherwise the
            // cast fails and the catch wraps the reference's delegate in a new stub. A null
            // reference from the stream is returned as null before any cast.
            return (BindingIterator)obj;
        }
        catch (ClassCastException c)
        {
            org.omg.CORBA.portable.ObjectImpl delegate = (org.omg.CORBA.portable.ObjectImpl)obj;
            StubForBindingIterator stub = new StubForBindingIterator();
            stub._set_delegate(delegate._get_delegate());
            value = (BindingIterator)stub;
        }
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_interface_tc(BindingIteratorHelper.id(),"BindingIterator");
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final BindingIterator value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

}
