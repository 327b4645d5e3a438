/*
 * Client-side proxy that delivers BindingListener notifications about naming-context and object
 * bindings, either through the ORB or directly to a servant in the same process. All six methods
 * follow one loop. When _is_local() is false, the method marshals its arguments into a oneway
 * request, sends it, and rebuilds it if the ORB asks for a remarshal. Otherwise it fetches the
 * local servant with _servant_preinvoke, calls it directly, and then always calls
 * _servant_postinvoke. The delegate behind the inherited ObjectImpl decides which branch runs, so
 * it must be attached before any method is called.
 */
package com.veltania.CosNaming;

public class _BindingListenerStub extends org.omg.CORBA.portable.ObjectImpl implements BindingListener
{
 	
	/**
	 * Repository ID list returned by _ids(); the ORB compares against it when checking this
	 * reference's type, so it has to match the ID the server side uses.
	 */
	private static final String _ob_ids_[] = { 
		"IDL:ooc.com/CosNaming/BindingListener:1.0" };

	public String[] _ids() 
	{
		return _ob_ids_;
	}

 	
	/**
	 * Handed to _servant_preinvoke so the ORB can check that a colocated servant implements these
	 * operations before the stub casts it and calls it directly.
	 */
	public static final Class _ob_opsClass = BindingListenerOperations.class;

	public void context_added(org.omg.CosNaming.NamingContext parent,
				org.omg.CosNaming.NamingContext nc,
				org.omg.CosNaming.NameComponent n) 
	{
		// The loop exists only to retry: every path ends in a return or a throw, and each continue
		// restarts the whole choice between the remote and local branches.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The false flag marks the request oneway, so no reply data is expected and
					// nothing is read back from _is.
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "context_added", false );
					
					// Arguments are written in their IDL parameter order; the receiving side reads
					// them back in that same order, so reordering these writes breaks the call.
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					org.omg.CosNaming.NamingContextHelper.write(
					_os, nc);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					// RemarshalException means the ORB wants the request built again, for example
					// after a location forward, so every argument is marshalled anew.
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					// The operation declares no user exceptions, so any application exception
					// reply is reported as UNKNOWN with the reply's repository ID in the message.
					String _id = _ax.getId();
					// Keeping the reply stream lets the finally block hand it back before the
					// exception leaves the method.
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					// Runs on success, retry and error alike, returning reply resources to the
					// ORB.
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "context_added", _ob_opsClass );
				
			// A null result means the servant cannot be used locally; looping re-checks
			// _is_local() before choosing a branch again.
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 _target.context_added( parent,
	 nc, n
	);
			} finally {
				// Must follow every preinvoke that returned a servant, even when the servant
				// throws, so the colocated call is properly ended.
				_servant_postinvoke( _so );
			}
			return;
		} 
	}

 	
	public void context_removed(org.omg.CosNaming.NamingContext parent,
				org.omg.CosNaming.NameComponent n) 
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "context_removed", false );
					
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					// A removal sends only the parent and the name; no reference to the removed
					// context travels with it.
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "context_removed", _ob_opsClass );
				
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 _target.context_removed( parent,
	 n
	);
			} finally {
				_servant_postinvoke( _so );
			}
			return;
		} 
	}

 	
	public void context_changed(org.omg.CosNaming.NamingContext parent,
				org.omg.CosNaming.NamingContext nc,
				org.omg.CosNaming.NameComponent n,
				org.omg.CosNaming.NameComponent m) 
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "context_changed", false );
					
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					org.omg.CosNaming.NamingContextHelper.write(
					_os, nc);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					// The old and new names go out as n then m, matching the declared order of the
					// two name components.
					org.omg.CosNaming.NameComponentHelper.write(
					_os, m);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "context_changed", _ob_opsClass );
				
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 // Colocated path: the same four arguments reach the servant as Java references,
				 // with no marshalling.
				 _target.context_changed( parent,
	 nc, n, m
	);
			} finally {
				_servant_postinvoke( _so );
			}
			return;
		} 
	}

 	
	public void object_added(org.omg.CosNaming.NamingContext parent,
				org.omg.CORBA.Object obj,
				org.omg.CosNaming.NameComponent n) 
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "object_added", false );
					
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					// A plain object reference has no generated helper, so the stream's generic
					// write_Object marshals it between the parent and the name.
					_os.write_Object(obj);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "object_added", _ob_opsClass );
				
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 _target.object_added( parent,
	 obj, n
	);
			} finally {
				_servant_postinvoke( _so );
			}
			return;
		} 
	}

 	
	public void object_removed(org.omg.CosNaming.NamingContext parent,
				org.omg.CosNaming.NameComponent n) 
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "object_removed", false );
					
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "object_removed", _ob_opsClass );
				
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 // The local servant receives the same two arguments the remote branch would have
				 // marshalled.
				 _target.object_removed( parent,
	 n
	);
			} finally {
				_servant_postinvoke( _so );
			}
			return;
		} 
	}

 	
	public void object_changed(org.omg.CosNaming.NamingContext parent,
				org.omg.CORBA.Object obj,
				org.omg.CosNaming.NameComponent n,
				org.omg.CosNaming.NameComponent m) 
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = 
					_request( "object_changed", false );
					
					org.omg.CosNaming.NamingContextHelper.write(
					_os, parent);
					// Same layout as context_changed, except that the bound item is a generic
					// object reference written with write_Object.
					_os.write_Object(obj);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, n);
					org.omg.CosNaming.NameComponentHelper.write(
					_os, m);
					
					_is = _invoke( _os );
					return;
				} 
				catch( org.omg.CORBA.portable.RemarshalException _ex ) {
					continue;
				} 
				catch( org.omg.CORBA.portable.ApplicationException _ax ) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN( 
					"Unexpected User Exception: " + _id );
				} 
				finally {
					_releaseReply( _is );
				}
			}
			
			org.omg.CORBA.portable.ServantObject _so = 
			_servant_preinvoke( "object_changed", _ob_opsClass );
				
			if (_so == null) {
				// no local servant available -> try remote call
				continue;
			}                    
			BindingListenerOperations _target = 
			(BindingListenerOperations)_so.servant;
			try {		
				 _target.object_changed( parent,
	 obj, n, m
	);
			} finally {
				// Ends the colocated call whether object_changed returns or throws.
				_servant_postinvoke( _so );
			}
			return;
		} 
	}
};
