/*
 * Dispatches incoming dynamic CORBA requests for an extended naming-context interface to abstract
 * methods that a concrete subclass implements. invoke looks up the request's operation name in a
 * sorted table, then calls the matching private handler. That handler declares the expected
 * argument types in an NVList, lets the ServerRequest fill them, extracts the Java values and
 * calls the abstract operation. It then packs the return value, or a declared user exception, back
 * into the request. The handlers share no fields: they only use the ORB reached through _orb()
 * and, via _ids, the static repository ID list.
 */
package com.veltania.CosNaming;

/**
 * Subclasses supply all naming behaviour by implementing the abstract methods. This class only
 * converts between Any values and Java arguments. Exceptions an implementation throws that are not
 * declared on its abstract method, including CORBA system exceptions, are not caught by any
 * handler and leave invoke unchanged.
 */
public abstract class _OBNamingContextImplBase extends org.omg.CORBA.DynamicImplementation implements com.veltania.CosNaming.OBNamingContext {
    // Constructor
    public _OBNamingContextImplBase() {
        super();
    }

    /**
     * Handles add_listener, which has one in argument of the listener type and a boolean result.
     * No user exception is declared, so anything the implementation throws propagates out of
     * invoke.
     */
    private final void _OB_op_add_listener(org.omg.CORBA.ServerRequest _OB_request) {
        // The count 0 only sizes the empty list. add_value then appends each argument in IDL
        // parameter order, which is the order in which the ServerRequest reads the arguments from
        // the request.
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any listener = _orb().create_any();
        // The TypeCode must be set before params is called so the ORB knows how to read this
        // argument into the Any.
        listener.type(com.veltania.CosNaming.BindingListenerHelper.type());
        _OB_params.add_value("", listener, org.omg.CORBA.ARG_IN.value);
        // params fills every Any in the list from the request. Under DSI rules it may be called
        // only once per request, and it must run before any extract call, otherwise the Anys are
        // still empty.
        _OB_request.params(_OB_params);
        // The extracted listener is passed straight to the implementation, and its boolean answer
        // becomes the reply value.
        boolean _OB_result = add_listener(com.veltania.CosNaming.BindingListenerHelper.extract(listener));
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
    }

    /**
     * Handles bind, which reads a name and an object reference and returns nothing. Each of the
     * four declared naming exceptions is turned into an exception reply instead of a normal one.
     */
    private final void _OB_op_bind(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any obj = _orb().create_any();
        // The reference argument is typed with an interface TypeCode built from the base Object
        // repository ID, so a reference of any interface type can be read.
        obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _OB_params.add_value("", obj, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        // Both extractions run only after params has filled n and obj; reading them earlier would
        // find no value.
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        org.omg.CORBA.Object obj_value = obj.extract_Object();
        // bind is void, so on success no result is set and the reply carries no return value.
        try {
            bind(n_value, obj_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            // The caught exception is wrapped in an Any through its helper, and except makes the
            // ORB send it to the client as the user exception declared by the IDL.
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound al) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_OB_exception, al);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles bind_context: the same steps as bind, but the second argument is typed and extracted
     * as a NamingContext through its helper rather than as a plain Object.
     */
    private final void _OB_op_bind_context(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nc = _orb().create_any();
        nc.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_params.add_value("", nc, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        org.omg.CosNaming.NamingContext nc_value = org.omg.CosNaming.NamingContextHelper.extract(nc);
        try {
            bind_context(n_value, nc_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound al) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_OB_exception, al);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles bind_new_context, which takes only a name and returns the new context. The result is
     * inserted only when the call returns normally; on any caught exception only except is called.
     */
    private final void _OB_op_bind_new_context(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        try {
            org.omg.CosNaming.NamingContext _OB_result = bind_new_context(n_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            org.omg.CosNaming.NamingContextHelper.insert(_OB_any, _OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound al) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_OB_exception, al);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles callbacks_active, which has no arguments. The empty list is still passed to params
     * because DSI requires arguments to be supplied before a result is set.
     */
    private final void _OB_op_callbacks_active(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        _OB_request.params(_OB_params);
        boolean _OB_result = callbacks_active();
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
    }

    /**
     * Handles destroy, whose only declared exception is NotEmpty; a normal return sends an empty
     * reply.
     */
    private final void _OB_op_destroy(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        _OB_request.params(_OB_params);
        try {
            destroy();
        } catch(org.omg.CosNaming.NamingContextPackage.NotEmpty ne) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.insert(_OB_exception, ne);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles list, which has one in argument and two out arguments and no return value.
     */
    private final void _OB_op_list(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any how_many = _orb().create_any();
        // The count is an IDL unsigned long, which maps to a Java int. A value above 2147483647
        // arrives negative: for example 4294967295 is extracted as -1.
        how_many.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
        _OB_params.add_value("", how_many, org.omg.CORBA.ARG_IN.value);
        // The out Anys are left untyped because params reads nothing into them. They are filled
        // after the call by the helpers' insert, which also sets their type, and the ORB sends
        // them once invoke returns.
        org.omg.CORBA.Any bl = _orb().create_any();
        _OB_params.add_value("", bl, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any bi = _orb().create_any();
        _OB_params.add_value("", bi, org.omg.CORBA.ARG_OUT.value);
        _OB_request.params(_OB_params);
        int how_many_value = how_many.extract_ulong();
        // Both holders start with a null value; the implementation of list is expected to set each
        // one, and the code below inserts whatever the holders contain.
        org.omg.CosNaming.BindingListHolder bl_value = new org.omg.CosNaming.BindingListHolder();
        org.omg.CosNaming.BindingIteratorHolder bi_value = new org.omg.CosNaming.BindingIteratorHolder();
        list(how_many_value, bl_value, bi_value);
        org.omg.CosNaming.BindingListHelper.insert(bl, bl_value.value);
        org.omg.CosNaming.BindingIteratorHelper.insert(bi, bi_value.value);
    }

    /**
     * Handles list_extended: no arguments, and the returned array of extended bindings is packed
     * with the list helper from the same package as the binding type.
     */
    private final void _OB_op_list_extended(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        _OB_request.params(_OB_params);
        com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding _OB_result[] = list_extended();
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        com.veltania.CosNaming.OBNamingContextPackage.ExtendedBindingListHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
    }

    /**
     * Handles new_context: no arguments and no declared exceptions; the returned context is packed
     * with the NamingContext helper.
     */
    private final void _OB_op_new_context(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NamingContext _OB_result = new_context();
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        org.omg.CosNaming.NamingContextHelper.insert(_OB_any, _OB_result);
        _OB_request.result(_OB_any);
    }

    /**
     * Handles rebind: the same argument reading as bind, but AlreadyBound is not declared, so only
     * three exception types are turned into exception replies.
     */
    private final void _OB_op_rebind(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any obj = _orb().create_any();
        obj.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _OB_params.add_value("", obj, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        org.omg.CORBA.Object obj_value = obj.extract_Object();
        try {
            rebind(n_value, obj_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles rebind_context: arguments as in bind_context and exceptions as in rebind.
     */
    private final void _OB_op_rebind_context(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any nc = _orb().create_any();
        nc.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_params.add_value("", nc, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        org.omg.CosNaming.NamingContext nc_value = org.omg.CosNaming.NamingContextHelper.extract(nc);
        try {
            rebind_context(n_value, nc_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles remove_listener, the counterpart of add_listener with the same argument type and
     * boolean result.
     */
    private final void _OB_op_remove_listener(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any listener = _orb().create_any();
        listener.type(com.veltania.CosNaming.BindingListenerHelper.type());
        _OB_params.add_value("", listener, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        boolean _OB_result = remove_listener(com.veltania.CosNaming.BindingListenerHelper.extract(listener));
        org.omg.CORBA.Any _OB_any = _orb().create_any();
        _OB_any.insert_boolean(_OB_result);
        _OB_request.result(_OB_any);
    }

    /**
     * Handles rename. old_name is added to the list before new_name, matching the IDL order, so
     * swapping the two add_value calls would swap the names the implementation receives.
     */
    private final void _OB_op_rename(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any old_name = _orb().create_any();
        old_name.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", old_name, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any new_name = _orb().create_any();
        new_name.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", new_name, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] old_name_value = org.omg.CosNaming.NameHelper.extract(old_name);
        org.omg.CosNaming.NameComponent[] new_name_value = org.omg.CosNaming.NameHelper.extract(new_name);
        try {
            rename(old_name_value, new_name_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.AlreadyBound al) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.insert(_OB_exception, al);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles resolve: the object reference returned for the name is packed with insert_Object
     * only on a normal return.
     */
    private final void _OB_op_resolve(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        try {
            org.omg.CORBA.Object _OB_result = resolve(n_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            _OB_any.insert_Object(_OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * resolve_str takes a stringified name instead of a NameComponent sequence. It reports the
     * same exceptions as resolve.
     */
    private final void _OB_op_resolve_str(org.omg.CORBA.ServerRequest _OB_request) {
        // The argument is declared with the StringName alias TypeCode rather than a plain string
        // type, and is read back as a Java String with extract_string.
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        String n_value = n.extract_string();
        try {
            org.omg.CORBA.Object _OB_result = resolve_str(n_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            _OB_any.insert_Object(_OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles to_name, which turns a string name into a NameComponent sequence; InvalidName is its
     * only declared exception.
     */
    private final void _OB_op_to_name(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any sn = _orb().create_any();
        sn.type(org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.type());
        _OB_params.add_value("", sn, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        String sn_value = sn.extract_string();
        try {
            org.omg.CosNaming.NameComponent[] _OB_result = to_name(sn_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            org.omg.CosNaming.NameHelper.insert(_OB_any, _OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles to_string, the reverse of to_name; the returned text is packed as a plain string
     * result.
     */
    private final void _OB_op_to_string(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        try {
            String _OB_result = to_string(n_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            _OB_any.insert_string(_OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles to_url, which reads an address and then a string name. Its exceptions come from two
     * packages: InvalidAddress from the extended-context package and InvalidName from the base
     * one.
     */
    private final void _OB_op_to_url(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any addr = _orb().create_any();
        addr.type(org.omg.CosNaming.NamingContextExtPackage.AddressHelper.type());
        _OB_params.add_value("", addr, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sn = _orb().create_any();
        sn.type(org.omg.CosNaming.NamingContextExtPackage.StringNameHelper.type());
        _OB_params.add_value("", sn, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        String addr_value = addr.extract_string();
        String sn_value = sn.extract_string();
        try {
            String _OB_result = to_url(addr_value, sn_value);
            org.omg.CORBA.Any _OB_any = _orb().create_any();
            _OB_any.insert_string(_OB_result);
            _OB_request.result(_OB_any);
        } catch(org.omg.CosNaming.NamingContextExtPackage.InvalidAddress ia) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextExtPackage.InvalidAddressHelper.insert(_OB_exception, ia);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Handles unbind: one name argument, no result, and three declared exceptions.
     */
    private final void _OB_op_unbind(org.omg.CORBA.ServerRequest _OB_request) {
        org.omg.CORBA.NVList _OB_params = _orb().create_list(0);
        org.omg.CORBA.Any n = _orb().create_any();
        n.type(org.omg.CosNaming.NameHelper.type());
        _OB_params.add_value("", n, org.omg.CORBA.ARG_IN.value);
        _OB_request.params(_OB_params);
        org.omg.CosNaming.NameComponent[] n_value = org.omg.CosNaming.NameHelper.extract(n);
        try {
            unbind(n_value);
        } catch(org.omg.CosNaming.NamingContextPackage.NotFound nf) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.NotFoundHelper.insert(_OB_exception, nf);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.insert(_OB_exception, cp);
            _OB_request.except(_OB_exception); 
        } catch(org.omg.CosNaming.NamingContextPackage.InvalidName in) {
            org.omg.CORBA.Any _OB_exception = _orb().create_any();
            org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.insert(_OB_exception, in);
            _OB_request.except(_OB_exception); 
        } 
    }

    /**
     * Entry point the ORB calls for each request on this servant. It maps the operation name to an
     * index and delegates to exactly one handler, which writes the reply into the same request.
     */
    public final void invoke(org.omg.CORBA.ServerRequest _OB_request) {
        String _OB_opname = _OB_request.op_name();
        // The names must stay sorted in String.compareTo order for the search below to work. Each
        // name's position must also equal its case label in the switch, so inserting a new
        // operation shifts the labels of every later case.
        String[] _OB_ops = {
            "add_listener",
            "bind",
            "bind_context",
            "bind_new_context",
            "callbacks_active",
            "destroy",
            "list",
            "list_extended",
            "new_context",
            "rebind",
            "rebind_context",
            "remove_listener",
            "rename",
            "resolve",
            "resolve_str",
            "to_name",
            "to_string",
            "to_url",
            "unbind"
        };
        // Binary search over the sorted operation names; -1 if not found
        int _OB_low = 0, _OB_high = _OB_ops.length, _OB_mid = -1, _OB_index = -1;
        // For example, for "resolve_str": low 0 and high 19 give mid 9, "rebind". That sorts
        // lower, so low becomes 10; mid 14 is then "resolve_str", so the index is 14.
        while(_OB_low < _OB_high) {
            // With 19 entries the sum of low and high stays tiny, so the midpoint cannot overflow.
            _OB_mid = ( _OB_low + _OB_high ) /2;
            int _OB_result = _OB_ops[_OB_mid].compareTo(_OB_opname);
            if(_OB_result == 0) {
                _OB_index = _OB_mid;
                break;
            } else if(_OB_result > 0) {
                _OB_high = _OB_mid;
            } else {
                _OB_low = _OB_mid + 1;
            }
        }
        // Each case calls its handler and returns at once, so a handler runs at most once per
        // request and no case falls through.
        switch(_OB_index) {
            case 0:
            _OB_op_add_listener(_OB_request);
            return;
            case 1:
            _OB_op_bind(_OB_request);
            return;
            case 2:
            _OB_op_bind_context(_OB_request);
            return;
            case 3:
            _OB_op_bind_new_context(_OB_request);
            return;
            case 4:
            _OB_op_callbacks_active(_OB_request);
            return;
            case 5:
            _OB_op_destroy(_OB_request);
            return;
            case 6:
            _OB_op_list(_OB_request);
            return;
            case 7:
            _OB_op_list_extended(_OB_request);
            return;
            case 8:
            _OB_op_new_context(_OB_request);
            return;
            case 9:
            _OB_op_rebind(_OB_request);
            return;
            case 10:
            _OB_op_rebind_context(_OB_request);
            return;
            case 11:
            _OB_op_remove_listener(_OB_request);
            return;
            case 12:
            _OB_op_rename(_OB_request);
            return;
            case 13:
            _OB_op_resolve(_OB_request);
            return;
            case 14:
            _OB_op_resolve_str(_OB_request);
            return;
            case 15:
            _OB_op_to_name(_OB_request);
            return;
            case 16:
            _OB_op_to_string(_OB_request);
            return;
            case 17:
            _OB_op_to_url(_OB_request);
            return;
            case 18:
            _OB_op_unbind(_OB_request);
            return;
            default:
            // Reached when the search leaves the index at -1. For "foo" the search visits mids 9,
            // 4, 7, 6 and 5, then low and high meet at 6, and the client receives a BAD_OPERATION
            // system exception.
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the IDs for
     * every instance.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * The boolean returned here is sent back to the client unchanged.
     */
    public abstract boolean add_listener(com.veltania.CosNaming.BindingListener listener);

    /**
     * The exceptions declared here are exactly those caught in the bind handler. Adding another
     * checked exception to this signature stops the handler compiling until a matching catch is
     * added.
     */
    public abstract void bind(org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound;

    public abstract void bind_context(org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound;

    /**
     * The returned context becomes the reply value of bind_new_context; the four declared
     * exceptions each become exception replies.
     */
    public abstract org.omg.CosNaming.NamingContext bind_new_context(org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Its answer is returned to the client as a boolean, with no arguments read.
     */
    public abstract boolean callbacks_active();

    /**
     * NotEmpty is the only failure the client can receive as a user exception.
     */
    public abstract void destroy()
        throws org.omg.CosNaming.NamingContextPackage.NotEmpty;

    /**
     * The implementation must store results in bl.value and bi.value; the handler sends both
     * holders' contents back as out arguments after this returns.
     */
    public abstract void list(int how_many, org.omg.CosNaming.BindingListHolder bl, org.omg.CosNaming.BindingIteratorHolder bi);

    /**
     * The returned array is sent back whole as the sequence result.
     */
    public abstract com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding[] list_extended();

    /**
     * The new context is returned as the reply value; no user exception can be reported.
     */
    public abstract org.omg.CosNaming.NamingContext new_context();

    /**
     * Unlike bind, AlreadyBound is not declared, so an existing binding cannot be reported through
     * it.
     */
    public abstract void rebind(org.omg.CosNaming.NameComponent[] n, org.omg.CORBA.Object obj)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    public abstract void rebind_context(org.omg.CosNaming.NameComponent[] n, org.omg.CosNaming.NamingContext nc)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    public abstract boolean remove_listener(com.veltania.CosNaming.BindingListener listener);

    /**
     * Receives both names in IDL order, old_name first; four exception types reach the client.
     */
    public abstract void rename(org.omg.CosNaming.NameComponent[] old_name, org.omg.CosNaming.NameComponent[] new_name)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * The returned reference is sent back with insert_Object.
     */
    public abstract org.omg.CORBA.Object resolve(org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Takes the text extracted from the StringName argument; its declared exceptions match
     * resolve.
     */
    public abstract org.omg.CORBA.Object resolve_str(String n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * InvalidName is the only failure reported to the client.
     */
    public abstract org.omg.CosNaming.NameComponent[] to_name(String sn)
        throws org.omg.CosNaming.NamingContextPackage.InvalidName;

    public abstract String to_string(org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Both strings arrive exactly as extracted, address first; InvalidAddress and InvalidName are
     * the only declared failures.
     */
    public abstract String to_url(String addr, String sn)
        throws org.omg.CosNaming.NamingContextExtPackage.InvalidAddress,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Declares the same three exceptions as rebind, all caught by the unbind handler.
     */
    public abstract void unbind(org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName;

    /**
     * Repository IDs reported through _ids, the most derived interface first and followed by the
     * interfaces it extends.
     */
    static final String[] _ob_ids_ = {
        "IDL:ooc.com/CosNaming/OBNamingContext:1.0",
	"IDL:omg.org/CosNaming/NamingContextExt:1.0",
        "IDL:omg.org/CosNaming/NamingContext:1.0"
    };

}
