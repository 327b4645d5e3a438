/*
 * Single-field record holding a naming context reference.
 */
package com.veltania.CosNaming.Database;

import org.omg.CosNaming.NamingContext;

public final class Destroy {
    public Destroy() {
    }

    public Destroy(NamingContext nc__) {
	nc = nc__;
    }

    public NamingContext nc;
}
