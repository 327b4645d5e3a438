package com.veltania.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltania.CosNaming.Database.Bind;
import com.veltania.CosNaming.Database.Info;
import com.veltania.CosNaming.Database.Version;
import com.veltania.CosNaming.Database.VersionHelper;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.OBCORBA.ORB_impl;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringSeqHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextHelper;

public class NamingDatabaseTest
{
    /**
     * JUnit makes this folder before each test and deletes it after, so no journal carries over
     * from one test to another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Static and set only in initOrb, which runs before any test, so object() and state() can use
     * it.
     */
    private static ORB orb;
    /**
     * Context keys are raw bytes; state() turns them back with new String, which uses the same
     * default charset as getBytes, so "root" prints as root.
     */
    private static final byte[] root = "root".getBytes();
    private static final byte[] sub = "sub".getBytes();

    @BeforeClass
    public static void initOrb()
    {
        // ORB_impl.init below is passed the system properties, so these two settings choose the
        // ORB classes it makes.
        System.setProperty("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");
        // With no arguments there are no -ORB options to take out, and a null logger leaves the
        // ORB's own logger in place.
        orb = ORB_impl.init(new StringSeqHolder(new String[0]), System.getProperties(), null);
    }

    @AfterClass
    public static void destroyOrb()
    {
        orb.destroy();
    }

    private static NameComponent name(String id)
    {
        return new NameComponent(id, "");
    }

    /**
     * Each key gives a different corbaloc, so state() can tell the bound objects apart by their
     * stringified references.
     */
    private static BindingUnion object(String key)
    {
        BindingUnion u = new BindingUnion();
        u.obj(orb.string_to_object("corbaloc::localhost:1/" + key));
        return u;
    }

    /**
     * A binding of a one-component name under the given context key; its first argument is false,
     * unlike the two binds of sub/a in the first test.
     */
    private static Bind bind(byte[] key, String id, BindingUnion u, int time)
    {
        return new Bind(false, key, new NameComponent[] { name(id) }, u, time);
    }

    /**
     * The contexts, and each binding with its type, time and reference, as text.
     */
    private static String state(NamingDatabase db)
    {
        // One line per context, in the order contexts() gives them, e.g. "root: sub/1/<ref>
        // a/2/<ref>" for the root context of the first test.
        StringBuilder s = new StringBuilder();
        for(byte[] key : db.contexts())
        {
            s.append(new String(key)).append(':');
            for(Bind b : db.bindings(key))
            {
                // The union holds either an object or a context reference, so the discriminator
                // picks the accessor; in the IDL Java mapping the other accessor throws
                // BAD_OPERATION.
                org.omg.CORBA.Object ref = b.type.discriminator() == BindingType.nobject ? b.type.obj() : b.type.nc();
                s.append(' ').append(b.name[0].id).append('/').append(b.timestamp)
                 .append('/').append(orb.object_to_string(ref));
            }
            s.append('\n');
        }
        return s.toString();
    }

    @Test
    public void replaysTheJournalItWroteAndCompactsIt()
        throws IOException
    {
        // The file does not exist before the first database is made on it; the same path is
        // reopened below to replay it.
        File file = new File(folder.getRoot(), "naming.jnl");
        NamingDatabase db = new NamingDatabase(orb, file.getPath());
        db.create(root);
        db.create(sub);
        // Created and then destroyed, so the replay must apply the destroy too: afterwards
        // bindings("gone") gives null.
        db.create("gone".getBytes());
        db.destroy("gone".getBytes());
        BindingUnion ctx = new BindingUnion();
        // unchecked_narrow makes the context reference without contacting it, so nothing has to
        // answer at localhost:1.
        ctx.nc(NamingContextHelper.unchecked_narrow(orb.string_to_object("corbaloc::localhost:1/sub")));
        db.bind(bind(root, "sub", ctx, 1));
        db.bind(bind(root, "a", object("a"), 2));
        db.bind(bind(root, "b", object("b"), 3));
        // b is bound and then unbound, so after replay find(root, b) must be null.
        db.unbind(root, name("b"));
        // Two binds of the same name with the first argument true; only one binding is left, the
        // later one with time 5, as the assertions below check.
        db.bind(new Bind(true, sub, new NameComponent[] { name("a") }, object("a1"), 4));
        db.bind(new Bind(true, sub, new NameComponent[] { name("a") }, object("a2"), 5));
        db.info(new Info("host", (short)40000, false));

        // This database knows only what the first one wrote to the file.
        NamingDatabase replayed = new NamingDatabase(orb, file.getPath());
        assertEquals(state(db), state(replayed));
        // root and sub; gone was destroyed.
        assertEquals(2, replayed.contexts().length);
        assertNull(replayed.bindings("gone".getBytes()));
        assertNull(replayed.find(root, name("b")));
        assertEquals(5, replayed.find(sub, name("a")).timestamp);
        assertEquals("host", replayed.info().host);
        assertEquals((short)40000, replayed.info().port);

        long before = file.length();
        // The calls above made eleven changes (three creations, a destruction, five binds, an
        // unbind and the info) for a state of two contexts, three bindings and the info, so a
        // journal rewritten from that state is expected to be shorter.
        replayed.updateJournal();
        assertTrue(file.length() < before);
        NamingDatabase compacted = new NamingDatabase(orb, file.getPath());
        assertEquals(state(db), state(compacted));
        assertEquals("host", compacted.info().host);

        // records go on being appended to the rewritten journal
        compacted.unbind(sub, name("a"));
        // A fresh database sees the unbind. sub still exists, so bindings gives an empty array,
        // not the null of the destroyed context.
        assertEquals(0, new NamingDatabase(orb, file.getPath()).bindings(sub).length);
    }

    @Test
    public void refusesAJournalOfAnotherVersion()
        throws Exception
    {
        File file = new File(folder.getRoot(), "old.jnl");
        Any any = orb.create_any();
        VersionHelper.insert(any, new Version("0.9"));
        // A database on an unused file, made only for its codec, so the bytes are encoded as the
        // database itself encodes them.
        byte[] data = new NamingDatabase(orb, new File(folder.getRoot(), "x").getPath())
            .codec().encode(any);
        try(DataOutputStream out = new DataOutputStream(new FileOutputStream(file)))
        {
            // The framing here is a length written by writeInt, big-endian, followed by the
            // encoded Any.
            out.writeInt(data.length);
            out.write(data);
        }

        try
        {
            new NamingDatabase(orb, file.getPath());
            // Reached only if the constructor accepts the file.
            fail();
        }
        catch(IOException ex)
        {
            assertTrue(ex.getMessage().contains("version"));
        }
    }
}
