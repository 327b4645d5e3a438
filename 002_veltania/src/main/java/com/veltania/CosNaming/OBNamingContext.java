package com.veltania.CosNaming;

import org.omg.CORBA.portable.IDLEntity;

// ----------------------------------------------------------------------
// OBNamingContext
// ----------------------------------------------------------------------

public interface OBNamingContext
    extends
        OBNamingContextOperations,
        org.omg.CosNaming.NamingContextExt,
        IDLEntity
{
}
