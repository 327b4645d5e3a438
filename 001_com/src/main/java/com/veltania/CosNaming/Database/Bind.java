/*
 * Plain data record for a binding entry: a rebind flag, a naming context, a name path, a
 * context-or-object kind and a timestamp, all public and set directly.
 */
package com.veltania.CosNaming.Database;

import com.veltania.CosNaming.OBNamingContextPackage.NcOrObj;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public final class Bind {
    public Bind() {
    }

    public Bind(boolean rebind__, NamingContext nc__, NameComponent[] name__,
                NcOrObj type__, int timestamp__) {
	rebind = rebind__;
	nc = nc__;
	name = name__;
	type = type__;
	timestamp = timestamp__;
    }

    public boolean rebind;
    public NamingContext nc;
    public NameComponent[] name;
    public NcOrObj type;
    /**
     * Held as a Java int because BindHelper marshals it as a 32-bit CORBA long.
     */
    public int timestamp;
}
