/*
 * Converts BindingListener object references to and from CORBA streams and Any values, and narrows
 * generic references to BindingListener. insert and extract go through write and read, tagged with
 * a TypeCode that is built once and cached. read and narrow return the reference itself when it
 * already implements BindingListener. Otherwise they wrap the reference's delegate in a
 * _BindingListenerStub. narrow also first asks the object whether it supports the listener
 * repository id.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

// ----------------------------------------------------------------------
// Type interface BindingListener helper implementation
// ----------------------------------------------------------------------

public final class BindingListenerHelper
{
    // ------------------------------------------------------------------
    // Private data
    // ------------------------------------------------------------------
    
    private static TypeCode typeCode_;
    
    // ------------------------------------------------------------------
    // Public static operations
    // ------------------------------------------------------------------
    
    public static void
    insert(Any a, BindingListener value)
    {
	OutputStream out = a.create_output_stream();
	write(out, value);
	a.read_value(out.create_input_stream(), type());
    }
    
    public static BindingListener
    extract(Any a)
    {
	// Only an Any whose TypeCode is equivalent to the BindingListener interface TypeCode is
	// decoded. Any other Any raises BAD_OPERATION.
	if (a.type().equivalent(type())) {
	    return read(a.create_input_stream());
	}
	
	throw new BAD_OPERATION();
    }

    public static TypeCode
    type()
    {
	// The TypeCode is created from the singleton ORB the first time it is needed and is reused
	// after that.
	if (typeCode_ == null) {
	    typeCode_ = ORB.init().create_interface_tc(id(),
                                                       "BindingListener");
	}

	return typeCode_;
    }
    
    public static String
    id()
    {
	return "IDL:ooc.com/CosNaming/BindingListener:1.0";
    }
    
    public static BindingListener
    read(InputStream in)
    {
	org.omg.CORBA.Object _o = in.read_Object();	
	// A nil reference on the stream comes back as null rather than as a stub.
	if (_o == null) {
	    return null;
	}
	
	try {
	    return (BindingListener)_o;
	}
	catch (ClassCastException c) {
	    // Not a BindingListener instance: wrap its delegate in a stub
	    ObjectImpl _impl;
	    _impl = (ObjectImpl)_o;
	    // The stub shares the received object's delegate, so calls made through the stub reach the
	    // same remote object.
	    _BindingListenerStub _stub = new _BindingListenerStub();
	    _stub._set_delegate(_impl._get_delegate());
	    return _stub;
	}	
    }

    public static void
    write(OutputStream out, BindingListener value)
    {
	out.write_Object((org.omg.CORBA.Object)value);
    }

    public static BindingListener
    narrow(org.omg.CORBA.Object o)
    {
	if (o == null) {
	    return null;
	}
	
	try {
	    return (BindingListener)o;
	}
	catch (ClassCastException c) {
	    // Unlike read, narrow builds a stub only after the object confirms it supports this
	    // repository id. A reference that fails that check ends in BAD_PARAM.
	    if (o._is_a(id())) {
		_BindingListenerStub _stub = new _BindingListenerStub();
		_stub._set_delegate(((ObjectImpl)o)._get_delegate());
		return _stub;
	    }
        }	
	
	throw new BAD_PARAM();
    }
}
