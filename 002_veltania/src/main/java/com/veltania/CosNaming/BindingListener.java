package com.veltania.CosNaming;

import org.omg.CORBA.portable.IDLEntity;

// ----------------------------------------------------------------------
// BindingListener
// ----------------------------------------------------------------------

public interface BindingListener
    extends
        BindingListenerOperations,
        org.omg.CORBA.Object,
        IDLEntity
{
}
