package com.veltania.CosNamingConsole.Util;

import com.veltania.Util.Except;

import org.omg.CORBA.SystemException;

/**
 * Describes the exceptions the console's windows report: a CORBA system exception by its name,
 * minor code and completion status.
 */
public final class ConsoleExcept
    implements Except
{
    /**
     * Indexed by CompletionStatus.value(): 0 is COMPLETED_YES, 1 COMPLETED_NO, 2 COMPLETED_MAYBE.
     * Keep this order.
     */
    private static final String[] completed_ = { "yes", "no", "maybe" };

    public String describe(Exception ex)
    {
        if(ex instanceof SystemException)
        {
            SystemException se = (SystemException)ex;
            return "CORBA::" + ex.getClass().getSimpleName() +
                " (minor code " + se.minor + ", completed: " +
                completed_[se.completed.value()] + ")";
        }
        // Anything that is not a CORBA system exception is shown by its toString.
        return ex.toString();
    }
}
