package com.veltania.CosNaming.Database;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Streamable holder for passing a Create as an out or inout parameter.
 */
final public class CreateHolder implements Streamable
{
    //
    // Instance variable
    //
    public Create value;

    //
    //
    // Default constructor
    //
    //
    public CreateHolder()
    {
    }

    //
    //
    // Constructor with instance
    //
    //
    public CreateHolder(Create initial)
    {
	// Stores the reference as given, without a copy.
	this.value = initial;
    }

    //
    //
    // Read Create from a stream
    //
    //
    public void _read ( InputStream in )
    {
	// Overwrites value with a freshly decoded Create.
	value = CreateHelper.read(in);
    }

    //
    //
    // Write Create to a stream
    //
    //
    public void _write (OutputStream out )
    {
	// value must be set beforehand, or marshalling fails.
	CreateHelper.write(out, value);
    }

    //
    //
    // Return the Create TypeCode
    //
    //
    public TypeCode _type()
    {
	return CreateHelper.type();
    }
}
