// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.Util;

import java.util.ResourceBundle;

/**
 * Stand-in for the shared library's application helper: the strings of the application's
 * resource bundle, which the application hands in at its start.
 */
public final class AppHelper
{
    private static ResourceBundle resources_;

    public static void setResources(ResourceBundle resources)
    {
        resources_ = resources;
    }

    public static String getString(String key)
    {
        return resources_.getString(key);
    }
}
