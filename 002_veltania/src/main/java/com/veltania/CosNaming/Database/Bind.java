/*
 * Plain data record for one bind entry: a flag choosing rebind over bind, the context key bytes,
 * the name path, a binding union and an int timestamp. BindHelper moves it to and from CORBA
 * streams and Any values.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosNaming.NameComponent;

public final class Bind
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Bind:1.0
    //
    public boolean rebind;

    //
    // IDL:ooc.com/CosNaming/Database/Bind:1.0
    //
    public byte[] key;

    //
    // IDL:ooc.com/CosNaming/Database/Bind:1.0
    //
    public NameComponent[] name;

    //
    // IDL:ooc.com/CosNaming/Database/Bind:1.0
    //
    public BindingUnion type;

    //
    // IDL:ooc.com/CosNaming/Database/Bind:1.0
    //
    public int timestamp;

    
    //
    //
    // Default constructor
    //
    //
    public Bind()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Bind(boolean r_p, byte[] k_p, NameComponent[] n_p, BindingUnion t_p, int t)
    {
        // The arrays are stored by reference, so the caller and this object share the same key and
        // name arrays.
        rebind = r_p;
	key = k_p;
	name = n_p;
	type = t_p;
	timestamp = t;
    }
}
