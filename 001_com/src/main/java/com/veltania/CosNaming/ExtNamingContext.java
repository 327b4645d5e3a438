/*
 * Declares a naming context that extends the standard CosNaming NamingContext with renaming a
 * binding, adding and removing BindingListener clients, and listing all bindings at once as
 * ExtendedBinding records; StubForExtNamingContext implements it through dynamic requests.
 */
package com.veltania.CosNaming;

import com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public interface ExtNamingContext
    extends org.omg.CosNaming.NamingContext
{
    void rename( NameComponent[] name,
                 NameComponent[] newName )
        throws NotFound,
               AlreadyBound,
               CannotProceed,
               InvalidName;
    void add_client( com.veltania.CosNaming.BindingListener nc );
    void remove_client( com.veltania.CosNaming.BindingListener nc );
    ExtendedBinding[] list_all();
}
