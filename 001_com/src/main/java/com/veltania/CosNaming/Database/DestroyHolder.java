/*
 * Streamable box for one Destroy, used for out and inout parameters. _read replaces value from the
 * stream via DestroyHelper, _write sends value, and _type reports the helper's TypeCode.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DestroyHolder implements Streamable {
    public DestroyHolder() {
    }

    public DestroyHolder(Destroy initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = DestroyHelper.read(in);
    }

    public void _write(OutputStream out) {
	DestroyHelper.write(out, value);
    }

    public TypeCode _type() {
	return DestroyHelper.type();
    }

    public Destroy value;
}
