/*
 * Client-side proxy that lets callers use a naming context, with extended listing, listener and
 * string-name operations, as if it were a local object, whether the real context lives in another
 * process or in this one. Each operation method loops until it can deliver a result: when the
 * target is remote it marshals the arguments into a request, sends it through the inherited
 * ObjectImpl machinery and unmarshals the reply. When the target is collocated it borrows the
 * servant through _servant_preinvoke and calls it directly. User exceptions in a remote reply are
 * matched by repository ID and rethrown as typed exceptions, and any unlisted ID becomes a CORBA
 * UNKNOWN. The static _ob_opsClass is passed to every preinvoke so that the servant handed back
 * can be cast to the operations interface.
 */
package com.veltania.CosNaming;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper;

import org.omg.CosNaming.BindingIteratorHelper;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHelper;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameHelper;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExtOperations;
import org.omg.CosNaming.NamingContextExtPackage.AddressHelper;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddress;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper;
import org.omg.CosNaming.NamingContextExtPackage.StringNameHelper;
import org.omg.CosNaming.NamingContextExtPackage.URLStringHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextOperations;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Carries no state of its own beyond what ObjectImpl holds, so every call goes through the
 * delegate that the ORB attaches to the inherited part of this object.
 */
public class _OBNamingContextStub extends ObjectImpl implements OBNamingContext {

    /**
     * Repository IDs this proxy answers to, most derived first, followed by the two standard
     * naming interfaces it extends; the order matches the chain in which the local servant is cast
     * to OBNamingContextOperations, NamingContextExtOperations and NamingContextOperations.
     */
    private static final String[] _ob_ids_ = {
        "IDL:ooc.com/CosNaming/OBNamingContext:1.0",
        "IDL:omg.org/CosNaming/NamingContextExt:1.0",
        "IDL:omg.org/CosNaming/NamingContext:1.0"
    };

    /**
     * Gives the ORB the IDs above, so a reference to this proxy is treated as supporting all three
     * interfaces; the shared static array itself is returned.
     */
    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Takes no arguments and no user exceptions are declared, so the remote path only writes the
     * operation name and reads back a sequence of extended bindings.
     */
    @Override
    public ExtendedBinding[] list_extended() {
        // The loop only exits by returning or throwing; a remarshal request or a failed local
        // preinvoke sends control back here to decide again between the remote and local paths.
        while(true) {
            // The locality check is made again on every pass, because the answer can change
            // between attempts, for instance after the ORB forwards the reference.
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The true flag asks for a reply, which this method needs in order to get the
                    // bindings back.
                    org.omg.CORBA.portable.OutputStream $out = _request("list_extended", true);
                    // Blocks until the reply arrives; a user exception shows up as
                    // ApplicationException and a request that must be sent again shows up as
                    // RemarshalException, both handled below.
                    $in = _invoke($out);
                    ExtendedBinding[] $result = 
                        ExtendedBindingListHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    // Storing the exception's stream in $in means the finally block below releases
                    // it as well as a normal reply stream.
                    $in = $ex.getInputStream();
                    // This operation declares no user exceptions, so any ID the server sends is
                    // turned into the system exception UNKNOWN, which carries the ID in its
                    // message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    // Runs on success, on remarshal and on exceptions alike, so the reply stream
                    // is always handed back to the ORB; it gets null when _invoke threw before any
                    // reply stream was stored.
                    _releaseReply($in);
                }
            } else {
                // Asks the ORB for the collocated servant, which must be usable as _ob_opsClass;
                // the returned ServantObject must later be passed to _servant_postinvoke.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list_extended", _ob_opsClass);
                if (_so == null) {
                   // Without a servant the call cannot be made locally, so the loop goes back and
                   // re-checks locality instead of failing.
                   continue; // try again
                }
                // The cast relies on the servant matching the _ob_opsClass given to preinvoke; the
                // call then runs on the caller's thread with no marshaling.
                OBNamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.list_extended();
                } finally {
                    // The finally block pairs every successful preinvoke with a postinvoke, even
                    // when the servant throws, so the ORB can end its bookkeeping for the local
                    // call.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends the current name first and the new name second, and maps four possible user exceptions
     * back to their Java types.
     */
    @Override
    public void rename(NameComponent[] n, NameComponent[] new_name) 
        throws NotFound, AlreadyBound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("rename", true);
                    // The two names are written in parameter order; the server reads them back in
                    // that same order, so swapping these lines would rename the wrong way round.
                    NameHelper.write($out, n);
                    NameHelper.write($out, new_name);
                    $in = _invoke($out);
                    // No return value is expected, so a reply without an exception is the whole
                    // result; $in is still released in the finally block.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // Each known exception ID is tried in turn; the matching helper reads the
                    // exception body from $in, and that exception is then thrown to the caller.
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(AlreadyBoundHelper.id())) 
                        throw AlreadyBoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    // An ID that is not one of the four declared exceptions cannot be thrown as a
                    // checked type, so it is reported as UNKNOWN instead.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rename", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                OBNamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.rename(n, new_name);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The listener reference is marshaled as an object reference through its helper, and the reply
     * carries a single boolean.
     */
    @Override
    public boolean add_listener(BindingListener listener) {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("add_listener", true);
                    // On the remote path the listener travels as a reference, so the server calls
                    // back through the ORB rather than holding the caller's Java object.
                    BindingListenerHelper.write($out, listener);
                    $in = _invoke($out);
                    // The boolean is the only content of the reply body, read directly from the
                    // stream.
                    boolean $result = $in.read_boolean();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add_listener", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                OBNamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.add_listener(listener);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Mirrors add_listener, writing the listener reference and reading back one boolean; no user
     * exceptions are declared.
     */
    @Override
    public boolean remove_listener(BindingListener listener) {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("remove_listener", true);
                    BindingListenerHelper.write($out, listener);
                    $in = _invoke($out);
                    // The result comes straight from the reply stream, and a user exception of any
                    // kind becomes UNKNOWN below.
                    boolean $result = $in.read_boolean();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove_listener", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                OBNamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.remove_listener(listener);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no arguments and returns one boolean read from the reply; it follows the same remote
     * or local retry loop as the other operations.
     */
    @Override
    public boolean callbacks_active() {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("callbacks_active", true);
                    $in = _invoke($out);
                    // With no arguments written, the request body is empty and the reply holds
                    // only this boolean.
                    boolean $result = $in.read_boolean();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("callbacks_active", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                OBNamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.callbacks_active();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Converts a name made of components into its string form; the only declared user exception is
     * InvalidName.
     */
    @Override
    public String to_string(NameComponent[] n) throws InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("to_string", true);
                    // The name sequence is written with NameHelper, while the result is read as a
                    // StringName alias through StringNameHelper.
                    NameHelper.write($out, n);
                    $in = _invoke($out);
                    String $result = StringNameHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // Only InvalidName is recognised here; every other exception ID falls through
                    // to UNKNOWN.
                    if($_id.equals(InvalidNameHelper.id()))
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("to_string", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                // The servant is cast to OBNamingContextOperations and held through the
                // NamingContextExtOperations interface, which declares to_string.
                NamingContextExtOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.to_string(n);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The inverse of to_string: it sends a string name and gets back a sequence of name
     * components.
     */
    @Override
    public NameComponent[] to_name(String sn) throws InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("to_name", true);
                    // The string is written as a StringName, and the reply is decoded as a Name
                    // sequence.
                    StringNameHelper.write($out, sn);
                    $in = _invoke($out);
                    NameComponent[] $result = NameHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // InvalidName is the only typed exception this operation can rethrow.
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("to_name", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextExtOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.to_name(sn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Builds a URL string from an address and a string name; two user exceptions, InvalidAddress
     * and InvalidName, are mapped back.
     */
    @Override
    public String to_url(String addr, String sn) throws InvalidAddress, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("to_url", true);
                    // The address is written before the string name, matching the parameter order
                    // the server reads in.
                    AddressHelper.write($out, addr);
                    StringNameHelper.write($out, sn);
                    $in = _invoke($out);
                    // The result is read with URLStringHelper, the URL string alias, rather than
                    // as a plain string.
                    String $result = URLStringHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // InvalidAddress is checked before InvalidName; since each exception has its
                    // own ID, the order does not change which one gets thrown.
                    if($_id.equals(InvalidAddressHelper.id())) 
                        throw InvalidAddressHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("to_url", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextExtOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.to_url(addr, sn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Resolves a name given in string form and returns whatever object reference is bound to it.
     */
    @Override
    public org.omg.CORBA.Object resolve_str(String n) 
        throws NotFound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("resolve_str", true);
                    StringNameHelper.write($out, n);
                    $in = _invoke($out);
                    // The bound object comes back as a generic CORBA object reference; narrowing
                    // it to a specific type is left to the caller.
                    org.omg.CORBA.Object $result = $in.read_Object();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // The same three exceptions as resolve are recognised, in the order NotFound,
                    // CannotProceed, InvalidName.
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolve_str", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextExtOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.resolve_str(n);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Binds an object reference under a name; AlreadyBound is among the four exceptions it maps
     * back.
     */
    @Override
    public void bind(NameComponent[] n, org.omg.CORBA.Object obj) 
        throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("bind", true);
                    NameHelper.write($out, n);
                    // The object is written as a plain reference after the name, with no helper,
                    // since its type is the generic CORBA object.
                    $out.write_Object(obj);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    // AlreadyBound is tested last, but each ID matches at most one helper, so the
                    // order of these checks does not affect the result.
                    if($_id.equals(AlreadyBoundHelper.id())) 
                        throw AlreadyBoundHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("bind", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.bind(n, obj);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same arguments as bind, but AlreadyBound is not among the exceptions it maps, so an ID for
     * it would surface as UNKNOWN.
     */
    @Override
    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj) 
        throws NotFound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("rebind", true);
                    NameHelper.write($out, n);
                    // As in bind, the name comes first and the object reference second.
                    $out.write_Object(obj);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rebind", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.rebind(n, obj);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Binds a naming context under a name; unlike bind, the second argument is marshaled with
     * NamingContextHelper.
     */
    @Override
    public void bind_context(NameComponent[] n, NamingContext nc) 
        throws NotFound, CannotProceed, InvalidName, AlreadyBound {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("bind_context", true);
                    NameHelper.write($out, n);
                    // NamingContextHelper writes the context as an object reference typed as a
                    // naming context.
                    NamingContextHelper.write($out, nc);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    // AlreadyBound is recognised here, as in bind, alongside NotFound,
                    // CannotProceed and InvalidName.
                    if($_id.equals(AlreadyBoundHelper.id())) 
                        throw AlreadyBoundHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("bind_context", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.bind_context(n, nc);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The context counterpart of rebind: it writes a name and a naming context, and maps the three
     * exceptions other than AlreadyBound.
     */
    @Override
    public void rebind_context(NameComponent[] n, NamingContext nc) 
        throws NotFound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("rebind_context", true);
                    NameHelper.write($out, n);
                    // The context is written after the name, in the same order as bind_context.
                    NamingContextHelper.write($out, nc);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rebind_context", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.rebind_context(n, nc);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Resolves a name given as components, the array form of resolve_str, and returns the bound
     * object reference.
     */
    @Override
    public org.omg.CORBA.Object resolve(NameComponent[] n) 
        throws NotFound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("resolve", true);
                    NameHelper.write($out, n);
                    $in = _invoke($out);
                    // The reply carries one generic object reference; a caller that needs a naming
                    // context must narrow it.
                    org.omg.CORBA.Object $result = $in.read_Object();
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resolve", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.resolve(n);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes only the name and expects an empty reply; NotFound, CannotProceed and InvalidName are
     * mapped back.
     */
    @Override
    public void unbind(NameComponent[] n) 
        throws NotFound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("unbind", true);
                    NameHelper.write($out, n);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unbind", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.unbind(n);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes no arguments and reads one naming context reference back; no user exceptions are
     * declared.
     */
    @Override
    public NamingContext new_context() {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("new_context", true);
                    $in = _invoke($out);
                    // The reply is decoded with NamingContextHelper, so the caller gets a
                    // NamingContext rather than a generic object.
                    NamingContext $result = NamingContextHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("new_context", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.new_context();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Combines creating a context with binding it under a name, writing only the name and reading
     * back the new context reference.
     */
    @Override
    public NamingContext bind_new_context(NameComponent[] n) 
        throws NotFound, AlreadyBound, CannotProceed, InvalidName {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("bind_new_context", true);
                    NameHelper.write($out, n);
                    $in = _invoke($out);
                    NamingContext $result = NamingContextHelper.read($in);
                    return $result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // The four declared exceptions are checked in the order NotFound,
                    // AlreadyBound, CannotProceed, InvalidName.
                    if($_id.equals(NotFoundHelper.id())) 
                        throw NotFoundHelper.read($in);
                    if($_id.equals(AlreadyBoundHelper.id())) 
                        throw AlreadyBoundHelper.read($in);
                    if($_id.equals(CannotProceedHelper.id())) 
                        throw CannotProceedHelper.read($in);
                    if($_id.equals(InvalidNameHelper.id())) 
                        throw InvalidNameHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("bind_new_context", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    return _self.bind_new_context(n);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends an empty request and expects an empty reply; NotEmpty is the only user exception it
     * maps back.
     */
    @Override
    public void destroy() throws NotEmpty {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("destroy", true);
                    $in = _invoke($out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    // NotEmpty is the only exception ID that is rethrown with its own type; any
                    // other ID becomes UNKNOWN.
                    if($_id.equals(NotEmptyHelper.id())) 
                        throw NotEmptyHelper.read($in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns its results through the two holders instead of a return value, filling the binding
     * list first and the iterator second.
     */
    @Override
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi) {
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("list", true);
                    // how_many goes on the wire as an unsigned 32-bit value, so a negative int is
                    // sent as its unsigned form; for example -1 arrives as 4294967295.
                    $out.write_ulong(how_many);
                    $in = _invoke($out);
                    // The out parameters must be read in the order the server wrote them, the
                    // binding list before the iterator; reading them the other way round would
                    // misparse the reply.
                    bl.value = BindingListHelper.read($in);
                    // The iterator is read as a BindingIterator reference and stored in the
                    // caller's holder.
                    bi.value = BindingIteratorHelper.read($in);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String $_id = $ex.getId();
                    $in = $ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + $_id);
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("list", _ob_opsClass);
                if (_so == null) {
                   continue; // try again
                }
                NamingContextOperations _self = (OBNamingContextOperations)_so.servant;
                try {
                    // call operation
                    _self.list(how_many, bl, bi);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Given to each _servant_preinvoke call as the type the collocated servant must have; it is
     * set when the class is initialised, before any method here can run.
     */
    public static final Class _ob_opsClass = OBNamingContextOperations.class;
}
