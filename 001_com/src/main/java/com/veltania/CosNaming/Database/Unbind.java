/*
 * Record pairing a naming context reference with a name given as an array of name components.
 */
package com.veltania.CosNaming.Database;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public final class Unbind {
    public Unbind() {
    }

    public Unbind(NamingContext nc__, NameComponent[] name__) {
	nc = nc__;
	name = name__;
    }

    public NamingContext nc;
    public NameComponent[] name;
}
