/*
 * Client stub for BindingIterator that sends each operation as a dynamic Request on the delegate
 * the helpers attach. Each method names the operation, adds its arguments and the expected return
 * TypeCode, invokes, and rethrows any exception found in the request's environment as a
 * SystemException. Only after that does it extract the out-parameters into the caller's holder.
 */
package org.omg.CosNaming;

//
//  Interface BindingIterator
//
public class StubForBindingIterator extends org.omg.CORBA.portable.ObjectImpl
        implements BindingIterator
{
    static final String[] _ob_ids_ = {
        "IDL:omg.org/CosNaming/BindingIterator:1.0"};

    public String[] _ids() { return _ob_ids_;}

    public void destroy ()
    {
        org.omg.CORBA.Request _r = _request("destroy");
        _r.invoke();
        Exception ex = _r.env().exception();
        if (ex != null)
        {
            // The cast assumes the environment only ever holds a SystemException; any other
            // exception type would surface as ClassCastException.
            throw (org.omg.CORBA.SystemException)ex;
        }
    }

    public boolean next_n (int how_many, org.omg.CosNaming.BindingListHolder bl)
    {
        org.omg.CORBA.Request _r = _request("next_n");
        _r.add_in_arg().insert_ulong(how_many);
        // The out Any must carry the BindingList TypeCode before invoke so the reply can be
        // decoded; afterwards extract checks that same type.
        org.omg.CORBA.Any __bl =_r.add_out_arg();
        __bl.type(org.omg.CosNaming.BindingListHelper.type());
        _r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _r.invoke();
        Exception ex = _r.env().exception();
        if (ex != null)
        {
            throw (org.omg.CORBA.SystemException)ex;
        }
        // The holder is filled before the boolean result is read, and when an exception is thrown
        // the holder keeps its previous value.
        bl.value = org.omg.CosNaming.BindingListHelper.extract(__bl);
        return _r.return_value().extract_boolean();
    }

    public boolean next_one (org.omg.CosNaming.BindingHolder b)
    {
        org.omg.CORBA.Request _r = _request("next_one");
        org.omg.CORBA.Any __b =_r.add_out_arg();
        __b.type(org.omg.CosNaming.BindingHelper.type());
        _r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
        _r.invoke();
        Exception ex = _r.env().exception();
        if (ex != null)
        {
            throw (org.omg.CORBA.SystemException)ex;
        }
        b.value = org.omg.CosNaming.BindingHelper.extract(__b);
        return _r.return_value().extract_boolean();
    }

}
