/*
 * Holds a single Create for out and inout parameters. The Streamable methods forward to
 * CreateHelper: _read overwrites value and _write sends the current one.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CreateHolder implements Streamable {
    public CreateHolder() {
    }

    public CreateHolder(Create initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = CreateHelper.read(in);
    }

    public void _write(OutputStream out) {
	CreateHelper.write(out, value);
    }

    public TypeCode _type() {
	return CreateHelper.type();
    }

    public Create value;
}
