package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing a Bind as an out or inout parameter.
 */
final public class BindHolder implements Streamable
{
    //
    // Instance variable
    //
    public Bind value;

    //
    //
    // Default constructor
    //
    //
    public BindHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public BindHolder(Bind initial)
    {
	// Keeps the given reference without copying it.
	this.value = initial;
    }

    //
    //
    // Read Bind from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Replaces value with a new Bind decoded from the stream.
	value = BindHelper.read(in);
    }

    //
    //
    // Write Bind to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must be non-null here, or marshalling fails.
	BindHelper.write(out, value);
    }

    //
    //
    // Return the Bind TypeCode
    //
    //
    public TypeCode _type()
    {
	return BindHelper.type();
    }
}
