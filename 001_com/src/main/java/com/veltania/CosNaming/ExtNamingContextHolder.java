/*
 * Streamable holder that carries an ExtNamingContext reference in its public value field for out
 * and inout parameters, and delegates reading, writing and the TypeCode to ExtNamingContextHelper.
 */
package com.veltania.CosNaming;

public final class ExtNamingContextHolder
        implements org.omg.CORBA.portable.Streamable {

    public ExtNamingContext value;

    public ExtNamingContextHolder() { }

    public ExtNamingContextHolder(ExtNamingContext initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        value = ExtNamingContextHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        ExtNamingContextHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ExtNamingContextHelper.type();
    }

}
