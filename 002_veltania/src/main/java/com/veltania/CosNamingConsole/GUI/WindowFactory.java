/*
 * Hands out one shared error log window and one shared ping window. Each is built on first
 * request, with a title looked up by resource key, and is reused afterwards. Creation is
 * unsynchronized, and the private constructor keeps the class from being instantiated.
 */
package com.veltania.CosNamingConsole.GUI;

import com.veltania.CosNamingConsole.Util.ConsoleExcept;
import com.veltania.Util.AppHelper;
import com.veltania.Util.GUI.LogWindow;

public final class WindowFactory
{
    private static LogWindow  errorWindow_;
    private static PingWindow pingWindow_;

    private WindowFactory()
    {
    }

    public static LogWindow getErrorWindowInstance()
    {
        if(errorWindow_ == null)
        {
            errorWindow_ = new LogWindow
                (AppHelper.getString("ErrorWindowTitleKey"),
                 new ConsoleExcept());
        }
        return errorWindow_;
    }

    public static PingWindow getPingWindowInstance()
    {
        if(pingWindow_ == null)
        {
            pingWindow_ = new PingWindow
                (AppHelper.getString("PingWindowTitleKey"));
        }
        return pingWindow_;
    }
}
