package org.omg.CosNaming;

//
//  Interface NamingContextExt: the ORB's generated stub serves it
//
public class StubForNamingContextExt extends _NamingContextExtStub
{
}
