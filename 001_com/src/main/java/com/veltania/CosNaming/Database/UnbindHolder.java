/*
 * Wraps one Unbind for out and inout parameters. _read reads a fresh record through UnbindHelper
 * into value, _write sends value, and _type returns UnbindHelper's TypeCode.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UnbindHolder implements Streamable {
    public UnbindHolder() {
    }

    public UnbindHolder(Unbind initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = UnbindHelper.read(in);
    }

    public void _write(OutputStream out) {
	UnbindHelper.write(out, value);
    }

    public TypeCode _type() {
	return UnbindHelper.type();
    }

    public Unbind value;
}
