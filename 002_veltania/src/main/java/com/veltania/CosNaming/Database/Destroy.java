/*
 * Plain data record holding only a context key byte array, the single member of the Destroy struct
 * that DestroyHelper encodes.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.portable.IDLEntity;

public final class Destroy
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Destroy:1.0
    //
    public byte[] key;
    
    
    //
    //
    // Default constructor
    //
    //
    public Destroy()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Destroy(byte[] k_p)
    {
	key = k_p;
    }
}
