package com.veltania.CosNaming;

import com.veltania.OBCORBA.ORB_impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringSeqHolder;

/**
 * Test helper: the naming server, started in a JVM of its own as a user starts it, and NSAdmin run
 * against it the same way.
 */
public final class NamingServer
    implements AutoCloseable
{
    public record Result(int status, String out, String err) { }

    public final String ior;
    private final Process process_;
    private final File err_;

    /**
     * Starts the server on the journal and port with -i and the options, and reads its IOR.
     */
    public NamingServer(File journal, int port, String... options)
        throws IOException
    {
        List<String> cmd = java("com.veltania.CosNaming.Server",
                                "-d", journal.getPath(), "-p", String.valueOf(port), "-i");
        cmd.addAll(Arrays.asList(options));
        err_ = new File(journal.getPath() + ".err");
        // The server's stderr goes to a file beside the journal, so it can be read after the fact
        // and quoted when startup fails.
        process_ = new ProcessBuilder(cmd).redirectError(err_).start();
        // With -i the server's first stdout line is its IOR. Null means the process ended before
        // printing it.
        ior = new BufferedReader(new InputStreamReader(process_.getInputStream())).readLine();
        if(ior == null)
        {
            throw new IOException("the server did not start: " + stderr());
        }
    }

    private static List<String> java(String main, String... args)
    {
        List<String> cmd = new ArrayList<>(List.of(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), main));
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    public static int freePort()
        throws IOException
    {
        try(ServerSocket s = new ServerSocket(0))
        {
            // Port 0 lets the system pick a free port. The socket is closed again, so the server
            // can bind that port.
            return s.getLocalPort();
        }
    }

    public String stderr()
        throws IOException
    {
        return Files.readString(err_.toPath());
    }

    /**
     * Runs the program's main class in a JVM of its own.
     */
    public static Result run(String main, String... args)
        throws Exception
    {
        Process p = new ProcessBuilder(java(main, args)).start();
        String out = new String(p.getInputStream().readAllBytes());
        String err = new String(p.getErrorStream().readAllBytes());
        // Both streams are read to the end before waitFor returns the exit status.
        return new Result(p.waitFor(), out, err);
    }

    /**
     * Runs NSAdmin with this server as its NameService.
     */
    public Result nsadmin(String... args)
        throws Exception
    {
        List<String> all = new ArrayList<>(List.of("-ORBInitRef", "NameService=" + ior));
        all.addAll(Arrays.asList(args));
        return run("com.veltania.CosNaming.NSAdmin", all.toArray(new String[0]));
    }

    /**
     * An ORB in this JVM, made as the programs make theirs.
     */
    public static ORB orb()
    {
        // Set as system properties, so they also apply to every ORB made later in this JVM.
        System.setProperty("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");
        return ORB_impl.init(new StringSeqHolder(new String[0]), System.getProperties(), null);
    }

    public void close()
        throws InterruptedException
    {
        process_.destroy();
        // Waits for the process to end, so the journal is no longer being written when another
        // server opens it.
        process_.waitFor();
    }
}
