/*
 * Plain data record of a host string, a 16-bit port and a boolean named imr, encoded by
 * InfoHelper.
 */
package com.veltania.CosNaming.Database;

import org.omg.CORBA.portable.IDLEntity;

public final class Info
    implements IDLEntity
{
    //
    // IDL:ooc.com/CosNaming/Database/Info:1.0
    //
    public String host;

    //
    // IDL:ooc.com/CosNaming/Database/Info:1.0
    //
    public short port;

    //
    // IDL:ooc.com/CosNaming/Database/Info:1.0
    //
    public boolean imr;

    
    //
    //
    // Default constructor
    //
    //
    public Info()
    {
    }

    
    //
    //
    // Constructor with supplied values
    //
    //
    public Info(String h_p, short p_p, boolean i_p)
    {
	host = h_p;
	// The port is a signed short holding -32768 to 32767, so a value such as 40000 would arrive as
	// -25536.
	port = p_p;
	imr = i_p;
    }
}
