/*
 * Starts the console. main installs the resources and the ORB classes, creates the ORB and hands
 * control to run, which parses the options, finds and narrows the root context and opens the
 * window. The value run returns decides what main does next: running leaves the ORB and the Swing
 * window alive, while any other status destroys the ORB and ends the process with that status.
 */
package com.veltania.CosNamingConsole;

import com.veltania.CosNamingConsole.Util.AppResources;
import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.OBCORBA.ORB_impl;
import com.veltania.Util.AppHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.UIManager;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringSeqHolder;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POAHelper;

/**
 * The names console: a window on a naming service's contexts and bindings, see the UsageKey
 * text for its options.
 */
public final class Main
{
    final static String version = "1.0";

    /**
     * What run returns once the window is open: the console goes on until it is closed.
     */
    final static int running = -1;

    /**
     * Handles the options, then opens the window on the root context: the one whose IOR is in
     * the file given, or the NameService initial reference. Returns the exit status, or running.
     */
    static int run(ORB orb, String args[])
        throws UserException
    {
        String file = null;
        boolean printIOR = false;
        String look = null;

        // Options are read in order. The first unknown one, or a -f, --file or --look that comes
        // last with no value after it, prints the usage to standard error and makes run return 1.
        for(int i = 0; i < args.length; i++)
        {
            String arg = args[i];
            if((arg.equals("-f") || arg.equals("--file")) && i + 1 < args.length)
            {
                // The pre-increment consumes the value, so the loop does not treat it as an
                // option.
                file = args[++i];
            }
            else if(arg.equals("-i") || arg.equals("--ior"))
            {
                printIOR = true;
            }
            else if(arg.equals("-n") || arg.equals("--no-updates"))
            {
                BindingModel.setNoUpdates(true);
            }
            else if(arg.equals("--look") && i + 1 < args.length)
            {
                look = args[++i];
            }
            else if(arg.equals("--windows"))
            {
                look = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
            }
            else if(arg.equals("--motif"))
            {
                look = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
            }
            else if(arg.equals("--mac"))
            {
                look = "com.apple.laf.AquaLookAndFeel";
            }
            else if(arg.equals("-h") || arg.equals("--help"))
            {
                System.out.println(AppHelper.getString("UsageKey"));
                return 0;
            }
            else if(arg.equals("-v") || arg.equals("--version"))
            {
                System.out.println(AppHelper.getString("TopWindowTitleKey") + " " + version);
                return 0;
            }
            else
            {
                System.err.println(AppHelper.getString("UsageKey"));
                return 1;
            }
        }

        org.omg.CORBA.Object obj;
        if(file != null)
        {
            try
            {
                // The file's contents are trimmed so that a trailing newline after the stringified
                // reference does not reach string_to_object.
                obj = orb.string_to_object(Files.readString(Paths.get(file)).trim());
            }
            catch(NoSuchFileException ex)
            {
                // This case is caught ahead of the general IOException catch, which would
                // otherwise also take this subclass.
                System.err.println(MessageFormat.format
                    (AppHelper.getString("FileNotFoundKey"), file));
                return 1;
            }
            catch(IOException ex)
            {
                System.err.println(MessageFormat.format
                    (AppHelper.getString("FileErrorKey"), file));
                return 1;
            }
            catch(BAD_PARAM ex)
            {
                System.err.println(AppHelper.getString("InvalidObjectKey"));
                return 1;
            }
        }
        else
        {
            try
            {
                obj = orb.resolve_initial_references("NameService");
            }
            catch(org.omg.CORBA.ORBPackage.InvalidName ex)
            {
                System.err.println("Unable to resolve `NameService' initial reference");
                return 1;
            }
        }

        NamingContext root;
        try
        {
            // This fails with BAD_PARAM when the reference does not denote a NamingContext, and
            // that case gets the same message as a bad reference in the file.
            root = NamingContextHelper.narrow(obj);
        }
        catch(BAD_PARAM ex)
        {
            System.err.println(AppHelper.getString("InvalidObjectKey"));
            return 1;
        }

        if(printIOR)
        {
            System.out.println(orb.object_to_string(root));
        }

        if(look != null)
        {
            try
            {
                UIManager.setLookAndFeel(look);
            }
            catch(Exception ex)
            {
                // A look and feel that cannot be set is reported but does not stop the console;
                // the default one stays in use.
                System.err.println(look + ": " + ex);
            }
        }

        // The BindingModels are listeners served by the RootPOA
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();

        new MainWindow(orb, root).setVisible(true);
        return running;
    }

    public static void main(String args[])
    {
        int status = 0;
        ORB orb = null;

        // This must come before run, because every message and the usage text are looked up
        // through AppHelper.
        AppHelper.setResources(new AppResources());

        Properties props = System.getProperties();
        // These are set in the system properties before ORB_impl.init, so the ORB classes named
        // here are the ones used.
        props.put("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
        props.put("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");

        try
        {
            StringSeqHolder argsHolder = new StringSeqHolder(args);
            orb = ORB_impl.init(argsHolder, props, null);
            // run gets the holder's value as it stands after ORB_impl.init, not the original
            // array.
            status = run(orb, argsHolder.value);
            if(status == running)
            {
                // Returning without System.exit keeps the process running while the window is
                // open.
                return;
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            status = 1;
        }

        if(orb != null)
        {
            try
            {
                orb.destroy();
            }
            catch(Exception ex)
            {
                System.err.println(ex.getMessage());
                // A failure while destroying the ORB turns even a successful status into 1.
                status = 1;
            }
        }

        System.exit(status);
    }
}
