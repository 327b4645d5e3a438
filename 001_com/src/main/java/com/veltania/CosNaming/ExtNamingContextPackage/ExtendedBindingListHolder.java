/*
 * Streamable wrapper carrying an ExtendedBinding array as an out or inout argument, delegating
 * marshalling and TypeCode to ExtendedBindingListHelper.
 */
package com.veltania.CosNaming.ExtNamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExtendedBindingListHolder implements Streamable {

	public com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] value;

	public ExtendedBindingListHolder() {
	}

	public ExtendedBindingListHolder (com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] initial) {
		value = initial;
	}

	/**
	 * Replaces the whole array rather than filling the existing one.
	 */
	public void _read (InputStream i) {
		value = ExtendedBindingListHelper.read(i);
	}

	/**
	 * value must be set before writing, since the helper reads its length.
	 */
	public void _write (OutputStream o) {
		ExtendedBindingListHelper.write(o, value);
	}

	public TypeCode _type () {
		return ExtendedBindingListHelper.type();
	}

}
