/*
 * Client-side proxy for ExtNamingContext that performs every operation through the dynamic
 * invocation interface instead of stream marshalling. Each method creates a Request named after
 * the operation, registers the TypeCodes of the user exceptions it can raise, inserts its
 * arguments into Anys in parameter order, sets a return TypeCode when a result is expected, and
 * calls invoke. It then inspects the request's environment: an exception that is not an
 * UnknownUserException is rethrown as a SystemException, a user exception is matched against the
 * registered helpers in turn, and one that matches none becomes UNKNOWN.
 * ExtNamingContextHelper.narrow creates instances and attaches the remote delegate.
 */
package com.veltania.CosNaming;

public class StubForExtNamingContext
        extends org.omg.CORBA.portable.ObjectImpl
        implements ExtNamingContext {

    // Constructors

    public StubForExtNamingContext() { }

    // Type strings

    static final String[] _ob_ids_ = {
        "IDL:ooc.com/CosNaming/ExtNamingContext:1.0",
        "IDL:omg.org/CosNaming/NamingContext:1.0"
    };

    /**
     * Returns the two repository IDs in _ob_ids_: this interface's ID first, then the standard
     * NamingContext ID it inherits.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    // IDL operations

    public void rename(
        org.omg.CosNaming.NameComponent[] name,
        org.omg.CosNaming.NameComponent[] newName)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        // The operation name is sent as written, so it has to match the server's operation. The
        // four exception TypeCodes registered here let the ORB decode a raised user exception into
        // the Any carried by UnknownUserException.
        org.omg.CORBA.Request call = _request("rename");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        // Both names are marshalled as CosNaming Name sequences, the current name first and the
        // new name second, following the parameter order.
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), name);
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), newName);
        // Failures are not caught around invoke; the code reads them afterwards from call.env().
        call.invoke();

        // A null exception means the call succeeded, and this void method simply returns.
        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                // Only an UnknownUserException carries a user exception; any other exception fails
                // this cast and is rethrown as a SystemException.
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                // Each helper's extract returns the typed exception when the Any's TypeCode
                // matches and throws BAD_OPERATION when it does not. The empty catch passes
                // control to the next candidate, while a matched exception is thrown and, not
                // being BAD_OPERATION, passes straight out of its try.
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            // Reached only when the user exception matches none of the four registered types.
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public void add_client(
        com.veltania.CosNaming.BindingListener nc) {

        // No user exceptions are registered, so any exception left in the environment is cast
        // straight to SystemException and rethrown.
        org.omg.CORBA.Request call = _request("add_client");
        // The listener reference is the single in argument and is marshalled through
        // BindingListenerHelper.
        com.veltania.CosNaming.BindingListenerHelper.insert(call.add_in_arg(), nc);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            throw (org.omg.CORBA.SystemException) call_exception;
        }

    }

    public void remove_client(
        com.veltania.CosNaming.BindingListener nc) {

        // Same request shape as add_client; only the operation name sent to the server differs.
        org.omg.CORBA.Request call = _request("remove_client");
        com.veltania.CosNaming.BindingListenerHelper.insert(call.add_in_arg(), nc);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            throw (org.omg.CORBA.SystemException) call_exception;
        }

    }

    public com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBinding[] list_all() {

        org.omg.CORBA.Request call = _request("list_all");
        // The return TypeCode is set before invoke so that the reply can be decoded into
        // return_value(), from which ExtendedBindingListHelper extracts the array.
        call.set_return_type(com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBindingListHelper.type());
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            throw (org.omg.CORBA.SystemException) call_exception;
        }

        return com.veltania.CosNaming.ExtNamingContextPackage.ExtendedBindingListHelper.extract(call.return_value());

    }

    public void bind(
        org.omg.CosNaming.NameComponent[] n,
        org.omg.CORBA.Object obj)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound {

        // Registration and matching order here is NotFound, CannotProceed, InvalidName,
        // AlreadyBound, unlike rename. Each attempt compares TypeCodes, so the exception thrown
        // depends on the type received, not on the order of the attempts.
        org.omg.CORBA.Request call = _request("bind");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        // The target goes in as a plain object reference, so bind accepts any CORBA object, not
        // only naming contexts.
        call.add_in_arg().insert_Object(obj);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            // Reached only when the user exception matches none of the four registered types.
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public void rebind(
        org.omg.CosNaming.NameComponent[] n,
        org.omg.CORBA.Object obj)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        // rebind registers no AlreadyBound, so only NotFound, CannotProceed and InvalidName are
        // recognised; any other user exception ends as UNKNOWN.
        org.omg.CORBA.Request call = _request("rebind");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        // As in bind, the name goes first and the object reference second.
        call.add_in_arg().insert_Object(obj);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public void bind_context(
        org.omg.CosNaming.NameComponent[] n,
        org.omg.CosNaming.NamingContext nc)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound {

        // Same exception set and order as bind; only the type of the second argument differs.
        org.omg.CORBA.Request call = _request("bind_context");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        // The context is marshalled with NamingContextHelper, which types it as a NamingContext
        // reference rather than the generic Object that bind sends.
        org.omg.CosNaming.NamingContextHelper.insert(call.add_in_arg(), nc);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public void rebind_context(
        org.omg.CosNaming.NameComponent[] n,
        org.omg.CosNaming.NamingContext nc)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        // Combines rebind's three-exception set with bind_context's typed NamingContext argument.
        org.omg.CORBA.Request call = _request("rebind_context");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        org.omg.CosNaming.NamingContextHelper.insert(call.add_in_arg(), nc);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public org.omg.CORBA.Object resolve(
        org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        org.omg.CORBA.Request call = _request("resolve");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        // The result is a generic object reference, so each call builds a TypeCode for CORBA
        // Object from this stub's ORB and sets it as the return type before invoke.
        call.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

        // Reached only when the environment holds no exception; the reference is returned as a
        // plain Object without narrowing.
        return call.return_value().extract_Object();

    }

    public void unbind(
        org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        // unbind sends only the name and expects no result; the same three user exceptions as
        // resolve are recognised.
        org.omg.CORBA.Request call = _request("unbind");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public org.omg.CosNaming.NamingContext new_context() {

        org.omg.CORBA.Request call = _request("new_context");
        // No arguments and no user exceptions; the NamingContext return TypeCode lets
        // NamingContextHelper extract the new context's reference after invoke.
        call.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            throw (org.omg.CORBA.SystemException) call_exception;
        }

        // Reached only when no exception was recorded, so the return value has been decoded.
        return org.omg.CosNaming.NamingContextHelper.extract(call.return_value());

    }

    public org.omg.CosNaming.NamingContext bind_new_context(
        org.omg.CosNaming.NameComponent[] n)
        throws org.omg.CosNaming.NamingContextPackage.NotFound,
               org.omg.CosNaming.NamingContextPackage.AlreadyBound,
               org.omg.CosNaming.NamingContextPackage.CannotProceed,
               org.omg.CosNaming.NamingContextPackage.InvalidName {

        // Combines bind's four user exceptions, registered here in rename's order, with a
        // NamingContext result like new_context.
        org.omg.CORBA.Request call = _request("bind_new_context");
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.type());
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.type());
        org.omg.CosNaming.NameHelper.insert(call.add_in_arg(), n);
        call.set_return_type(org.omg.CosNaming.NamingContextHelper.type());
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

        // Reached only when no exception was recorded; the result is the reference of the context
        // created on the server.
        return org.omg.CosNaming.NamingContextHelper.extract(call.return_value());

    }

    public void destroy()
        throws org.omg.CosNaming.NamingContextPackage.NotEmpty {

        org.omg.CORBA.Request call = _request("destroy");
        // NotEmpty is the only user exception registered and matched; any other user exception
        // becomes UNKNOWN.
        call.exceptions().add(org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.type());
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            org.omg.CORBA.UnknownUserException unknown;
            try {
                unknown = (org.omg.CORBA.UnknownUserException) call_exception;
            } catch (ClassCastException cc) {
                throw (org.omg.CORBA.SystemException) call_exception;
            }
            try {
                throw org.omg.CosNaming.NamingContextPackage.NotEmptyHelper.extract(unknown.except);
            } catch (org.omg.CORBA.BAD_OPERATION bo) {
            }
            throw new org.omg.CORBA.UNKNOWN();
        }

    }

    public void list(
        int how_many,
        org.omg.CosNaming.BindingListHolder b,
        org.omg.CosNaming.BindingIteratorHolder bi) {

        org.omg.CORBA.Request call = _request("list");
        // how_many is sent as an unsigned long, so a negative int arrives as a large value; -1 is
        // received as 4294967295.
        call.add_in_arg().insert_ulong(how_many);

        org.omg.CORBA.Any _b = call.add_out_arg();
        // Out arguments carry no data in the request, but their TypeCodes must be set before
        // invoke so the reply can fill these Anys.
        _b.type(org.omg.CosNaming.BindingListHelper.type());

        org.omg.CORBA.Any _bi = call.add_out_arg();
        _bi.type(org.omg.CosNaming.BindingIteratorHelper.type());

        // No user exceptions are registered for list, so the check below treats every exception as
        // a SystemException.
        call.invoke();

        java.lang.Exception call_exception = call.env().exception();
        if (call_exception != null) {
            throw (org.omg.CORBA.SystemException) call_exception;
        }

        // The holders are written only after the exception check, so on failure they keep whatever
        // values they held before the call.
        b.value = org.omg.CosNaming.BindingListHelper.extract(_b);
        bi.value = org.omg.CosNaming.BindingIteratorHelper.extract(_bi);

    }

}
