/*
 * Carries a BindingListener reference for out and inout parameters, and passes its marshalling and
 * TypeCode on to BindingListenerHelper.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// ----------------------------------------------------------------------
// BindingListener holder implementation
// ----------------------------------------------------------------------

public final class BindingListenerHolder
    implements
        Streamable
{
    // ------------------------------------------------------------------
    // Public data
    // ------------------------------------------------------------------

    public BindingListener value;

    // ------------------------------------------------------------------
    // BindingListenerHolder member implementation
    // ------------------------------------------------------------------

    public
    BindingListenerHolder()
    {
    }

    public
    BindingListenerHolder(BindingListener initial)
    {
	value = initial;
    }

    public void
    _read(InputStream in)
    {
	// Replaces value with the reference read from the stream. The result may be null when the
	// stream held a nil reference.
	value = BindingListenerHelper.read(in);
    }

    public void
    _write(OutputStream out)
    {
	BindingListenerHelper.write(out, value);
    }

    public TypeCode
    _type()
    {
	return BindingListenerHelper.type();
    }
    
}
