/*
 * Checks Main.run's status and what it prints for several argument lists. --help and -v give 0 and
 * print usage or version text. A missing file and an unknown option give 1 and a message on
 * standard error. run() points System.out and System.err at this instance's buffers and puts the
 * old streams back in finally, even when Main.run throws. The buffers are never cleared, so a
 * second call in the same test sees the first call's output as well.
 */
package com.veltania.CosNamingConsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltania.CosNamingConsole.Util.AppResources;
import com.veltania.Util.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest
{
    private final ByteArrayOutputStream out_ = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err_ = new ByteArrayOutputStream();

    /**
     * Main.run's status for args, with what it printed kept in out_ and err_.
     */
    private int run(String... args)
        throws Exception
    {
        AppHelper.setResources(new AppResources());
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setOut(new PrintStream(out_, true));
        System.setErr(new PrintStream(err_, true));
        try
        {
            // Main.run returns the status rather than ending the JVM, so the test can assert it.
            return Main.run(null, args);
        }
        finally
        {
            System.setOut(out);
            System.setErr(err);
        }
    }

    @Test
    public void helpAndVersionPrintAndEnd()
        throws Exception
    {
        assertEquals(0, run("--help"));
        assertTrue(out_.toString().startsWith("Usage: java com.veltania.CosNamingConsole.Main"));
        assertEquals(0, run("-v"));
        // out_ still starts with the help text from the first call, so this checks with contains,
        // not startsWith.
        assertTrue(out_.toString().contains(AppHelper.getString("TopWindowTitleKey") + " " + Main.version));
    }

    @Test
    public void aMissingFileIsReported()
        throws Exception
    {
        assertEquals(1, run("-f", "/no/such/file"));
        // trim drops the line end printed after the message.
        assertEquals("File /no/such/file does not exist.", err_.toString().trim());
    }

    @Test
    public void anUnknownOptionGivesTheUsage()
        throws Exception
    {
        assertEquals(1, run("--bogus"));
        assertTrue(err_.toString().startsWith("Usage:"));
    }
}
