/*
 * Runs the naming server. It parses the options, opens the journal file as a NamingDatabase and
 * creates a persistent, user-id POA named NameService. It activates one servant for each stored
 * context, and creates the root context on first use. The ORB must be configured before it starts,
 * so main sets the ORB classes, the implementation name and the port, then passes the ORB to run.
 * run serves requests until the ORB is shut down, while a Compactor compacts the journal in the
 * background, and it warns if the journal's recorded host and port differ from the ones the server
 * now uses.
 */
package com.veltania.CosNaming;

import com.veltania.CosNaming.Database.Info;
import com.veltania.OBCORBA.ORB_impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.StringSeqHolder;
import org.omg.CORBA.UserException;
import org.omg.IIOP.ProfileBody_1_0;
import org.omg.IIOP.ProfileBody_1_0Helper;
import org.omg.IOP.Codec;
import org.omg.IOP.IOR;
import org.omg.IOP.IORHelper;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The `com.veltania.CosNaming.Server' program serves the Naming Service: its root context and
 * the contexts made from it, kept in a journal.
 *
 **/

final class Server
{

    final static String progName = "com.veltania.CosNaming.Server";

    /**
     * This is the ContextKey of the root context in both the journal and the POA.
     */
    final static byte[] rootKey = "root".getBytes(StandardCharsets.US_ASCII);

    private static void usage()
    {
        System.err.println(
            "Usage:\n" +
            progName + " options\n" +
            "\n" +
            "Options:\n" +
            "-h, --help               Display this information.\n" +
            "-d, --database FILE      Keep the naming graph in the journal FILE.\n" +
            "-p, --port PORT          Serve on port PORT. The references stay the\n" +
            "                         same when the server is started again on the\n" +
            "                         same journal and port.\n" +
            "-i, --ior                Print the root context's IOR on standard output.\n" +
            "-c, --compact SECS       Compact the journal every SECS seconds\n" +
            "                         (default 300).\n" +
            "-t, --trace LEVEL        Trace level; 2 reports each compaction.\n");
    }

    /**
     * The host and port of the reference's IIOP profile, read with the IOP Codec from the octets
     * of its stringified form.
     */
    private static Info info(Codec codec, String ior)
        throws UserException
    {
        // The four characters after the start of the stringified reference are skipped before
        // conversion to octets. The codec then reads the octets as an IOP IOR.
        IOR r = IORHelper.extract(codec.decode_value(
            Converter.asciiToOctets(ior.substring(4)), IORHelper.type()));
        // Only the first IIOP profile counts. If none is found, the result is an empty host and
        // port 0.
        for(int i = 0; i < r.profiles.length; i++)
        {
            if(r.profiles[i].tag == TAG_INTERNET_IOP.value)
            {
                ProfileBody_1_0 body = ProfileBody_1_0Helper.extract(codec.decode_value(
                    r.profiles[i].profile_data, ProfileBody_1_0Helper.type()));
                return new Info(body.host, body.port, false);
            }
        }
        return new Info("", (short)0, false);
    }

    /**
     * Parses the options, opens the journal and serves its contexts until the ORB is shut down.
     * Returns 1 for usage errors or a journal that cannot be opened, otherwise 0.
     */
    static int run(ORB orb, String args[])
        throws UserException
    {
        String file = null;
        boolean printIOR = false;
        int interval = 300;
        int traceLevel = 0;

        try
        {
            // The -h and -i options take no value. Every other argument is checked for a following
            // value before it is matched, so an unknown or value-less last argument gives usage
            // and status 1.
            for(int i = 0; i < args.length; i++)
            {
                String arg = args[i];
                if(arg.equals("-h") || arg.equals("--help"))
                {
                    usage();
                    return 0;
                }
                else if(arg.equals("-i") || arg.equals("--ior"))
                {
                    printIOR = true;
                }
                else if(i + 1 == args.length)
                {
                    usage();
                    return 1;
                }
                else if(arg.equals("-d") || arg.equals("--database"))
                {
                    file = args[++i];
                }
                else if(arg.equals("-p") || arg.equals("--port"))
                {
                    // main has handed the port to the ORB
                    Integer.parseInt(args[++i]);
                }
                else if(arg.equals("-c") || arg.equals("--compact"))
                {
                    interval = Integer.parseInt(args[++i]);
                }
                else if(arg.equals("-t") || arg.equals("--trace"))
                {
                    traceLevel = Integer.parseInt(args[++i]);
                }
                else
                {
                    usage();
                    return 1;
                }
            }
        }
        catch(NumberFormatException ex)
        {
            usage();
            return 1;
        }

        if(file == null)
        {
            usage();
            return 1;
        }

        NamingDatabase store;
        try
        {
            store = new NamingDatabase(orb, file);
        }
        catch(IOException ex)
        {
            System.err.println(progName + ": " + ex.getMessage());
            return 1;
        }

        //
        // Each context is an object of a persistent POA, its ContextKey the object id
        //
        POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        POA poa = root.create_POA("NameService", root.the_POAManager(), new Policy[] {
            root.create_lifespan_policy(LifespanPolicyValue.PERSISTENT),
            root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID) });

        // A null result means that no root context is stored, which happens on a new journal. An
        // empty array would mean an existing, empty root.
        if(store.bindings(rootKey) == null)
        {
            store.create(rootKey);
        }
        NamingContext_impl rootContext = null;
        // Every stored context is activated here, including ones not reachable from the root, so
        // their old references keep working after a restart.
        byte[][] keys = store.contexts();
        for(int i = 0; i < keys.length; i++)
        {
            NamingContext_impl nc = NamingContext_impl.activate(poa, store, keys[i]);
            if(Arrays.equals(keys[i], rootKey))
            {
                rootContext = nc;
            }
        }
        // The POA manager is activated only after every servant is registered, so no request
        // reaches a context before its servant exists.
        root.the_POAManager().activate();

        //
        // The journal keeps the host and port its references were made for
        //
        String ior = orb.object_to_string(rootContext);
        Info info = info(store.codec(), ior);
        Info old = store.info();
        // A fresh journal records the current host and port. On a mismatch the server still runs,
        // but it warns that older references point elsewhere.
        if(old == null)
        {
            store.info(info);
        }
        else if(!old.host.equals(info.host) || old.port != info.port)
        {
            System.err.println(progName + ": the references in `" + file +
                               "' were made for " + old.host + ":" + (old.port & 0xffff) +
                               ", not " + info.host + ":" + (info.port & 0xffff));
        }

        if(printIOR)
        {
            System.out.println(ior);
            System.out.flush();
        }

        // The compactor runs for the whole life of orb.run(), and it is halted once run() returns
        // after shutdown.
        Compactor compactor = new Compactor(orb, store, interval, traceLevel);
        compactor.start();
        orb.run();
        compactor.halt();
        return 0;
    }

    public static void main(String args[])
    {
        int status = 0;
        ORB orb = null;

        //
        // Initialize properties
        //
        Properties props = System.getProperties();
        props.put("org.omg.CORBA.ORBClass",
                  "com.veltania.CORBA.ORB");
        props.put("org.omg.CORBA.ORBSingletonClass",
                  "com.veltania.CORBA.ORBSingleton");

        // A persistent POA needs the server's name and a fixed port, both set before the ORB
        // starts
        props.put("jacorb.implname", "NameService");
        // The scan stops one argument before the end, so a trailing "-p" with no value sets no
        // port here. run then reports it as a usage error.
        for(int i = 0; i + 1 < args.length; i++)
        {
            if(args[i].equals("-p") || args[i].equals("--port"))
            {
                props.put("OAPort", args[i + 1]);
            }
        }

        //
        // Initialize the ORB
        //
        try
        {
            StringSeqHolder argsHolder = new StringSeqHolder(args);
            orb = ORB_impl.init(argsHolder, props, null);
            // run parses the arguments that init leaves in the holder.
            status = run(orb, argsHolder.value);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            status = 1;
        }

        // The ORB is destroyed on every path where init succeeded. A failure here also gives exit
        // status 1.
        if(orb != null)
        {
            try
            {
                orb.destroy();
            }
            catch(Exception ex)
            {
                System.err.println(ex.getMessage());
                ex.printStackTrace();
                status = 1;
            }
        }

        System.exit(status);
    }

}
