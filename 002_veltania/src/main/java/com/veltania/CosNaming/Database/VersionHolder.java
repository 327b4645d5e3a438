package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing a Version as an out or inout parameter.
 */
final public class VersionHolder implements Streamable
{
    //
    // Instance variable
    //
    public Version value;

    //
    //
    // Default constructor
    //
    //
    public VersionHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public VersionHolder(Version initial)
    {
	// Holds the reference as given, without a copy.
	this.value = initial;
    }

    //
    //
    // Read Version from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Overwrites value with a freshly decoded Version.
	value = VersionHelper.read(in);
    }

    //
    //
    // Write Version to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must not be null when this is called.
	VersionHelper.write(out, value);
    }

    //
    //
    // Return the Version TypeCode
    //
    //
    public TypeCode _type()
    {
	return VersionHelper.type();
    }
}
