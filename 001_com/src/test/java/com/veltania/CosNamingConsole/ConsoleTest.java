/*
 * Drives the naming console's Swing window against a naming server running in its own JVM. start()
 * launches the server, writes its IOR to a file that the console is given with -f, binds "ctx" and
 * "obj.k" at the root, and installs AppResources so AppHelper.getString can turn keys into menu
 * and button texts. Each test opens a console through Main.run with this JVM's ORB, takes the
 * visible MainWindow from the open frames, reads and clicks its components on the event thread
 * through onEdt, and polls with await for updates that arrive asynchronously. The server and its
 * bindings are shared, so each test adds names of its own.
 */
package com.veltania.CosNamingConsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltania.CosNaming.NamingServer;
import com.veltania.CosNamingConsole.GUI.WindowFactory;
import com.veltania.CosNamingConsole.Util.AppResources;
import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.Util.AppHelper;
import com.veltania.Util.GUI.LogWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextHelper;

/**
 * The console's window on a running server, started through Main.
 */
public class ConsoleTest
{
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static NamingServer server;
    private static ORB orb;
    private static NamingContextExt root;
    private static File iorFile;

    @BeforeClass
    public static void start()
        throws Exception
    {
        server = new NamingServer(folder.newFile("naming.jnl"), NamingServer.freePort());
        iorFile = folder.newFile("ns.ior");
        Files.writeString(iorFile.toPath(), server.ior);
        orb = NamingServer.orb();
        root = NamingContextExtHelper.narrow(orb.string_to_object(server.ior));
        root.bind_new_context(root.to_name("ctx"));
        root.bind(root.to_name("obj.k"), root);
        // Must come before any getString call, which the tests use to find menu items by their
        // text.
        AppHelper.setResources(new AppResources());
    }

    @AfterClass
    public static void stop()
        throws Exception
    {
        server.close();
    }

    /**
     * Runs the call on the event thread, waits for it and returns its result. A checked exception
     * is wrapped, so invokeAndWait reports it as an InvocationTargetException.
     */
    private static <T> T onEdt(Callable<T> call)
        throws Exception
    {
        AtomicReference<T> result = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() ->
        {
            try
            {
                result.set(call.call());
            }
            catch(Exception ex)
            {
                throw new RuntimeException(ex);
            }
        });
        return result.get();
    }

    /**
     * Polls up to 100 times, 100 ms apart (about 10 s), then asserts the condition once more.
     */
    private static void await(Callable<Boolean> done)
        throws Exception
    {
        for(int i = 0; i < 100 && !done.call(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    /**
     * Starts the console on the server's IOR file with the options; returns its window and what
     * it printed.
     */
    private static MainWindow open(ByteArrayOutputStream out, String... options)
        throws Exception
    {
        List<String> args = new ArrayList<>(List.of("-f", iorFile.getPath()));
        args.addAll(List.of(options));
        PrintStream stdout = System.out;
        // Captures what the console prints, such as the IOR under -i; the finally block restores
        // System.out even if Main.run fails.
        System.setOut(new PrintStream(out, true));
        try
        {
            // Main.running is the status the test expects when the console has opened its window.
            assertEquals(Main.running, Main.run(orb, args.toArray(new String[0])));
        }
        finally
        {
            System.setOut(stdout);
        }
        MainWindow window = null;
        // Windows disposed by earlier tests are no longer visible, so only this console's window
        // matches; if several match, the last one found is taken.
        for(Frame f : Frame.getFrames())
        {
            if(f instanceof MainWindow && f.isVisible())
            {
                window = (MainWindow)f;
            }
        }
        return window;
    }

    private static String rows(MainWindow w)
        throws Exception
    {
        return onEdt(() ->
        {
            StringBuilder s = new StringBuilder();
            for(int i = 0; i < w.table_.getRowCount(); i++)
            {
                // The assertions expect each row's value at column -1 to print as the binding's
                // name, e.g. "c x.b y.a".
                s.append(w.table_.getValueAt(i, -1)).append(' ');
            }
            return s.toString().trim();
        });
    }

    private static String children(BindingNode node)
    {
        StringBuilder s = new StringBuilder();
        for(int i = 0; i < node.getChildCount(); i++)
        {
            s.append(node.getChildAt(i)).append(' ');
        }
        return s.toString().trim();
    }

    /**
     * Selects a context by name among the root's direct children only; a name that is not there
     * leaves the selection as it was.
     */
    private static void select(MainWindow w, String context)
        throws Exception
    {
        onEdt(() ->
        {
            BindingNode node = w.root_.getNode();
            for(int i = 0; i < node.getChildCount(); i++)
            {
                if(node.getChildAt(i).toString().equals(context))
                {
                    w.tree_.setSelectionPath(new TreePath(((BindingNode)node.getChildAt(i)).getPath()));
                }
            }
            return null;
        });
    }

    private static <T extends Component> T find(Container c, Class<T> type, String text)
    {
        // A JMenu's items sit in its popup and are reached through getMenuComponents, not
        // getComponents.
        for(Component child : c instanceof javax.swing.JMenu ?
                ((javax.swing.JMenu)c).getMenuComponents() : c.getComponents())
        {
            // A null text matches on type alone; with a text, the child is cast to AbstractButton,
            // so the type must be a button type.
            if(type.isInstance(child) &&
               (text == null || text.equals(((AbstractButton)child).getText())))
            {
                return type.cast(child);
            }
            if(child instanceof Container)
            {
                T found = find((Container)child, type, text);
                if(found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(MainWindow w, String key)
        throws Exception
    {
        // Finds the menu item by its localized text, so a changed resource string changes which
        // item is clicked.
        JMenuItem item = find(w.getJMenuBar(), JMenuItem.class, AppHelper.getString(key));
        onEdt(() ->
        {
            item.doClick();
            return null;
        });
    }

    private static String text(LogWindow w)
        throws Exception
    {
        return onEdt(() -> find(w.getContentPane(), JTextArea.class, null).getText());
    }

    @Test
    public void showsTheContextsAndFollowsTheirChanges()
        throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With -i the console prints the IOR it read, and the next line checks it against the
        // server's.
        MainWindow w = open(out, "-i");
        assertEquals(server.ior, out.toString().trim());
        assertEquals(AppHelper.getString("TopWindowTitleKey"), w.getTitle());
        // "ctx" was the first context bound in start(), so it comes first.
        assertTrue(children(w.root_.getNode()).startsWith("ctx"));
        assertTrue(rows(w).startsWith("ctx"));
        assertTrue(rows(w).contains("obj.k"));

        // These changes go straight to the server, not through the console; the window must pick
        // them up without a refresh.
        root.bind_new_context(root.to_name("live"));
        root.bind(root.to_name("o2"), root);
        await(() -> rows(w).contains("live") && rows(w).contains("o2") &&
                    children(w.root_.getNode()).contains("live"));
        root.unbind(root.to_name("o2"));
        await(() -> !rows(w).contains("o2"));
        w.dispose();
    }

    @Test
    public void withoutUpdatesChangesShowOnRefresh()
        throws Exception
    {
        // -n turns off live updates, so a new binding shows only after a refresh.
        MainWindow w = open(new ByteArrayOutputStream(), "-n");
        try
        {
            root.bind(root.to_name("o3"), root);
            // Gives any update a second to arrive, so its absence means none was sent.
            Thread.sleep(1000);
            assertFalse(rows(w).contains("o3"));
            click(w, "RefreshKey");
            assertTrue(rows(w).contains("o3"));
        }
        finally
        {
            // -n leaves the setting in BindingModel for the rest of the JVM, so it is turned back
            // off for the later tests.
            BindingModel.setNoUpdates(false);
            w.dispose();
        }
    }

    @Test
    public void sortsThroughTheMenu()
        throws Exception
    {
        root.bind_new_context(root.to_name("sorted"));
        root.bind(root.to_name("sorted/x.b"), root);
        root.bind(root.to_name("sorted/y.a"), root);
        root.bind_new_context(root.to_name("sorted/c"));
        MainWindow w = open(new ByteArrayOutputStream());
        select(w, "sorted");
        // The default order is by id. The first sort by kind gives "" (c), then a, then b; the
        // second reverses that order; sort by id restores c x.b y.a.
        assertEquals("c x.b y.a", rows(w));
        click(w, "SortByKindKey");
        assertEquals("c y.a x.b", rows(w));
        click(w, "SortByKindKey");
        assertEquals("x.b y.a c", rows(w));
        click(w, "SortByIdKey");
        assertEquals("c x.b y.a", rows(w));
        w.dispose();
    }

    @Test
    public void pingsTheSelectedBinding()
        throws Exception
    {
        MainWindow w = open(new ByteArrayOutputStream());
        onEdt(() ->
        {
            for(int i = 0; i < w.table_.getRowCount(); i++)
            {
                if(w.table_.getValueAt(i, -1).toString().equals("obj.k"))
                {
                    w.table_.setRowSelectionInterval(i, i);
                }
            }
            return null;
        });
        click(w, "PingKey");
        LogWindow ping = WindowFactory.getPingWindowInstance();
        // The first line shows the selected name and a time in milliseconds; (?s) lets ".*" match
        // the lines that follow.
        await(() -> text(ping).matches("(?s)Pinging `obj.k' \\.\\.\\. \\d+ ms\n.*"));

        AbstractButton stop = find(ping.getContentPane(), AbstractButton.class,
                                   AppHelper.getString("StopButtonKey"));
        onEdt(() ->
        {
            stop.doClick();
            return null;
        });
        String stopped = text(ping);
        // If pinging had not stopped, new lines would appear in the window within this 1.5 s wait.
        Thread.sleep(1500);
        assertEquals(stopped, text(ping));
        ping.dispose();
        w.dispose();
    }

    @Test
    public void reportsAContextDestroyedUnderIt()
        throws Exception
    {
        root.bind_new_context(root.to_name("doomed"));
        MainWindow w = open(new ByteArrayOutputStream());
        select(w, "doomed");
        // The selected context is destroyed from outside the console, so the refresh calls a
        // reference that no longer exists.
        NamingContextHelper.narrow(root.resolve_str("doomed")).destroy();
        click(w, "RefreshKey");
        // The refresh's failure is expected to open the shared error window with the CORBA
        // exception name.
        LogWindow errors = WindowFactory.getErrorWindowInstance();
        assertTrue(errors.isVisible());
        assertTrue(text(errors).contains("OBJECT_NOT_EXIST"));
        errors.dispose();
        w.dispose();
    }
}
