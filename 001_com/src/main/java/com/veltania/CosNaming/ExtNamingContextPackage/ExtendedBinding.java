/*
 * Plain data record pairing a naming-service name and binding type with an integer timestamp,
 * marshalled field by field by ExtendedBindingHelper.
 */
package com.veltania.CosNaming.ExtNamingContextPackage;

import org.omg.CosNaming.NameComponent;

public final class ExtendedBinding  {

	public NameComponent[] binding_name;
	public org.omg.CosNaming.BindingType binding_type;
	/**
	 * Sent on the wire as a 32-bit CORBA long.
	 */
	public int timestamp;

	public ExtendedBinding ()
	{
	}

	public ExtendedBinding (NameComponent[] binding_name, org.omg.CosNaming.BindingType binding_type, int timestamp)
	{
		this.binding_name = binding_name;
		this.binding_type = binding_type;
		this.timestamp = timestamp;
	}

}
