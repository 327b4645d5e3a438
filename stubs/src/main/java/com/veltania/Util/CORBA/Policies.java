// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.Util.CORBA;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyError;
import org.omg.CORBA.SetOverrideType;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE;
import org.omg.TimeBase.TimeTHelper;

/**
 * Stand-in for the shared library's policy helpers.
 */
public final class Policies
{
    /**
     * A copy of the reference whose calls give up after ms milliseconds for the round trip, or the
     * reference itself where the ORB has no such policy.
     */
    public static org.omg.CORBA.Object setTimeout(org.omg.CORBA.Object obj, int ms)
    {
        ORB orb = ((ObjectImpl)obj)._orb();
        Any any = orb.create_any();
        // TimeBase::TimeT counts units of 100 ns
        TimeTHelper.insert(any, ms * 10000L);
        try
        {
            Policy p = orb.create_policy(RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, any);
            return obj._set_policy_override(new Policy[] { p }, SetOverrideType.ADD_OVERRIDE);
        }
        catch(PolicyError ex)
        {
            return obj;
        }
    }
}
