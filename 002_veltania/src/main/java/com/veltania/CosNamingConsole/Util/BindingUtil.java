package com.veltania.CosNamingConsole.Util;

import com.veltania.CosNaming.OBNamingContextHelper;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNamingConsole.BindingInfo;
import com.veltania.CosNamingConsole.GUI.WindowFactory;
import com.veltania.Util.AppHelper;
import com.veltania.Util.GUI.LogWindow;

import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public final class BindingUtil
{
    private BindingUtil()
    {
    }

    /**
     * The name component as the console shows it: its id, then a dot and its kind if it has one.
     */
    public static String getFullName(NameComponent name)
    {
        // A kind of "" gives the id alone, so ("c", "") shows as "c" and ("a", "x") as "a.x".
        return name.kind.length() == 0 ? name.id : name.id + "." + name.kind;
    }

    /**
     * The bindings of the context, from its list_extended. A CORBA error, such as a context that
     * no longer exists, is reported in the error window and gives no bindings.
     */
    public static BindingInfo[] list(NamingContext context)
    {
        try
        {
            // list_extended exists only on the OBNamingContext interface, so the context is
            // narrowed first. A narrow that fails throws BAD_PARAM, a SystemException, and is
            // reported below.
            ExtendedBinding[] bl =
                OBNamingContextHelper.narrow(context).list_extended();
            BindingInfo[] infos = new BindingInfo[bl.length];
            for(int i = 0; i < bl.length; i++)
            {
                // Each BindingInfo keeps the context it was listed from.
                infos[i] = new BindingInfo(context, bl[i]);
            }
            return infos;
        }
        catch(SystemException ex)
        {
            LogWindow w = WindowFactory.getErrorWindowInstance();
            w.getLogger().printException(ex, AppHelper.getString("SwitchErrorKey"));
            w.setVisible(true);
            // An empty array rather than null, so callers can loop over the result without a
            // check.
            return new BindingInfo[0];
        }
    }
}
