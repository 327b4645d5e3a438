/*
 * Declares the six callbacks a listener receives about bindings under a parent naming context.
 * There are added, removed and changed notifications, each for sub-contexts and for plain objects.
 * The changed callbacks carry both an old and a current name component. BindingListenerPOA
 * redeclares them as abstract, so a servant that subclasses it must implement all six.
 */
package com.veltania.CosNaming;

// ----------------------------------------------------------------------
// BindingListener operations interface
// ----------------------------------------------------------------------

public interface BindingListenerOperations
    {
	
	// ------------------------------------------------------------------
	// Public operations
	// ------------------------------------------------------------------
	
	void context_added(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext ctx, org.omg.CosNaming.NameComponent id)
	    
	    ;
	
	void context_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent id)
	    
	    ;
	
	/**
	 * Takes the same context as context_added, plus a second name component that is given before
	 * the current one.
	 */
	void context_changed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext ctx, org.omg.CosNaming.NameComponent old_id, org.omg.CosNaming.NameComponent id)
	    
	    ;
	
	void object_added(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object obj, org.omg.CosNaming.NameComponent id)
	    
	    ;
	
	void object_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent id)
	    
	    ;
	
	void object_changed(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object obj, org.omg.CosNaming.NameComponent old_id, org.omg.CosNaming.NameComponent id)
	    
	    ;
    }
