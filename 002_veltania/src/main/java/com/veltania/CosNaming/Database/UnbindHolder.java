package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing an Unbind as an out or inout parameter.
 */
final public class UnbindHolder implements Streamable
{
    //
    // Instance variable
    //
    public Unbind value;

    //
    //
    // Default constructor
    //
    //
    public UnbindHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public UnbindHolder(Unbind initial)
    {
	// Keeps the given reference without copying it.
	this.value = initial;
    }

    //
    //
    // Read Unbind from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Replaces value with a newly decoded Unbind.
	value = UnbindHelper.read(in);
    }

    //
    //
    // Write Unbind to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must be set before marshalling.
	UnbindHelper.write(out, value);
    }

    //
    //
    // Return the Unbind TypeCode
    //
    //
    public TypeCode _type()
    {
	return UnbindHelper.type();
    }
}
