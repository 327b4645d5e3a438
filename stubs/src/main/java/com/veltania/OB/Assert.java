// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.OB;

/**
 * Stand-in for the ORB's assertion helper.
 */
public final class Assert
{
    public static void _OB_assert(boolean b)
    {
        if(!b)
        {
            throw new InternalError("assertion failed");
        }
    }
}
