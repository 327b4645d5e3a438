package com.veltania.CosNaming.OBNamingContextPackage;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.IDLEntity;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NamingContext;

/**
 * IDL union over CosNaming::BindingType: an object reference for nobject, a naming context for
 * ncontext.
 */
public final class BindingUnion
    implements IDLEntity
{
    /**
     * Only the field of the branch named by discriminator_ is set, and the other is null. Until a
     * setter runs, discriminator_ is null and both getters raise BAD_OPERATION.
     */
    private BindingType discriminator_;
    private org.omg.CORBA.Object obj_;
    private NamingContext nc_;

    public BindingUnion()
    {
    }

    public BindingType discriminator()
    {
	return discriminator_;
    }

    public org.omg.CORBA.Object obj()
    {
	// Reading the branch that is not set raises BAD_OPERATION.
	if (discriminator_ != BindingType.nobject) {
	    throw new BAD_OPERATION();
	}
	return obj_;
    }

    public void obj(org.omg.CORBA.Object value)
    {
	discriminator_ = BindingType.nobject;
	obj_ = value;
	nc_ = null;
    }

    public NamingContext nc()
    {
	if (discriminator_ != BindingType.ncontext) {
	    throw new BAD_OPERATION();
	}
	return nc_;
    }

    public void nc(NamingContext value)
    {
	discriminator_ = BindingType.ncontext;
	nc_ = value;
	obj_ = null;
    }
}
