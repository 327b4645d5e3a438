// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.CORBA;

/**
 * Stand-in ORB class named by the org.omg.CORBA.ORBClass property: an ORB_impl, which hands
 * every call on to JacORB.
 */
public class ORB extends com.veltania.OBCORBA.ORB_impl
{
}
