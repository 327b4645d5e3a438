/*
 * Static helpers that move ExtNamingContext references into and out of CORBA Any values and
 * streams, and that turn generic object references into this interface. insert writes the
 * reference to a temporary output stream and reads it back into the Any under type(). extract
 * accepts only an Any whose TypeCode equals type() and throws BAD_OPERATION otherwise. narrow
 * first tries a plain Java cast; failing that, it builds a StubForExtNamingContext that shares the
 * remote reference's delegate.
 */
package com.veltania.CosNaming;

public final class ExtNamingContextHelper {

    public static void insert(org.omg.CORBA.Any any, ExtNamingContext that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static ExtNamingContext extract(org.omg.CORBA.Any any) {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is built from the default ORB on the first call and cached in typeCode_, so
        // later calls reuse the same instance.
        if (typeCode_ == null)
            typeCode_ =
                org.omg.CORBA.ORB.init().create_interface_tc(id(),
                                                            "ExtNamingContext");
        return typeCode_;
    }

    public static String id() {
        return "IDL:ooc.com/CosNaming/ExtNamingContext:1.0";
    }

    public static ExtNamingContext read(
                        org.omg.CORBA.portable.InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        return narrow(obj);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             ExtNamingContext that) {
        out.write_Object(that);
    }

    public static ExtNamingContext narrow(org.omg.CORBA.Object obj) {

        // Do nothing
        if (obj == null)
            return null;

        try {

            return (ExtNamingContext) obj;

        } // Maybe it is a remote objref
        catch (ClassCastException e) {

               // The remote check asks the object itself whether it supports this repository ID;
               // when it does not, narrow falls through and returns null.
               if (obj._is_a(id())) {

                   org.omg.CORBA.portable.ObjectImpl stub =
                            (org.omg.CORBA.portable.ObjectImpl) obj;

      	           StubForExtNamingContext ns =
                            new StubForExtNamingContext();

                   ns._set_delegate(stub._get_delegate());
                   return ns;
            }

        }

        return null;
    }

}
