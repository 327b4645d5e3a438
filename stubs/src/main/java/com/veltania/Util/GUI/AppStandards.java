// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.Util.GUI;

import com.veltania.Util.AppHelper;

import javax.swing.AbstractButton;
import javax.swing.JButton;

/**
 * Stand-in for the shared library's standard widgets: a button labelled from the resources.
 */
public final class AppStandards
{
    public static AbstractButton createButton(String key)
    {
        return new JButton(AppHelper.getString(key));
    }
}
