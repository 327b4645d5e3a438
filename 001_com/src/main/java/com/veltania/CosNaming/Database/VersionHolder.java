/*
 * Streamable box for one Version, used for out and inout parameters. _read replaces value with a
 * record read by VersionHelper, _write sends the current value, and _type gives the helper's
 * TypeCode.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VersionHolder implements Streamable {
    public VersionHolder() {
    }

    public VersionHolder(Version initialValue) {
	value = initialValue;
    }

    public void _read(InputStream in) {
	value = VersionHelper.read(in);
    }

    public void _write(OutputStream out) {
	VersionHelper.write(out, value);
    }

    public TypeCode _type() {
	return VersionHelper.type();
    }

    public Version value;
}
