package com.veltania.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

// ----------------------------------------------------------------------
// Type interface OBNamingContext helper implementation
// ----------------------------------------------------------------------

public final class OBNamingContextHelper
{
    // ------------------------------------------------------------------
    // Public static operations
    // ------------------------------------------------------------------

    public static String
    id()
    {
	return "IDL:ooc.com/CosNaming/OBNamingContext:1.0";
    }

    /**
     * Returns null for null, the object itself if it already implements OBNamingContext, a new
     * stub on the same delegate if the object says it is one, and otherwise raises BAD_PARAM.
     */
    public static OBNamingContext
    narrow(org.omg.CORBA.Object o)
    {
	if (o == null) {
	    return null;
	}

	try {
	    return (OBNamingContext)o;
	}
	catch (ClassCastException c) {
	    // The object itself is asked via _is_a. A reference of another type raises BAD_PARAM.
	    if (o._is_a(id())) {
		_OBNamingContextStub _stub = new _OBNamingContextStub();
		// The stub shares o's delegate, so both refer to the same object.
		_stub._set_delegate(((ObjectImpl)o)._get_delegate());
		return _stub;
	    }
	}

	throw new BAD_PARAM();
    }
}
