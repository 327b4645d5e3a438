/*
 * Plain data record pairing a context key byte array with an int timestamp; CreateHelper handles
 * its stream and Any encoding.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.portable.IDLEntity;

public final class Create
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Create:1.0
    //
    public byte[] key;

    //
    // IDL:ooc.com/CosNaming/Database/Create:1.0
    //
    public int timestamp;

    
    //
    //
    // Default constructor
    //
    //
    public Create()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Create(byte[] k_p, int t)
    {
	key = k_p;
	timestamp = t;
    }
}
