package com.veltania.CosNaming;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExtOperations;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

// ----------------------------------------------------------------------
// OBNamingContext operations interface
// ----------------------------------------------------------------------

public interface OBNamingContextOperations
    extends NamingContextExtOperations
{
    // ------------------------------------------------------------------
    // Public operations
    // ------------------------------------------------------------------

    /**
     * Moves the binding at n to new_name; the listeners are told of it as a change.
     */
    void rename(NameComponent[] n, NameComponent[] new_name)
        throws NotFound,
               AlreadyBound,
               CannotProceed,
               InvalidName;

    /**
     * The bindings of this context, each with the time it was last changed.
     */
    ExtendedBinding[] list_extended();

    /**
     * Listeners are told of changes to this context's bindings; rename reaches them as a change.
     */
    boolean add_listener(BindingListener listener);

    /**
     * Unregisters a listener given to add_listener.
     */
    boolean remove_listener(BindingListener listener);

    boolean callbacks_active();
}
