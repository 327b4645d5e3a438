// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.OB;

/**
 * Stand-in for the ORB's logger: trace messages go to standard error.
 */
public class Logger
{
    public void trace(String category, String message)
    {
        System.err.println("[ " + category + ": " + message + " ]");
    }
}
