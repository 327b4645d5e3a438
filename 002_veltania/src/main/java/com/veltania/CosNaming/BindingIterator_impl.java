/*
 * Hands out a fixed array of naming bindings to a client, either one at a time or in batches, from
 * a single shared cursor. Because next_one and next_n both advance the same index, a client can
 * mix the two calls and will still see each binding exactly once, in array order. Every operation
 * is synchronized on the servant, so concurrent requests cannot hand out the same entry twice.
 * destroy deactivates this servant in the POA it was created with.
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

final class BindingIterator_impl extends BindingIteratorPOA
{
    // ----------------------------------------------------------------------
    // Member data
    // ----------------------------------------------------------------------

    private POA poa_;
    private Binding[] bl_;
    /**
     * Cursor into bl_. It starts at 0 and only grows. next_one moves it by one and next_n clamps
     * its step, so it never passes bl_.length.
     */
    private int idx_;

    // ----------------------------------------------------------------------
    // BindingIterator_impl private member implementation
    // ----------------------------------------------------------------------

    BindingIterator_impl(POA poa, Binding[] bl)
    {
	poa_ = poa;
	bl_ = bl;
    }

    // ----------------------------------------------------------------------
    // BindingIterator_impl operation implementation
    // ----------------------------------------------------------------------

    public synchronized boolean next_one(BindingHolder b)
    {
	if (idx_ < bl_.length) {
	    b.value = bl_[idx_++];
	    return true;
	}
	
	// Once the bindings are used up, the holder gets an empty placeholder binding (zero name
	// components, type nobject) instead of null, so it always carries a marshallable value.
	b.value = new Binding();
	b.value.binding_name = new NameComponent[0];
	b.value.binding_type = BindingType.nobject;
	return false;
    }

    public synchronized boolean next_n(int how_many, BindingListHolder bl)
    {
	// A request for zero bindings is rejected with BAD_PARAM rather than returning an empty batch.
	if (how_many == 0) {
	    throw new org.omg.CORBA.BAD_PARAM();
	}

	int len = bl_.length;

	// The batch size is the smaller of what is left and what was asked for. For example, with 10
	// bindings, idx_ at 8 and how_many 5, n is 2, and the cursor ends at 10.
	int n = (len - idx_) < how_many ? (len - idx_) : how_many;
	bl.value = new Binding[n];

	System.arraycopy(bl_, idx_, bl.value, 0, n);
	idx_ += n;

	// False comes back only when nothing was copied, meaning the cursor was already at the end. A
	// short final batch still returns true.
	if (n == 0) {
	    return false;
	}

	return true;
    }

    public synchronized void destroy()
    {
	try {
	    byte[] ob_id = poa_.servant_to_id(this);
	    poa_.deactivate_object(ob_id);
	}
	catch (WrongPolicy ex) {
	    throw new RuntimeException();
	}
	catch (ServantNotActive ex) {
	    throw new RuntimeException();
	}
	catch (ObjectNotActive ex) {
	    throw new RuntimeException();
	}
    }

}
