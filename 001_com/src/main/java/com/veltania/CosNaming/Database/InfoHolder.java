/*
 * Carries one Info through out and inout parameters. Its Streamable methods delegate to
 * InfoHelper, so _read swaps in a newly read record and _write marshals the current value.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InfoHolder implements Streamable {
    public InfoHolder() {
    }

    public InfoHolder(Info initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = InfoHelper.read(in);
    }

    public void _write(OutputStream out) {
	InfoHelper.write(out, value);
    }

    public TypeCode _type() {
	return InfoHelper.type();
    }

    public Info value;
}
