/*
 * Command-line administration tool for a CORBA naming service. main sets the ORB class properties,
 * initializes the ORB and calls run. run picks one operation from the first argument, resolves and
 * narrows the NameService initial reference to NamingContextExt, and dispatches to a handler. Each
 * handler checks its argument count, turns the textual name into name components and calls the
 * matching naming operation; naming exceptions go to printException, which reports them and ends
 * the process with status 1. main destroys the ORB afterwards and exits with the resulting status.
 */
package com.veltania.CosNaming;

import com.veltania.OB.Assert;
import com.veltania.OBCORBA.ORB_impl;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringSeqHolder;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingIteratorOperations;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextOperations;
import org.omg.CosNaming.NamingContextPackage.InvalidName;

/**
 * The `com.veltania.CosNaming.NSAdmin' utility provides commands for
 * administrating the object bindings associated with the Naming Service.
 *
 **/

final class NSAdmin
{

    final static String progName = "com.veltania.CosNaming.NSAdmin";

    private static void usage()
    {
        System.err.println(
            "Usage:\n" +
            progName + " options\n" +
            "\n" +
            "Options:\n" +
            "-h, --help                     Display this information.\n" +
            "-b, --bind NAME IOR            Create a new object binding.\n" +
            "-C, --bind_context NAME IOR    Create a new context binding.\n" +
            "-c, --bind_new_context NAME    Create a new context and bind " +
            "it.\n" +
            "-d, --destroy NAME             Destroy an empty context.\n" +
            "-l, --list [NAME]              Display the bindings in a " +
            "context,\n" +
            "                               or root context if no name " +
            "given.\n" +
            "-B, --rebind NAME IOR          Modify an object binding.\n" +
            "-R, --rebind_context NAME IOR  Modify a context binding.\n" +
            "-r, --resolve NAME             Display the IOR of a binding.\n" +
            "-u, --unbind NAME              Remove a binding.\n");
    }

    /**
     * Tries each naming exception type in turn by casting. A failed cast is caught and the next
     * type is tried, while a match prints a message and exits, so at most one branch reports; an
     * exception of none of these types returns without output.
     */
    private static void printException(
        UserException ex,
        NamingContextExt nc,
        String file)

    {
        try
        {
            org.omg.CosNaming.NamingContextPackage.NotFound tmp =
            (org.omg.CosNaming.NamingContextPackage.NotFound)ex;

            // Only the first unresolved component is converted for the message, not the whole rest
            // of the name.
            NameComponent component[] = new NameComponent[1];
            component[0] = tmp.rest_of_name[0];
            String name = null;
            try
            {
                name = nc.to_string(component);
            }
            catch(InvalidName notused)
            {
                throw new RuntimeException(); // Should not happen
            }

            // A reason other than the three below prints nothing but still exits.
            if(tmp.why == org.omg.CosNaming.NamingContextPackage.NotFoundReason.missing_node)
            {
                System.err.println("`" + name + "' was not found");
            }
            else if(tmp.why == org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_context)
            {
                System.err.println("`" + name + "' is not a context");
            }
            else if(tmp.why == org.omg.CosNaming.NamingContextPackage.NotFoundReason.not_object)
            {
                System.err.println("`" + name + "' is not an object");
            }
            System.exit(1);
        }
        catch(ClassCastException _ex)
        {
        }

        try
        {
            org.omg.CosNaming.NamingContextPackage.CannotProceed tmp =
            (org.omg.CosNaming.NamingContextPackage.CannotProceed)ex;
            String name = null;
            try
            {
                // Unlike the NotFound case, the whole rest of the name is printed here.
                name = nc.to_string(tmp.rest_of_name);
            }
            catch(InvalidName notused)
            {
                throw new RuntimeException(); // Should not happen
            }
            System.err.println(
                "Cannot proceed, rest of name = `" + name + "'");
            System.exit(1);
        }
        catch(ClassCastException _ex)
        {
        }
        try
        {
            org.omg.CosNaming.NamingContextPackage.InvalidName tmp =
                (org.omg.CosNaming.NamingContextPackage.InvalidName)ex;

            // This message and the next two quote the name the user gave, so the caller must pass
            // it.
            Assert._OB_assert(file != null);

            System.err.println("`" + file + "' is an invalid name");
            System.exit(1);
        }
        catch(ClassCastException _ex)
        {
        }
        try
        {
            org.omg.CosNaming.NamingContextPackage.AlreadyBound tmp =
            (org.omg.CosNaming.NamingContextPackage.AlreadyBound)ex;

            Assert._OB_assert(file != null);

            System.err.println("`" + file + "' already exists");
            System.exit(1);
        }
        catch(ClassCastException _ex)
        {
        }
        try
        {
            org.omg.CosNaming.NamingContextPackage.NotEmpty tmp =
            (org.omg.CosNaming.NamingContextPackage.NotEmpty)ex;

            Assert._OB_assert(file != null);

            System.err.println("`" + file + "' is not empty");
            System.exit(1);
        }
        catch(ClassCastException _ex)
        {
        }
    }

    /**
     * Turns a stringified reference into an object, exiting with status 1 if the ORB rejects the
     * string with BAD_PARAM.
     */
    private static org.omg.CORBA.Object stringToObject(ORB orb, String s)
    {
        org.omg.CORBA.Object obj = null;
        try
        {
            obj = orb.string_to_object(s);
        }
        catch(org.omg.CORBA.BAD_PARAM bp)
        {
            System.err.println("Invalid object reference");
            System.exit(1);
        }
        return obj;
    }

    /**
     * Narrows the parsed reference to NamingContext; BAD_PARAM means the object is not a naming
     * context, and any other system exception during narrowing is printed before exiting.
     */
    private static NamingContext stringToNC(ORB orb, String s)
    {
        org.omg.CORBA.Object obj = stringToObject(orb, s);
        NamingContext nc = null;
        try
        {
            nc = NamingContextHelper.narrow(obj);
        }
        catch(org.omg.CORBA.BAD_PARAM bp)
        {
            System.err.println(
                "IOR does not denote a CosNaming::NamingContext");
            System.exit(1);
        }
        catch(org.omg.CORBA.SystemException se)
        {
            System.err.println(
                "A system exception occurred while narrowing the given " +
                "object reference\n" +
                "to CosNaming::NamingContext:");
            System.err.println(se.getMessage());
            System.exit(1);
        }
        return nc;
    }

    private static void bind(ORB orb, NamingContextExt nc, String[] args)
    {
        // args[0] is the option itself, so NAME and IOR make exactly three arguments.
        if(args.length != 3)
        {
            usage();
            System.exit(1);
        }

        String file = args[1];
        String obj = args[2];

        try
        {
            // to_name can itself throw InvalidName, which reaches printException like the naming
            // errors from bind.
            nc.bind(nc.to_name(file), stringToObject(orb, obj));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void bindContext(
        ORB orb,
        NamingContextExt nc,
        String[] args)
    {
        if(args.length != 3)
        {
            usage();
            return;
        }

        String file = args[1];
        String context = args[2];

        try
        {
            // stringToNC exits if the reference is not a naming context, so bind_context only
            // receives a narrowed context.
            nc.bind_context(nc.to_name(file), stringToNC(orb, context));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void bindNewContext(
        ORB orb,
        NamingContextExt nc,
        String[] args)
    {
        if(args.length != 2)
        {
            usage();
            return;
        }

        String file = args[1];

        try
        {
            // Creates a context on the server and binds it under NAME in one call.
            nc.bind_new_context(nc.to_name(file));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void destroy(ORB orb, NamingContextExt nc, String[] args)
    {
        if(args.length != 2)
        {
            usage();
            return;
        }

        String file = args[1];

        try
        {
            // The context is destroyed first and unbound only afterwards, so if destroy throws
            // NotEmpty the binding is left in place.
            org.omg.CORBA.Object o = nc.resolve_str(file);
            NamingContext context = NamingContextHelper.narrow(o);
            context.destroy();
            nc.unbind(nc.to_name(file));
        }
        catch(org.omg.CORBA.BAD_PARAM bp)
        {
            System.err.println("`" + file + "' is not a context");
            System.exit(1);
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST onex)
        {
            System.err.println("Object reference for `" + file +
                               "' does not exist");
            System.exit(1);
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }


    /**
     * Lists either the root context or the context named by the optional second argument.
     */
    private static void list(ORB orb, NamingContextExt nc, String[] args)
    {
        if(args.length > 2)
        {
            usage();
            return;
        }

        NamingContextOperations dir = null;
        if(args.length == 2)
        {
            String file = args[1];

            try
            {
                org.omg.CORBA.Object o = nc.resolve_str(file);

                try
                {
                    // Narrowing may contact the object, so a stale reference surfaces here as
                    // OBJECT_NOT_EXIST.
                    dir = NamingContextHelper.narrow(o);
                }
                catch(org.omg.CORBA.BAD_PARAM ex)
                {
                    System.err.println("`" + file + "' is not a context");
                    System.exit(1);
                }
                catch(org.omg.CORBA.OBJECT_NOT_EXIST ex)
                {
                    System.err.println("Object reference for `" + file +
                                       "' does not exist");
                    System.exit(1);
                }
            }
            catch(UserException ex)
            {
                printException(ex, nc, file);
            }
        }
        else
        {
            // Without a name, the root context from NameService is listed.
            dir = nc;
        }


        BindingListHolder bl = new BindingListHolder();
        BindingIteratorHolder bi = new BindingIteratorHolder();

        // The first call returns up to 100 bindings directly and may hand back an iterator for the
        // rest.
        dir.list(100, bl, bi);

        Binding[] bindings = bl.value;

        BindingIteratorOperations it = bi.value;
        if(it != null)
        {
            boolean more;
            // Runs at least once; each round copies the existing bindings and the next batch of up
            // to 100 into a new array, stopping when next_n returns false. With an iterator that
            // behaves like BindingIterator_impl, 250 bindings arrive as 100 from list, then 100
            // and 50 from next_n, then an empty batch with false ends the loop.
            do
            {
                bl = new BindingListHolder();
                more = it.next_n(100, bl);
                Binding additional[] = bl.value;
                Binding copy[] =
                    new Binding[bindings.length + additional.length];
                System.arraycopy(bindings, 0, copy, 0, bindings.length);
                System.arraycopy(additional, 0, copy, bindings.length,
                                 additional.length);
                bindings = copy;
            }
            while(more);

            // The iterator is released on the server once all batches are read.
            it.destroy();
        }

        if(bindings.length == 0)
        {
            System.out.println("No bindings found");
        }
        else
        {
            System.out.println("Found " + bindings.length + " binding" +
                               (bindings.length == 1 ? "" : "s") + ":");

            for(int i = 0; i < bindings.length; i++)
            {
                String s = null;
                try
                {
                    // Names come from the server's bindings, so to_string is not expected to fail.
                    s = nc.to_string(bindings[i].binding_name);
                }
                catch(InvalidName notused)
                {
                    throw new RuntimeException(); // Should not happen
                }
                // Any binding type other than nobject is printed as a context.
                System.out.println(s + " " +
                    ((bindings[i].binding_type == BindingType.nobject) ?
                    "[object]" : "[context]"));
            }
        }
    }

    private static void rebind(ORB orb, NamingContextExt nc, String[] args)
    {
        if(args.length != 3)
        {
            usage();
            return;
        }

        String file = args[1];
        String obj = args[2];

        try
        {
            // Unlike bind, rebind does not fail with AlreadyBound when NAME is already taken.
            nc.rebind(nc.to_name(file), stringToObject(orb, obj));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void rebindContext(
        ORB orb,
        NamingContextExt nc,
        String args[])
    {
        if(args.length != 3)
        {
            usage();
            return;
        }

        String file = args[1];
        String context = args[2];

        try
        {
            nc.rebind_context(nc.to_name(file), stringToNC(orb, context));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void resolve(ORB orb, NamingContextExt nc, String args[])
    {
        if(args.length != 2)
        {
            usage();
            return;
        }

        String file = args[1];
        try
        {
            // resolve_str parses the stringified name and resolves it in one call.
            org.omg.CORBA.Object o = nc.resolve_str(file);
            // A binding may hold a nil reference, which is reported instead of being stringified.
            if(o == null)
            {
                System.out.println("Binding has a nil object reference");
            }
            else
            {
                String ior = orb.object_to_string(o);
                System.out.println(ior);
            }
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    private static void unbind(ORB orb, NamingContextExt nc, String args[])
    {
        if(args.length != 2)
        {
            usage();
            return;
        }

        String file = args[1];
        try
        {
            nc.unbind(nc.to_name(file));
        }
        catch(UserException ex)
        {
            printException(ex, nc, file);
        }
    }

    /**
     * Returns 1 for an empty or unknown option, or when NameService cannot be used as
     * NamingContextExt, and 0 once a handler has run; naming errors inside a handler end the
     * process through printException instead.
     */
    static int run(ORB orb, String args[])
    {
        if(args.length == 0)
        {
            usage();
            return 1;
        }

        // The option maps to an index from 0 to 8, which the switch below maps back to its
        // handler, so the two lists must stay in step.
        int op = -1;
        if(args[0].equals("-b") || args[0].equals("--bind"))
        {
            op = 0;
        }
        else if(args[0].equals("-C") || args[0].equals("--bind_context"))
        {
            op = 1;
        }
        else if(args[0].equals("-c") || args[0].equals("--bind_new_context"))
        {
            op = 2;
        }
        else if(args[0].equals("-d") || args[0].equals("--destroy"))
        {
            op = 3;
        }
        else if(args[0].equals("-l") || args[0].equals("--list"))
        {
            op = 4;
        }
        else if(args[0].equals("-B") || args[0].equals("--rebind"))
        {
            op = 5;
        }
        else if(args[0].equals("-R") || args[0].equals("--rebind_context"))
        {
            op = 6;
        }
        else if(args[0].equals("-r") || args[0].equals("--resolve"))
        {
            op = 7;
        }
        else if(args[0].equals("-u") || args[0].equals("--unbind"))
        {
            op = 8;
        }
        else
        {
            usage();
            return 1;
        }

        org.omg.CORBA.Object obj = null;
        try
        {
            // NameService is resolved only after the option is known to be valid.
            obj = orb.resolve_initial_references("NameService");
        }
        catch(org.omg.CORBA.ORBPackage.InvalidName in)
        {
            System.err.println("Unable to resolve `NameService'" +
                               " initial reference");
            return 1;
        }

        NamingContextExt nc = null;
        try
        {
            // narrow throws BAD_PARAM when the object does not support NamingContextExt.
            nc = NamingContextExtHelper.narrow(obj);
        }
        catch(org.omg.CORBA.BAD_PARAM bp)
        {
            System.err.println(
                "`NameService' initial reference is not a " +
                "CosNaming::NamingContextExt object.");
            return 1;
        }

        switch(op)
        {
            case 0:
            {
                bind(orb, nc, args);
                break;
            }
            case 1:
            {
                bindContext(orb, nc, args);
                break;
            }
            case 2:
            {
                bindNewContext(orb, nc, args);
                break;
            }
            case 3:
            {
                destroy(orb, nc, args);
                break;
            }
            case 4:
            {
                list(orb, nc, args);
                break;
            }
            case 5:
            {
                rebind(orb, nc, args);
                break;
            }
            case 6:
            {
                rebindContext(orb, nc, args);
                break;
            }
            case 7:
            {
                resolve(orb, nc, args);
                break;
            }
            case 8:
            {
                unbind(orb, nc, args);
                break;
            }
        }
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
        // These are set before ORB initialization so that the ORB classes picked up are the
        // com.veltania ones.
        props.put("org.omg.CORBA.ORBClass",
                  "com.veltania.CORBA.ORB");
        // Both class properties go into the system properties handed to ORB_impl.init below.
        props.put("org.omg.CORBA.ORBSingletonClass",
                  "com.veltania.CORBA.ORBSingleton");

        //
        // Initialize the ORB
        //
        try
        {
            // The holder is passed to init, and run receives its value as init leaves it.
            StringSeqHolder argsHolder = new StringSeqHolder(args);
            orb = ORB_impl.init(argsHolder, props, null);
            status = run(orb, argsHolder.value);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            status = 1;
        }

        // The ORB is destroyed even when run failed, and a failure here also sets the exit status
        // to 1.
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

        // Status is 0 only if run returned 0 and destroying the ORB did not throw.
        System.exit(status);
    }

}
