/*
 * Background thread that keeps compacting the naming database by calling updateJournal every
 * interval_ seconds until halted. When the trace level is 2 or higher, it traces each compaction.
 * halt sets the stop flag and notifies on the same monitor that run waits on. This wakes the
 * thread right away, and it exits without running one more compaction.
 */
package com.veltania.CosNaming;

import com.veltania.OB.Logger;
import com.veltania.OBCORBA.ORB_impl;

import org.omg.CORBA.ORB;

final class Compactor extends Thread
{
    // ----------------------------------------------------------------------
    // Member data
    // ----------------------------------------------------------------------

    private ORB orb_;
    private NamingDatabase store_;
    private int interval_;
    private boolean stop_;
    private Logger logger_;
    private int traceLevel_;

    // ----------------------------------------------------------------------
    // Compactor private member implementation
    // ----------------------------------------------------------------------

    Compactor(ORB orb, NamingDatabase store, int interval, int traceLevel)
    {
	orb_ = orb;
	store_ = store;
	interval_ = interval;
	traceLevel_ = traceLevel;
	// The ORB passed in must be an ORB_impl, because the logger comes from that class.
	logger_ = ((ORB_impl)orb_).logger();
    }

    synchronized void
    halt()
    {
	// The flag is set while holding the monitor and then notify is called, so run sees it as soon
	// as its wait returns.
	stop_ = true;
	notify();
    }

    public synchronized void
    run()
    {
	while (!stop_) {
	    try {
		// wait releases the monitor, which is what lets halt get in. The interval is in seconds,
		// so 300 becomes 300000 ms. An interval of 0 gives wait(0), which waits until notified.
		wait(interval_ * 1000);
	    }
	    catch (InterruptedException ex) {
	    }
	    // The flag is checked again after waking, so a halt does not trigger one last compaction.
	    // An interrupt ends the wait early and, unless the thread has been halted, still leads to
	    // a compaction.
	    if (!stop_) {
	    	if (traceLevel_ >= 2) {
		    logger_.trace("naming", "compacting database");
		}
		store_.updateJournal();
	    }
	}
    }

}
