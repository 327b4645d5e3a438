package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing an Info as an out or inout parameter.
 */
final public class InfoHolder
    implements Streamable
{
    //
    // Instance variable
    //
    public Info value;

    //
    //
    // Default constructor
    //
    //
    public InfoHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public InfoHolder(Info initial)
    {
	// Stores the reference, not a copy.
	this.value = initial;
    }

    //
    //
    // Read Info from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Overwrites value with a freshly decoded Info.
	value = InfoHelper.read(in);
    }

    //
    //
    // Write Info to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must be non-null before writing.
	InfoHelper.write(out, value);
    }

    //
    //
    // Return the Info TypeCode
    //
    //
    public TypeCode _type()
    {
	return InfoHelper.type();
    }
}
