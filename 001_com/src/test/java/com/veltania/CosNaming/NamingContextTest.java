/*
 * Checks the naming server's context rules from a client ORB in this JVM, with the server running
 * in a JVM of its own through NamingServer. start() launches one server on a temporary journal and
 * activates this ORB's RootPOA manager so that Listener servants here can take callbacks. The
 * tests share that server and its root context, and nothing is unbound between them, so each test
 * works under a top-level name of its own ("a", "r", "l", "dropped"). The journal test starts its
 * own two servers, one after the other, on a separate journal.
 */
package com.veltania.CosNaming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import java.io.File;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddress;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The rules of the server's naming contexts, through a client in this JVM.
 */
public class NamingContextTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every test: the server process, the client ORB and the root context narrowed from
     * the server's IOR.
     */
    private static NamingServer server;
    private static ORB orb;
    private static OBNamingContext root;

    @BeforeClass
    public static void start()
        throws Exception
    {
        server = new NamingServer(folder.newFile("naming.jnl"), NamingServer.freePort());
        orb = NamingServer.orb();
        // Without an active POA manager, servants activated with _this(orb) would not be
        // dispatched, so no listener here would hear from the server.
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        root = OBNamingContextHelper.narrow(orb.string_to_object(server.ior));
    }

    @AfterClass
    public static void stop()
        throws Exception
    {
        // The client ORB goes first, then close() destroys the server process and waits for it.
        orb.destroy();
        server.close();
    }

    private static NameComponent[] name(String sn)
        throws InvalidName
    {
        // The server parses the string form, so bad syntax comes back as InvalidName.
        return root.to_name(sn);
    }

    /**
     * Returns the NotFound that resolving the name throws, and fails if the name resolves; any
     * other exception passes through.
     */
    private static NotFound notFound(String sn)
        throws Exception
    {
        try
        {
            root.resolve(name(sn));
        }
        catch(NotFound ex)
        {
            return ex;
        }
        throw new AssertionError(sn + " was found");
    }

    @Test
    public void compoundNamesAndNotFoundReasons()
        throws Exception
    {
        NamingContext a = root.bind_new_context(name("a"));
        root.bind_new_context(name("a/b"));
        // "obj" is an object binding whose reference happens to be context "a".
        root.bind(name("a/b/obj"), a);
        assertTrue(a._is_equivalent(root.resolve(name("a/b/obj"))));
        assertTrue(a._is_equivalent(root.resolve_str("a/b/obj")));

        // "a" resolves but has no "none", so the reason is missing_node and rest_of_name starts at
        // the missing component.
        NotFound nf = notFound("a/none/x");
        assertEquals(NotFoundReason.missing_node, nf.why);
        assertEquals("none/x", root.to_string(nf.rest_of_name));
        // "obj" is bound, but as an object, so "x" cannot be looked up in it; rest_of_name starts
        // at "obj", the component that is not a context.
        nf = notFound("a/b/obj/x");
        assertEquals(NotFoundReason.not_context, nf.why);
        assertEquals("obj/x", root.to_string(nf.rest_of_name));

        try
        {
            // rebind only replaces object bindings, and "a/b" is a context binding.
            root.rebind(name("a/b"), a);
            fail();
        }
        catch(NotFound ex)
        {
            assertEquals(NotFoundReason.not_object, ex.why);
        }
        try
        {
            // rebind_context only replaces context bindings, and "a/b/obj" is an object binding.
            root.rebind_context(name("a/b/obj"), a);
            fail();
        }
        catch(NotFound ex)
        {
            assertEquals(NotFoundReason.not_context, ex.why);
        }
        try
        {
            root.bind(name("a/b/obj"), a);
            fail();
        }
        catch(AlreadyBound ex)
        {
        }
        try
        {
            // A name with no components is invalid.
            root.resolve(new NameComponent[0]);
            fail();
        }
        catch(InvalidName ex)
        {
        }

        // a context with a binding is not destroyed; an unbound one is, but not its binding
        NamingContext b = NamingContextHelper.narrow(root.resolve(name("a/b")));
        try
        {
            b.destroy();
            fail();
        }
        catch(org.omg.CosNaming.NamingContextPackage.NotEmpty ex)
        {
        }
        root.unbind(name("a/b/obj"));
        b.destroy();
        try
        {
            // After destroy the servant is gone, so any call on the old reference raises
            // OBJECT_NOT_EXIST.
            b.list(1, new BindingListHolder(), new BindingIteratorHolder());
            fail();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
        }
    }

    @Test
    public void stringifiedNamesWithEscapes()
        throws Exception
    {
        // In Java source this is a\/b.c/d\.e/.k/. where a backslash escapes "/" or ".", and an
        // unescaped dot splits id from kind. So ".k" gives an empty id with kind "k", and "."
        // gives both empty.
        NameComponent[] n = root.to_name("a\\/b.c/d\\.e/.k/.");
        assertEquals(4, n.length);
        assertEquals("a/b", n[0].id);
        assertEquals("c", n[0].kind);
        assertEquals("d.e", n[1].id);
        assertEquals("", n[1].kind);
        assertEquals("", n[2].id);
        assertEquals("k", n[2].kind);
        assertEquals("", n[3].id + n[3].kind);
        // to_string puts the escapes back, so the round trip returns the same text.
        assertEquals("a\\/b.c/d\\.e/.k/.", root.to_string(n));

        // Rejected in turn: an empty name, an empty component, a trailing slash, a second
        // unescaped dot, and a trailing backslash with nothing to escape.
        for(String bad : List.of("", "a//b", "a/", "a.b.c", "a\\"))
        {
            try
            {
                root.to_name(bad);
                fail(bad);
            }
            catch(InvalidName ex)
            {
            }
        }

        // The name is escaped for the URL: a space becomes %20 and % becomes %25, while "/" stays
        // as the separator.
        assertEquals("corbaname::host:2809#a%20b/c%25",
                     root.to_url(":host:2809", "a b/c%"));
        try
        {
            // An address without the leading ":" is refused.
            root.to_url("host:2809", "a");
            fail();
        }
        catch(InvalidAddress ex)
        {
        }
    }

    @Test
    public void renameAndListExtended()
        throws Exception
    {
        // Taken in whole seconds before anything is bound, so a timestamp in seconds set
        // afterwards cannot be smaller.
        int before = (int)(System.currentTimeMillis() / 1000);
        root.bind_new_context(name("r"));
        root.bind(name("r/o1"), root);
        root.bind(name("r/o2"), root);
        root.rename(name("r/o1"), name("r/n1"));
        try
        {
            // rename will not overwrite an existing binding.
            root.rename(name("r/n1"), name("r/o2"));
            fail();
        }
        catch(AlreadyBound ex)
        {
        }

        ExtendedBinding[] bl =
            OBNamingContextHelper.narrow(root.resolve(name("r"))).list_extended();
        // The expected order puts n1, made by the rename, after o2.
        assertEquals(2, bl.length);
        assertEquals("o2", bl[0].binding_name[0].id);
        assertEquals("n1", bl[1].binding_name[0].id);
        assertTrue(bl[1].timestamp >= before);
    }

    /**
     * Records each callback as its event name and ids. A Vector is used because its methods are
     * synchronized, and the ORB calls these methods on its own threads while the test thread reads
     * the list.
     */
    static final class Listener
        extends BindingListenerPOA
    {
        final Vector calls = new Vector();

        public void context_added(NamingContext parent, NamingContext ctx, NameComponent id)
        {
            calls.add("context_added " + id.id);
        }

        public void context_removed(NamingContext parent, NameComponent id)
        {
            calls.add("context_removed " + id.id);
        }

        public void context_changed(NamingContext parent, NamingContext ctx,
                                    NameComponent old_id, NameComponent id)
        {
            calls.add("context_changed " + old_id.id + " " + id.id);
        }

        public void object_added(NamingContext parent, org.omg.CORBA.Object obj, NameComponent id)
        {
            calls.add("object_added " + id.id);
        }

        public void object_removed(NamingContext parent, NameComponent id)
        {
            calls.add("object_removed " + id.id);
        }

        public void object_changed(NamingContext parent, org.omg.CORBA.Object obj,
                                   NameComponent old_id, NameComponent id)
        {
            calls.add("object_changed " + old_id.id + " " + id.id);
        }
    }

    /**
     * Polls up to 200 times, 100 ms apart (about 20 s), then asserts the condition one last time.
     */
    private static void await(java.util.function.BooleanSupplier done)
        throws InterruptedException
    {
        for(int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listenersAreToldOfEachChange()
        throws Exception
    {
        OBNamingContext l = OBNamingContextHelper.narrow(root.bind_new_context(name("l")));
        Listener listener = new Listener();
        BindingListener ref = listener._this(orb);
        // No listener yet, so no callbacks; adding the same reference twice is refused the second
        // time.
        assertFalse(l.callbacks_active());
        assertTrue(l.add_listener(ref));
        assertFalse(l.add_listener(ref));
        assertTrue(l.callbacks_active());

        // Each step below maps to one expected event, in order. rebind reports object_changed with
        // the same old and new id, and rename on l itself reports object_changed with the old and
        // new ids.
        root.bind(name("l/o"), root);
        root.rebind(name("l/o"), root);
        l.rename(name("o"), name("p"));
        root.unbind(name("l/p"));
        root.bind_new_context(name("l/c"));
        root.rebind_context(name("l/c"), l);
        root.unbind(name("l/c"));
        List<String> expected = List.of("object_added o", "object_changed o o",
            "object_changed o p", "object_removed p", "context_added c",
            "context_changed c c", "context_removed c");
        // oneway calls, which the listener's ORB may dispatch in any order
        await(() -> listener.calls.size() == expected.size());
        // Comparing as sets ignores order. The seven events are distinct, and the size check above
        // has already confirmed there are exactly seven.
        assertEquals(new TreeSet<>(expected), new TreeSet<>(listener.calls));

        // Removal works once; the second attempt finds nothing, and callbacks stop.
        assertTrue(l.remove_listener(ref));
        assertFalse(l.remove_listener(ref));
        assertFalse(l.callbacks_active());
    }

    @Test
    public void aListenerThatFailsIsDropped()
        throws Exception
    {
        // The listener lives on a second ORB that is destroyed right after registering, so the
        // server's next callback to it cannot be delivered.
        OBNamingContext d = OBNamingContextHelper.narrow(root.bind_new_context(name("dropped")));
        ORB gone = NamingServer.orb();
        POA poa = POAHelper.narrow(gone.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        assertTrue(d.add_listener(new Listener()._this(gone)));
        gone.destroy();

        // A change to "dropped" makes the server call the dead listener; the test expects it to be
        // dropped, leaving no callbacks active.
        root.bind(name("dropped/o"), root);
        await(() -> !d.callbacks_active());
    }

    @Test
    public void theJournalSurvivesARestartAndIsCompacted()
        throws Exception
    {
        // A separate journal and a fixed port, reused by both servers below, so the second can
        // hand out the same references.
        File journal = folder.newFile("restart.jnl");
        int port = NamingServer.freePort();
        NamingContext kept;
        String ior;
        try(NamingServer first = new NamingServer(journal, port))
        {
            ior = first.ior;
            NamingContext nc = OBNamingContextHelper.narrow(orb.string_to_object(ior));
            kept = nc.bind_new_context(name("kept"));
            // Twenty bind/unbind pairs leave 40 journal records that later records undo, which
            // gives compaction something to remove.
            for(int i = 0; i < 20; i++)
            {
                kept.bind(name("o" + i), nc);
                kept.unbind(name("o" + i));
            }
            kept.bind(name("obj"), nc);
        }

        // Measured after the first server has been closed by the try block.
        long before = journal.length();
        // The extra options are ones under which the test expects the server to compact the
        // journal.
        try(NamingServer second = new NamingServer(journal, port, "-c", "1", "-t", "2"))
        {
            // Same journal and port, so the IOR is the same as before the restart.
            assertEquals(ior, second.ior);
            // the reference handed out before the restart still works
            assertEquals(1, OBNamingContextHelper.narrow(kept).list_extended().length);
            // kept/obj was bound to the root itself, so resolving it gives a reference equivalent
            // to the root's.
            assertTrue(orb.string_to_object(ior)._is_equivalent(
                NamingContextHelper.narrow(orb.string_to_object(ior)).resolve(name("kept/obj"))));

            // The journal should end up shorter than before the restart, and the server should log
            // the compaction to its stderr file.
            await(() -> journal.length() < before);
            assertTrue(second.stderr().contains("[ naming: compacting database ]"));
        }
    }
}
