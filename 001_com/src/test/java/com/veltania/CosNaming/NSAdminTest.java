/*
 * Tests the NSAdmin commands against a single naming server that is started once for the class on
 * a temporary journal and a free port. Each test uses its own top-level context, such as c1, b1 or
 * k1, because the server and its bindings are shared by every test. The ok and fails helpers run
 * one NSAdmin command and check its exit status. fails also checks the exact text written to
 * standard error, and some tests use a client ORB to make bindings or references directly.
 */
package com.veltania.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltania.CosNaming.NamingServer.Result;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * NSAdmin's commands against a running server, each run as a user runs it.
 */
public class NSAdminTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static NamingServer server;
    private static ORB orb;
    private static String ior;

    @BeforeClass
    public static void start()
        throws Exception
    {
        server = new NamingServer(folder.newFile("naming.jnl"), NamingServer.freePort());
        // The client ORB is used only by tests that call the server directly rather than through
        // NSAdmin.
        orb = NamingServer.orb();
        // an object to bind: the root context's reference
        ior = server.ior;
    }

    @AfterClass
    public static void stop()
        throws Exception
    {
        orb.destroy();
        server.close();
    }

    private static Result ok(String... args)
        throws Exception
    {
        // When the command fails, its standard error text is shown as the assertion message.
        Result r = server.nsadmin(args);
        assertEquals(r.err(), 0, r.status());
        return r;
    }

    private static void fails(String message, String... args)
        throws Exception
    {
        Result r = server.nsadmin(args);
        assertEquals(1, r.status());
        // Trimming removes the trailing newline, so the message must match exactly.
        assertEquals(message, r.err().trim());
    }

    @Test
    public void usageAndNoNamingService()
        throws Exception
    {
        Result r = NamingServer.run("com.veltania.CosNaming.NSAdmin");
        assertEquals(1, r.status());
        assertTrue(r.err().startsWith("Usage:"));

        // This run gives no reference for the server, so the list command cannot find a naming
        // service and exits with status 1.
        r = NamingServer.run("com.veltania.CosNaming.NSAdmin", "-l");
        assertEquals(1, r.status());
        assertEquals("Unable to resolve `NameService' initial reference", r.err().trim());
    }

    @Test
    public void bindNewContextAndList()
        throws Exception
    {
        ok("-c", "c1");
        ok("--bind_new_context", "c1/c2.k");
        assertEquals("Found 1 binding:\nc2.k [context]\n", ok("-l", "c1").out());
        assertEquals("No bindings found\n", ok("--list", "c1/c2.k").out());
        fails("`c1/c2.k' already exists", "-c", "c1/c2.k");
        fails("`none' was not found", "-c", "c1/none/c3");
    }

    @Test
    public void bindResolveAndUnbind()
        throws Exception
    {
        ok("-c", "b1");
        ok("-b", "b1/obj", ior);
        assertEquals(ior + "\n", ok("-r", "b1/obj").out());
        fails("`b1/obj' already exists", "--bind", "b1/obj", ior);
        // The second component is bound to an object, so the compound name cannot pass through it.
        fails("`obj' is not a context", "-b", "b1/obj/x", ior);
        fails("Invalid object reference", "-b", "b1/bad", "IOR:nonsense");
        ok("-u", "b1/obj");
        fails("`obj' was not found", "--resolve", "b1/obj");
        fails("`obj' was not found", "--unbind", "b1/obj");
    }

    @Test
    public void bindContextAndRebindContext()
        throws Exception
    {
        ok("-c", "k1");
        ok("-C", "k1/root", ior);
        assertEquals("Found 1 binding:\nroot [context]\n", ok("-l", "k1").out());
        ok("--rebind_context", "k1/root", ior);
        ok("-R", "k1/other", ior);

        ok("-b", "k1/obj", ior);
        fails("`obj' is not a context", "-R", "k1/obj", ior);

        // an object that is no naming context: a binding iterator of the server's
        NamingContextExt nc = NamingContextExtHelper.narrow(orb.string_to_object(ior));
        BindingListHolder bl = new BindingListHolder();
        BindingIteratorHolder bi = new BindingIteratorHolder();
        // With how_many set to 0, every root binding, at least k1 by now, goes to the iterator.
        // bi.value is therefore a server object that is not a context.
        nc.list(0, bl, bi);
        fails("IOR does not denote a CosNaming::NamingContext",
              "--bind_context", "k1/it", orb.object_to_string(bi.value));
        // The iterator reference is accepted when bound as a plain object, but listing through it
        // fails because it is not a context.
        ok("-b", "k1/it", orb.object_to_string(bi.value));
        fails("`k1/it' is not a context", "-l", "k1/it");
        // Destroying the iterator releases its server-side servant.
        bi.value.destroy();
    }

    @Test
    public void rebind()
        throws Exception
    {
        ok("-c", "r1");
        ok("-B", "r1/obj", ior);
        ok("--rebind", "r1/obj", ior);
        assertEquals(ior + "\n", ok("-r", "r1/obj").out());
        ok("-c", "r1/ctx");
        // A rebind keeps the kind of binding, so an object rebind over a context is rejected.
        fails("`ctx' is not an object", "-B", "r1/ctx", ior);
    }

    @Test
    public void destroy()
        throws Exception
    {
        ok("-c", "d1");
        ok("-c", "d1/d2");
        fails("`d1' is not empty", "-d", "d1");
        ok("--destroy", "d1/d2");
        // After a successful destroy, the binding in d1 is gone as well as the context.
        fails("`d2' was not found", "-l", "d1/d2");
        ok("-b", "d1/obj", ior);
        fails("`obj' is not a context", "-d", "d1/obj/x");
    }

    @Test
    public void listsMoreThanAHundredBindings()
        throws Exception
    {
        ok("-c", "many");
        NamingContextExt nc = NamingContextExtHelper.narrow(orb.string_to_object(ior));
        for(int i = 0; i < 150; i++)
        {
            // Each binding is made through the root context, and the root's own reference is bound
            // as an object.
            nc.bind(nc.to_name("many/o" + i), nc);
        }
        String out = ok("-l", "many").out();
        // The output must begin with o0 and end with o149, so every binding is listed and in
        // binding order.
        assertTrue(out.startsWith("Found 150 bindings:\no0 [object]\n"));
        assertTrue(out.endsWith("o149 [object]\n"));
    }
}
