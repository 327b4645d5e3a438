/*
 * Server skeleton for the BindingListener interface. The ORB calls _invoke with an operation name
 * and the marshalled arguments, and _invoke finds the name and hands off to one private
 * unmarshalling method. That method reads the arguments, calls the abstract listener operation a
 * subclass implements, and returns an empty reply. _this and _all_interfaces tie the servant to
 * its single repository id.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NameComponentHelper;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class BindingListenerPOA
    extends Servant
    implements InvokeHandler, BindingListenerOperations
{
    /**
     * The one repository id this servant reports; _all_interfaces returns it for every POA and
     * object id.
     */
    static final String[] _ob_ids_ =
    {
        "IDL:ooc.com/CosNaming/BindingListener:1.0"
    };

    public BindingListener _this()
    {
        return BindingListenerHelper.narrow(super._this_object());
    }

    public BindingListener _this(ORB orb)
    {
        return BindingListenerHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String _opName, InputStream _in, ResponseHandler _rh)
    {
        // Names must stay in ascending String order, because the binary search below relies on it,
        // and each case number in the switch is the position of its name here.
        String _opsVec[] = new String[]
        {
            "context_added", "context_changed", "context_removed", "object_added", "object_changed", "object_removed"
        };
        int _begin = 0;
        int _end = _opsVec.length;
        int _opx = -1;
        // Binary search, e.g. for "context_removed": _i is 3 and "object_added" compares greater,
        // so _end becomes 3; _i is 1 and "context_changed" compares less, so _begin becomes 2; _i
        // is 2, which matches, and _opx is 2.
        while(_begin < _end)
        {
            int _i = (_begin + _end) / 2;
            int _cmp = _opsVec[_i].compareTo(_opName);
            if(_cmp == 0)
            {
                _opx = _i;
                break;
            }
            if(_cmp > 0)
            {
                _end = _i;
            }
            else
            {
                _begin = _i + 1;
            }
        }
        switch(_opx)
        {
            case 0:
            {
                return _OB_op_context_added(_in, _rh);
            }
            case 1:
            {
                return _OB_op_context_changed(_in, _rh);
            }
            case 2:
            {
                return _OB_op_context_removed(_in, _rh);
            }
            case 3:
            {
                return _OB_op_object_added(_in, _rh);
            }
            case 4:
            {
                return _OB_op_object_changed(_in, _rh);
            }
            case 5:
            {
                return _OB_op_object_removed(_in, _rh);
            }
        }
        // Reached only when no name matched and _opx stayed -1.
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_context_added(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        // Java evaluates arguments left to right, so the reads consume the stream in marshalled
        // order: two naming contexts, then one name component.
        context_added(NamingContextHelper.read(_in), NamingContextHelper.read(_in), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

    private OutputStream _OB_op_context_changed(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        // For a change, two name components follow the contexts, read in the same left-to-right
        // order.
        context_changed(NamingContextHelper.read(_in), NamingContextHelper.read(_in), NameComponentHelper.read(_in), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

    private OutputStream _OB_op_context_removed(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        context_removed(NamingContextHelper.read(_in), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

    private OutputStream _OB_op_object_added(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        // The second argument is a plain object reference read with read_Object rather than a
        // naming context.
        object_added(NamingContextHelper.read(_in), _in.read_Object(), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

    private OutputStream _OB_op_object_changed(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        object_changed(NamingContextHelper.read(_in), _in.read_Object(), NameComponentHelper.read(_in), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

    private OutputStream _OB_op_object_removed(InputStream _in, ResponseHandler _rh)
    {
        Object _OB_ob = null;
        object_removed(NamingContextHelper.read(_in), NameComponentHelper.read(_in));
        return _rh.createReply();
    }

}
