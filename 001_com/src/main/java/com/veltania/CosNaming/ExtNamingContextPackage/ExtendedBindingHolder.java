/*
 * Streamable wrapper that lets an ExtendedBinding travel as an out or inout argument; _read
 * replaces value from the stream, while _write and _type delegate to ExtendedBindingHelper.
 */
package com.veltania.CosNaming.ExtNamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExtendedBindingHolder implements Streamable {

	public com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding value;

	public ExtendedBindingHolder() {
	}

	public ExtendedBindingHolder (com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding initial) {
		value = initial;
	}

	/**
	 * Discards the old value; a fresh object is built from the stream.
	 */
	public void _read (InputStream i) {
		value = ExtendedBindingHelper.read(i);
	}

	public void _write (OutputStream o) {
		ExtendedBindingHelper.write(o, value);
	}

	public TypeCode _type () {
		return ExtendedBindingHelper.type();
	}

}
