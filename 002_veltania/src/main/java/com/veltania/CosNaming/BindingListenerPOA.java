/*
 * Server-side skeleton for BindingListener. _invoke finds the requested operation name by binary
 * search over a sorted list, and a private handler reads that operation's arguments in a fixed
 * order. The handler then calls the matching abstract callback, which a subclass implements, and
 * returns an empty reply. _this gives a BindingListener reference for this servant, narrowed
 * through BindingListenerHelper. _all_interfaces reports the single repository id.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CosNaming.NameComponentHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.Servant;

// ----------------------------------------------------------------------
// BindingListener skeleton implementation
// ----------------------------------------------------------------------

public abstract class BindingListenerPOA
    extends Servant
    implements InvokeHandler, BindingListenerOperations
{
    // ------------------------------------------------------------------
    // Type interface BindingListener skeleton implementation
    // ------------------------------------------------------------------
    
    public BindingListener _this()
    {
	// Narrows the generic reference from the Servant base class into a BindingListener, or into a
	// stub when the reference is not one already.
	return BindingListenerHelper.narrow(super._this_object());
    }
    
    public BindingListener _this(org.omg.CORBA.ORB orb)
    {
	return BindingListenerHelper.narrow(super._this_object(orb));
    }
    
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] id)
    {
	return _ob_ids_;
    }
    
    /**
     * The only repository id this servant supports. It matches the string
     * BindingListenerHelper.id() returns.
     */
    static final String _ob_ids_[] = {
	"IDL:ooc.com/CosNaming/BindingListener:1.0",
    };
    
    // ------------------------------------------------------------------
    // Type interface BindingListener skeleton dispatch implementation
    // ------------------------------------------------------------------

    public org.omg.CORBA.portable.OutputStream _invoke(String operation,
                                                       org.omg.CORBA.portable.InputStream in,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
	// -------------------------------------------------
	// perform binary search in operation list
	// -------------------------------------------------

	String opList[] = {
	    "context_added",
	    "context_changed",
	    "context_removed",
	    "object_added",
	    "object_changed",
	    "object_removed",
	};
	
	// After the loop, i holds the position of the match in opList. The switch below relies on that
	// position, so opList must stay in ascending compareTo order.
	int i = 0;
	int low = 0;
	// high is exclusive, so the search range is opList[low] up to but not including opList[high].
	int high = opList.length;
	boolean found = false;
	
	while (low < high) {
	    // Example for "context_removed": low 0, high 6 gives i 3, and "object_added" is greater,
	    // so high becomes 3. Next, i 1 gives "context_changed", which is smaller, so low becomes
	    // 2. Then i 2 matches.
	    i = (low + high) / 2;
	    int res = opList[i].compareTo(operation);
	    
	    if (res == 0) {
		found = true;
		break;
	    }

	    if (res > 0) {
		high = i;
	    }
	    else {
		low = i + 1;
	    }
	}

	// An operation name not in opList raises BAD_OPERATION before any argument is read.
	if (!found) {
	    throw new BAD_OPERATION();
	}

	// --------------------------------------------------
	// Dispatch to operation specific demultiplexing
	// --------------------------------------------------
	
	switch (i) {
	// Each case number is the operation's position in opList. Adding or reordering names means
	// renumbering these cases to match.
	case 0:
	    return _OB_op_context_added(in, handler);
	case 1:
	    return _OB_op_context_changed(in, handler);
	case 2:
	    return _OB_op_context_removed(in, handler);
	case 3:
	    return _OB_op_object_added(in, handler);
	case 4:
	    return _OB_op_object_changed(in, handler);
	case 5:
	    return _OB_op_object_removed(in, handler);
	// Cannot be reached once found is true, because i is then always between 0 and 5.
	default:
	    throw new BAD_OPERATION();
        }
    }

    // ------------------------------------------------------------------
    // BindingListener skeleton private operation implementation
    // ------------------------------------------------------------------

    // ----------------------------------------------
    // 1. context_added
    // ----------------------------------------------
    
    private org.omg.CORBA.portable.OutputStream
    _OB_op_context_added(org.omg.CORBA.portable.InputStream in,
                         org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	// Arguments are read in the order the caller wrote them: parent, then ctx, then id. Reading
	// them in a different order would misread the stream.
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	org.omg.CosNaming.NamingContext ctx = NamingContextHelper.read(in);
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	// If the callback throws, no reply is created here and the exception goes back up to the ORB.
	context_added(parent, ctx, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	// The reply is empty because the operation returns nothing and has no out parameters.
	return out;
    }
    
    // ----------------------------------------------
    // 2. context_changed
    // ----------------------------------------------
    
    private org.omg.CORBA.portable.OutputStream
    _OB_op_context_changed(org.omg.CORBA.portable.InputStream in,
                           org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	org.omg.CosNaming.NamingContext ctx = NamingContextHelper.read(in);
	// old_id is read before id, matching the parameter order of context_changed.
	org.omg.CosNaming.NameComponent old_id = NameComponentHelper.read(in);
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	context_changed(parent, ctx, old_id, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	return out;
    }
    
    // ----------------------------------------------
    // 3. context_removed
    // ----------------------------------------------
    
    private org.omg.CORBA.portable.OutputStream
    _OB_op_context_removed(org.omg.CORBA.portable.InputStream in,
                           org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	// Only the parent and the name component travel for a removal, so no context reference is
	// read.
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	context_removed(parent, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	return out;
    }
    
    // ----------------------------------------------
    // 4. object_added
    // ----------------------------------------------

    private org.omg.CORBA.portable.OutputStream
    _OB_op_object_added(org.omg.CORBA.portable.InputStream in,
                        org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	// The bound object arrives as a plain CORBA object reference and is passed on without
	// narrowing.
	org.omg.CORBA.Object obj = in.read_Object();
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	object_added(parent, obj, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	return out;
    }
    
    // ----------------------------------------------
    // 5. object_changed
    // ----------------------------------------------

    private org.omg.CORBA.portable.OutputStream
    _OB_op_object_changed(org.omg.CORBA.portable.InputStream in,
                          org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	org.omg.CORBA.Object obj = in.read_Object();
	// As in context_changed, the old name component comes before the current one on the stream.
	org.omg.CosNaming.NameComponent old_id = NameComponentHelper.read(in);
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	object_changed(parent, obj, old_id, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	return out;
    }
    
    // ----------------------------------------------
    // 6. object_removed
    // ----------------------------------------------

    private org.omg.CORBA.portable.OutputStream
    _OB_op_object_removed(org.omg.CORBA.portable.InputStream in,
                          org.omg.CORBA.portable.ResponseHandler handler)
    {
	org.omg.CORBA.portable.OutputStream out = null;
	
	org.omg.CosNaming.NamingContext parent = NamingContextHelper.read(in);
	// The argument layout is the same as context_removed: parent, then name component.
	org.omg.CosNaming.NameComponent id = NameComponentHelper.read(in);

	object_removed(parent, id);
	
	// ----------------------------------------------------
	// Set up the reply
	// ----------------------------------------------------
	
	out = handler.createReply();
	return out;
    }

    /**
     * These abstract declarations are the calls the private handlers make. A concrete servant
     * supplies the behaviour for each one.
     */
    public abstract
    void context_added(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext ctx, org.omg.CosNaming.NameComponent id)
        
        ;
    
    public abstract
    void context_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent id)
        
        ;
    
    public abstract
    void context_changed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext ctx, org.omg.CosNaming.NameComponent old_id, org.omg.CosNaming.NameComponent id)
        
        ;
    
    public abstract
    void object_added(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object obj, org.omg.CosNaming.NameComponent id)
        
        ;
    
    public abstract
    void object_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent id)
        
        ;
    
    public abstract
    void object_changed(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object obj, org.omg.CosNaming.NameComponent old_id, org.omg.CosNaming.NameComponent id)
        
        ;
    
}
