package org.omg.CosNaming;

//
//  Interface NamingContext: the ORB's generated stub serves it
//
public class StubForNamingContext extends _NamingContextStub
{
}
