package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosNaming.NameComponent;

/**
 * IDL struct of one binding with the reference it is bound to and the time, in seconds since the
 * epoch, it was last changed; field order matches ExtendedBindingHelper.
 */
public final class ExtendedBinding
    implements IDLEntity
{
    public NameComponent[] binding_name;

    public BindingUnion binding_type;

    /**
     * This is an IDL long, so it holds at most 2147483647 seconds after the epoch.
     */
    public int timestamp;

    /**
     * Every field stays null or 0 until it is set, as ExtendedBindingHelper.read does.
     */
    public ExtendedBinding()
    {
    }

    public ExtendedBinding(NameComponent[] n_p, BindingUnion t_p, int t)
    {
	// The array and the union are kept by reference, not copied.
	binding_name = n_p;
	binding_type = t_p;
	timestamp = t;
    }
}
