package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing a Destroy as an out or inout parameter.
 */
final public class DestroyHolder implements Streamable
{
    //
    // Instance variable
    //
    public Destroy value;

    //
    //
    // Default constructor
    //
    //
    public DestroyHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public DestroyHolder(Destroy initial)
    {
	// Keeps the reference without copying.
	this.value = initial;
    }

    //
    //
    // Read Destroy from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Replaces value with a newly decoded Destroy.
	value = DestroyHelper.read(in);
    }

    //
    //
    // Write Destroy to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must not be null when this is called.
	DestroyHelper.write(out, value);
    }

    //
    //
    // Return the Destroy TypeCode
    //
    //
    public TypeCode _type()
    {
	return DestroyHelper.type();
    }
}
