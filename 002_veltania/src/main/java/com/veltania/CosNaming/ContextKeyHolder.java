/*
 * Carries a ContextKey byte array for out and inout parameters, and passes its marshalling and
 * TypeCode on to ContextKeyHelper.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// ----------------------------------------------------------------------
// Type sequence<octet> (ContextKey) Holder implementation
// ----------------------------------------------------------------------

public final class ContextKeyHolder
    implements
        Streamable
{
    // ------------------------------------------------------------------
    // Public data
    // ------------------------------------------------------------------
    
    public byte[] value;
    
    // ------------------------------------------------------------------
    // ContextKeyHolder member implementation
    // ------------------------------------------------------------------
    
    public
    ContextKeyHolder()
    {
    }
    
    public
    ContextKeyHolder(byte[] initial)
    {
	// Keeps the caller's array reference itself, so later changes to that array show through
	// value.
	value = initial;
    }
    
    public void
    _read(InputStream in)
    {
	// Replaces value with a new array whose size comes from the length on the stream.
	value = ContextKeyHelper.read(in);
    }
    
    public void
    _write(OutputStream out)
    {
	ContextKeyHelper.write(out, value);
    }
    
    public TypeCode
    _type()
    {
	return ContextKeyHelper.type();
    }
    
}
