/*
 * Wraps one Bind in a Streamable so it can be passed as an out or inout argument. _read and _write
 * delegate to BindHelper, and _read replaces value.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BindHolder implements Streamable {
    public BindHolder() {
    }

    public BindHolder(Bind initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = BindHelper.read(in);
    }

    public void _write(OutputStream out) {
	BindHelper.write(out, value);
    }

    public TypeCode _type() {
	return BindHelper.type();
    }

    public Bind value;
}
