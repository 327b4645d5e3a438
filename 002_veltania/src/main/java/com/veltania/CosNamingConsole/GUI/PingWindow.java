/*
 * Repeatedly pings a list of bindings and logs each result in a log window. ping copies the
 * bindings into a vector and starts a Swing timer. Each tick reaches actionPerformed with a null
 * action command and probes every object through a reference carrying a 5000 ms timeout, logging
 * the round-trip time or the failure. The Stop and Continue buttons pause and resume the same
 * timer, close stops it, and any other command goes to LogWindow.
 */
package com.veltania.CosNamingConsole.GUI;

import com.veltania.CosNamingConsole.BindingInfo;
import com.veltania.CosNamingConsole.Util.ConsoleExcept;
import com.veltania.Util.CORBA.Policies;
import com.veltania.Util.GUI.AppStandards;
import com.veltania.Util.GUI.LogWindow;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public final class PingWindow
    extends LogWindow
{
    PingWindow(String title)
    {
        super(title, new ConsoleExcept());

        // Initial delay 0 runs the first round as soon as start is called; coalescing merges
        // queued ticks when a round outlasts the 1000 ms period.
        timer_.setInitialDelay(0);
        timer_.setCoalesce(true);
    }

    /**
     * Declared below the constructor but initialized before the constructor body runs, so the
     * constructor can already configure it; its ticks come back to actionPerformed.
     */
    private Timer  timer_ = new Timer(1000, this);
    /**
     * Null until the first non-empty ping call; a null or empty call stops the timer but leaves
     * the previous list in place.
     */
    private Vector bindings_;

    protected void addButtons(JPanel panel)
    {
        super.addButtons(panel);

        AbstractButton b1 =
            AppStandards.createButton("StopButtonKey");
        b1.setActionCommand("stop");
        b1.addActionListener(this);
        panel.add(b1);

        AbstractButton b2 =
            AppStandards.createButton("ContButtonKey");
        b2.setActionCommand("cont");
        b2.addActionListener(this);
        panel.add(b2);
    }

    public void ping(BindingInfo[] infos)
    {
        if(bindings_ != null)
        {
            stop();
        }

        if(infos == null || infos.length == 0)
        {
            return;
        }

        // 
        // Construct vector
        // 
        bindings_ = new Vector(infos.length);
        for(int i=0; i<infos.length; i++)
        {
            bindings_.addElement(infos[i]);
        }

        timer_.start();
    }

    private void stop()
    {
        timer_.stop();
    }

    private void cont()
    {
        timer_.start();
    }

    protected void close()
    {
        stop();
    }

    //
    // Callback
    //
    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();

        if(action == null)
        {
            // Timeout in milliseconds set on each reference and shown in the no-response message.
            int ms = 5000;
            for(Enumeration e1 = bindings_.elements(); e1.hasMoreElements(); )
            {
                BindingInfo info =
                    (BindingInfo)e1.nextElement();

                org.omg.CORBA.Object o = info.getObject();
                if(o != null)
                {
                    org.omg.CORBA.Object obj =
                        Policies.setTimeout(o, ms);

                    getLogger().print
                        ("Pinging `" + info.toString() + "' ... ");

                    try
                    {
                        long before = System.currentTimeMillis();

                        // The call's result is ignored and only its duration is logged, e.g.
                        // before 1000 and after 1042 print "42 ms".
                        obj._non_existent();

                        long after = System.currentTimeMillis();
                        getLogger().print((after-before) + " ms\n");
                    }
                    catch(NO_RESPONSE ex)
                    {
                        // The binding stays in the list and is tried again on the next tick.
                        getLogger().println
                            ("No response within " + ms + " ms");
                    }
                    catch(TRANSIENT ex)
                    {
                        getLogger().println
                            ("Status couldn't be determined");
                    }
                    catch(SystemException ex)
                    {
                        // Any other system exception is logged in full and its binding is dropped,
                        // so later ticks skip it.
                        getLogger().printException(ex, null);
                        bindings_.removeElement(info);
                    }
                }
                else
                {
                    getLogger().println
                        ("`" + info.toString() +
                         "' is a nil object reference");
                }
            }

            // Timer ticks return here, so a null command never reaches the equals calls below.
            return;
        }

        if(action.equals("stop"))
        {
            stop();
            return;
        }

        if(action.equals("cont"))
        {
            cont();
            return;
        }

        super.actionPerformed(e);
    }
}
