/*
 * Background thread that, every interval_ seconds, asks the naming database to update its journal
 * until halt is called. halt and run share the object's monitor, so halt's notify wakes the wait
 * at once and stop_ is read under the same lock.
 */
package com.veltania.CosNaming;

import com.veltania.OB.Logger;
import com.veltania.OBCORBA.ORB_impl;

import org.omg.CORBA.ORB;

final class Compactor
    extends Thread
{

    final private ORB orb_;
    final private NamingDatabase store_;
    final private int interval_;
    private boolean stop_;
    final private Logger logger_;
    final private int traceLevel_;

    Compactor(ORB orb, NamingDatabase store, int interval, int traceLevel)
    {
        orb_ = orb;
        store_ = store;
        interval_ = interval;
        traceLevel_ = traceLevel;
        logger_ = ((ORB_impl)orb).logger();
    }

    synchronized void halt()
    {
        stop_ = true;
        notify();
    }

    public synchronized void run()
    {
        while(!stop_)
        {
            try
            {
                // wait releases the monitor so halt can enter; an interval of 0 waits until
                // notified.
                wait(interval_ * 1000);
            }
            catch(InterruptedException _ex)
            {
            }
            // Rechecked after waking, so a halt during the wait skips the update.
            if(!stop_)
            {
                if(traceLevel_ >= 2)
                {
                    logger_.trace("naming", "compacting database");
                }
                store_.updateJournal();
            }
        }
    }

}
