/*
 * Record of a host string and a signed short port.
 */
package com.veltania.CosNaming.Database;

public final class Info {
    public Info() {
    }

    public Info(String host__, short port__) {
	host = host__;
	port = port__;
    }

    public String host;
    public short port;
}
