/*
 * Plain data record carrying a single string, the only member of the Version struct that
 * VersionHelper encodes.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.portable.IDLEntity;

public final class Version
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Version:1.0
    //
    public String ver;

    
    //
    //
    // Default constructor
    //
    //
    public Version()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Version(String v_p)
    {
	ver = v_p;
    }
}
