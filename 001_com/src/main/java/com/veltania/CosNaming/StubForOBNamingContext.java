/*
 * A client-side proxy that forwards naming-context operations to a remote object through the CORBA
 * Dynamic Invocation Interface rather than through compiled marshalling code. Each remote
 * operation follows the same steps: it creates a Request named after the operation, registers the
 * TypeCodes of the user exceptions it declares, adds arguments as Any values in parameter order,
 * sets the return TypeCode, invokes the request and then reads any exception from the request's
 * environment. Declared exceptions come back wrapped in UnknownUserException and are rebuilt by
 * comparing TypeCodes against each Helper. An unmatched user exception becomes UNKNOWN, and any
 * other exception is rethrown as a SystemException. The class holds no state of its own beyond the
 * static ID list; every call builds a fresh Request on the delegate inherited from ObjectImpl.
 */
package com.veltania.CosNaming;

public class StubForOBNamingContext extends org.omg.CORBA.portable.ObjectImpl
    implements com.veltania.CosNaming.OBNamingContext
{
    /**
     * Repository IDs that _ids reports for this reference, with the most derived interface first
     * and the base NamingContext last, so a reference typed by any of the three interfaces can be
     * narrowed to this stub.
     */
    static final String[] _ob_ids_ = {
	"IDL:ooc.com/CosNaming/OBNamingContext:1.0",
	"IDL:omg.org/CosNaming/NamingContextExt:1.0",
	"IDL:omg.org/CosNaming/NamingContext:1.0"
    };

    /**
     * ObjectImpl requires this override. It hands back the static array itself, so the three IDs
     * keep the order declared above.
     */
    public String[] _ids()
    {
	return _ob_ids_;
    }

    /**
     * Sends the listener through BindingListenerHelper and reads back a boolean chosen by the
     * server. No user exception TypeCodes are registered, so any exception found after the call is
     * cast to SystemException and rethrown.
     */
    public boolean add_listener(com.veltania.CosNaming.BindingListener listener)
    {
	// The string becomes the operation name sent to the server, so it must match the interface
	// operation exactly; each call gets a new Request object.
	org.omg.CORBA.Request _ob_request = _request("add_listener");
	com.veltania.CosNaming.BindingListenerHelper.insert(_ob_request.add_in_arg(), listener);
	// The boolean return TypeCode comes from the ORB's primitive table and must be set before
	// invoke, so the reply can be decoded into return_value().
	_ob_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_ob_request.invoke();
	// After invoke, the exception raised by the call is read from the request's environment. This
	// null check must run before return_value() is read; otherwise a failed call would be treated
	// as a normal reply.
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	return _ob_request.return_value().extract_boolean();
    }

    /**
     * Binds an object under a compound name. Four user exceptions are registered, and the dispatch
     * below compares TypeCodes, so it does not depend on the order in which they were added.
     */
    public void bind(org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
    {
	org.omg.CORBA.Request _ob_request = _request("bind");
	// Registration happens before invoke so that a user exception in the reply can be decoded into
	// the Any held by UnknownUserException.except.
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
	// Arguments are added in the interface's parameter order, name first and object second.
	// Reordering these two lines would marshal the values into the wrong parameter slots on the
	// server.
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// The object reference is inserted as a plain CORBA Object with no Helper, unlike
	// bind_context, which uses the NamingContext TypeCode.
	_ob_request.add_in_arg().insert_Object(obj);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	// There are two failure paths. An UnknownUserException carries one of the declared exceptions
	// inside an Any, while any other exception is treated as a system exception.
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		// Only the TypeCode of the wrapped exception is compared; the Any's contents are decoded
		// only after a match.
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		// Example: the server reports NotFound, so _ob_t equals NotFoundHelper.type(),
		// NotFoundHelper.extract rebuilds the typed exception, and the caller receives it as the
		// checked NotFound. A user exception that matches none of the four TypeCodes is turned
		// into org.omg.CORBA.UNKNOWN.
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Follows the same flow as bind, but the second argument goes through NamingContextHelper. The
     * value is therefore sent with the NamingContext TypeCode, which lets the server record it as
     * a context binding.
     */
    public void bind_context(org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
    {
	org.omg.CORBA.Request _ob_request = _request("bind_context");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// The order is again name then context, matching the interface signature.
	org.omg.CosNaming.NamingContextHelper.insert(_ob_request.add_in_arg(), nc);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Creates a context on the server and binds it under the given name in one remote call, then
     * returns the new context. AlreadyBound is registered second here, and the dispatch chain
     * checks it in that same position.
     */
    public org.omg.CosNaming.NamingContext bind_new_context(org.omg.CosNaming.NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.AlreadyBound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("bind_new_context");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// A NamingContext return TypeCode tells the ORB to decode the reply as a reference of that
	// interface type, which NamingContextHelper.extract then reads out.
	_ob_request.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	// This line is reached only when the environment held no exception, so the return value comes
	// from a successful reply.
	return org.omg.CosNaming.NamingContextHelper.extract(_ob_request.return_value());
    }

    /**
     * Takes no arguments and declares no user exceptions; the boolean result is read only after
     * the exception check passes.
     */
    public boolean callbacks_active()
    {
	org.omg.CORBA.Request _ob_request = _request("callbacks_active");
	_ob_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	return _ob_request.return_value().extract_boolean();
    }

    /**
     * Only NotEmpty is registered and matched, so any other user exception arriving in the reply
     * surfaces as UNKNOWN.
     */
    public void destroy() throws org.omg.CosNaming.NamingContextPackage.NotEmpty
    {
	org.omg.CORBA.Request _ob_request = _request("destroy");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Returns results through holders instead of a return value, so no return TypeCode is set and
     * the two out arguments carry the results.
     */
    public void list(int how_many, org.omg.CosNaming.BindingListHolder b, org.omg.CosNaming.BindingIteratorHolder i)
    {
	org.omg.CORBA.Request _ob_request = _request("list");
	// how_many is sent as an unsigned long, so the Java int's bits are reinterpreted on the
	// server. For example, passing -1 arrives as 4294967295.
	_ob_request.add_in_arg().insert_ulong(how_many);
	// An out argument starts as an empty Any whose TypeCode is set before invoke, so the ORB knows
	// how to decode the reply value into it.
	org.omg.CORBA.Any _ob_b = _ob_request.add_out_arg();
	_ob_b.type(org.omg.CosNaming.BindingListHelper.type());
	// The iterator out argument is added after the binding list; this order must match the
	// interface's parameter order for the reply to be decoded correctly.
	org.omg.CORBA.Any _ob_i = _ob_request.add_out_arg();
	_ob_i.type(org.omg.CosNaming.BindingIteratorHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	// The holders are written only after the exception check. A failed call throws and leaves
	// b.value and i.value as the caller set them.
	b.value = org.omg.CosNaming.BindingListHelper.extract(_ob_b);
	i.value = org.omg.CosNaming.BindingIteratorHelper.extract(_ob_i);
    }

    /**
     * Returns the full sequence of extended bindings in one reply with no size limit argument.
     * Only system exceptions are expected.
     */
    public com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding[] list_extended()
    {
	org.omg.CORBA.Request _ob_request = _request("list_extended");
	// The sequence TypeCode comes from ExtendedBindingListHelper, and the same Helper decodes the
	// reply.
	_ob_request.set_return_type(com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	return com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper.extract(_ob_request.return_value());
    }

    /**
     * Asks the server for a new context without binding it to any name, and returns the reference
     * typed through NamingContextHelper.
     */
    public org.omg.CosNaming.NamingContext new_context()
    {
	org.omg.CORBA.Request _ob_request = _request("new_context");
	_ob_request.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	return org.omg.CosNaming.NamingContextHelper.extract(_ob_request.return_value());
    }

    /**
     * Same marshalling as bind, but AlreadyBound is not registered and not matched, so three user
     * exceptions map back to their types.
     */
    public void rebind(org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("rebind");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// As in bind, the object travels with the generic Object TypeCode.
	_ob_request.add_in_arg().insert_Object(obj);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Mirrors bind_context with three registered user exceptions; the context goes through
     * NamingContextHelper, as in bind_context.
     */
    public void rebind_context(org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("rebind_context");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	org.omg.CosNaming.NamingContextHelper.insert(_ob_request.add_in_arg(), nc);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Same shape as add_listener. The listener is marshalled through BindingListenerHelper, and
     * the server's boolean answer is returned unchanged.
     */
    public boolean remove_listener(com.veltania.CosNaming.BindingListener listener)
    {
	org.omg.CORBA.Request _ob_request = _request("remove_listener");
	com.veltania.CosNaming.BindingListenerHelper.insert(_ob_request.add_in_arg(), listener);
	_ob_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) throw (org.omg.CORBA.SystemException)_ob_ex;
	return _ob_request.return_value().extract_boolean();
    }

    /**
     * Sends two names, the existing one first and the new one second, both through NameHelper.
     * Swapping the two insert lines would swap their roles on the server.
     */
    public void rename(org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NameComponent[] newn) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.AlreadyBound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("rename");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), newn);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }

    /**
     * Looks up a compound name and returns the bound reference as a plain CORBA Object. Any
     * narrowing to a specific interface is left to the caller.
     */
    public org.omg.CORBA.Object resolve(org.omg.CosNaming.NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("resolve");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// The return TypeCode is built per call as an interface TypeCode for the base CORBA Object
	// type, so extract_Object below reads an untyped reference.
	_ob_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	return _ob_request.return_value().extract_Object();
    }

    /**
     * Takes a stringified name rather than a NameComponent sequence. It registers the three
     * exceptions resolve declares, matching its own throws clause.
     */
    public org.omg.CORBA.Object resolve_str(String n) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	// The string name goes over as a single string argument; splitting it into components is done
	// on the server side.
	org.omg.CORBA.Request _ob_request = _request("resolve_str");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	_ob_request.add_in_arg().insert_string(n);
	// Uses the same base Object return TypeCode as resolve, so both methods hand back untyped
	// references.
	_ob_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	// Reached only on success; a failed lookup leaves through one of the throws above.
	return _ob_request.return_value().extract_Object();
    }

    /**
     * Has the server parse a stringified name into components. InvalidName is the only registered
     * user exception, so a bad string comes back as that checked exception.
     */
    public org.omg.CosNaming.NameComponent[] to_name(String sn) throws org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("to_name");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	_ob_request.add_in_arg().insert_string(sn);
	// NameHelper supplies both the return TypeCode and the extraction, so the reply is decoded as
	// the NameComponent sequence type.
	_ob_request.set_return_type(org.omg.CosNaming.NameHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	// The array returned is whatever NameHelper decodes from the reply Any.
	return org.omg.CosNaming.NameHelper.extract(_ob_request.return_value());
    }

    /**
     * The reverse of to_name: the component sequence is sent and the server builds the string.
     */
    public String to_string(org.omg.CosNaming.NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("to_string");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	// The return TypeCode is the StringName type, and the value is read back with extract_string.
	_ob_request.set_return_type(org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	return _ob_request.return_value().extract_string();
    }

    /**
     * Builds a URL-style string on the server from an address and a stringified name. Two user
     * exceptions from different packages are registered, and InvalidAddress is checked first.
     */
    public String to_url(String addr, String sn) throws org.omg.CosNaming.NamingContextExtPackage.InvalidAddress, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("to_url");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	// addr is added before sn, matching the parameter order; both are plain string arguments.
	_ob_request.add_in_arg().insert_string(addr);
	_ob_request.add_in_arg().insert_string(sn);
	// URLStringHelper supplies the return TypeCode, and the result is read with extract_string
	// once the exception check passes.
	_ob_request.set_return_type(org.omg.CosNaming.NamingContextExtPackage.URLStringHelper.type());
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.type())) throw org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
	return _ob_request.return_value().extract_string();
    }

    /**
     * Removes a binding by name and returns nothing. It registers and maps the same three user
     * exceptions as resolve and rebind.
     */
    public void unbind(org.omg.CosNaming.NameComponent[] n) throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName
    {
	org.omg.CORBA.Request _ob_request = _request("unbind");
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
	_ob_request.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
	// The name is the only argument, and no return TypeCode is set because the operation has no
	// result.
	org.omg.CosNaming.NameHelper.insert(_ob_request.add_in_arg(), n);
	_ob_request.invoke();
	Exception _ob_ex = _ob_request.env().exception();
	if(_ob_ex != null) {
	    if(_ob_ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _ob_ue = (org.omg.CORBA.UnknownUserException)_ob_ex;
		org.omg.CORBA.TypeCode _ob_t = _ob_ue.except.type();
		if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type())) throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type())) throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(_ob_ue.except);
		else if(_ob_t.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type())) throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(_ob_ue.except);
		else throw new org.omg.CORBA.UNKNOWN();
	    }
	    else throw (org.omg.CORBA.SystemException)_ob_ex;
	}
    }
}
