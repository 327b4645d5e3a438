/*
 * Plain data record naming one binding to remove: the context key byte array and the name
 * component path, encoded by UnbindHelper.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosNaming.NameComponent;

public final class Unbind
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Unbind:1.0
    //
    public byte[] key;

    //
    // IDL:ooc.com/CosNaming/Database/Unbind:1.0
    //
    public NameComponent[] name;

    
    //
    //
    // Default constructor
    //
    //
    public Unbind()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Unbind(byte[] k_p, NameComponent[] n_p)
    {
	// Both arrays are kept by reference, not copied.
	key = k_p;
	name = n_p;
    }
}
