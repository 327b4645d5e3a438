// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.Util;

/**
 * Stand-in for the shared library's exception describer: the text a LogWindow prints for an
 * exception.
 */
public interface Except
{
    String describe(Exception ex);
}
