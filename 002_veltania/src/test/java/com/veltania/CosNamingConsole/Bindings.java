package com.veltania.CosNamingConsole;

import com.veltania.CosNaming._OBNamingContextStub;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/**
 * Test data: bindings, and a context that lists given bindings without a server.
 */
public final class Bindings
{
    /**
     * Only list_extended is overridden, so these contexts work without a server for listing alone.
     */
    public static final class Context extends _OBNamingContextStub
    {
        /**
         * Package-visible so tests can set the listed bindings. It is empty until they do.
         */
        ExtendedBinding[] bindings = new ExtendedBinding[0];

        public ExtendedBinding[] list_extended()
        {
            return bindings;
        }
    }

    /**
     * A binding of id.kind, to a context when context is given, else to a nil object.
     */
    public static BindingInfo info(String id, String kind, NamingContext context, int time)
    {
        BindingUnion u = new BindingUnion();
        if(context != null)
        {
            u.nc(context);
        }
        else
        {
            // An object binding with a nil reference.
            u.obj(null);
        }
        // The binding has no parent context.
        return new BindingInfo(null, new ExtendedBinding
            (new NameComponent[] { new NameComponent(id, kind) }, u, time));
    }
}
