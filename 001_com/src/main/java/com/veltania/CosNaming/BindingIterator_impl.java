/*
 * Serves a fixed array of bindings to a naming client, one at a time or in batches, through a
 * cursor that only moves forward. destroy removes the servant from the POA that holds it. The
 * methods are synchronized, so concurrent next_one and next_n calls never hand out the same
 * binding twice.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorPOA;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * Implementation of interface CosNaming::BindingIterator.
 *
 **/

final class BindingIterator_impl
    extends BindingIteratorPOA
{

    private POA poa_;
    private Binding[] bl_;
    /**
     * Index of the next binding to hand out, from 0 up to bl_.length; reaching bl_.length means
     * the iterator is exhausted.
     */
    private int idx_;

    BindingIterator_impl(POA poa, Binding[] bl)
    {
        poa_ = poa;
        bl_ = bl;
    }

    public synchronized boolean next_one(BindingHolder b)
    {
        if(idx_ < bl_.length)
        {
            b.value = bl_[idx_++];
            return true;
        }
        else
        {
            // Past the end, the out value still gets a binding with an empty name and type
            // nobject, so the holder is never left null.
            b.value = new Binding();
            b.value.binding_name = new NameComponent[0];
            b.value.binding_type = BindingType.nobject;
            return false;
        }
    }

    public synchronized boolean next_n(int max, BindingListHolder bl)
    {
        if(max == 0)
        {
            throw new BAD_PARAM();
        }
        else
        {
            int len = bl_.length;
            int cnt = len - idx_;
            // Clamp max to what is left. With 5 bindings, idx_ 3 and max 4, cnt is 2, so 2
            // bindings are copied, idx_ becomes 5 and true is returned; the next call copies 0 and
            // returns false.
            if(cnt < max)
            {
                max = len - idx_;
            }
            bl.value = new Binding[max];
            System.arraycopy(bl_, idx_, bl.value, 0, max);
            idx_ += max;
        }
        return max != 0;
    }

    public synchronized void destroy()
    {
        try
        {
            // The object id is looked up from this servant and then deactivated; any POA exception
            // becomes a RuntimeException with no message.
            byte[] id = poa_.servant_to_id(this);
            poa_.deactivate_object(id);
        }
        catch(WrongPolicy ex)
        {
            throw new RuntimeException();
        }
        catch(ServantNotActive ex)
        {
            throw new RuntimeException();
        }
        catch(ObjectNotActive ex)
        {
            throw new RuntimeException();
        }
    }

}
