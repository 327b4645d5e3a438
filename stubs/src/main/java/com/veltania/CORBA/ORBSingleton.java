// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.CORBA;

/**
 * Stand-in singleton ORB class named by the org.omg.CORBA.ORBSingletonClass property: JacORB's.
 */
public class ORBSingleton extends org.jacorb.orb.ORBSingleton
{
}
