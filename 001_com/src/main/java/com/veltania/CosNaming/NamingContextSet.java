/*
 * Keeps naming contexts in insertion order and walks them with first() followed by next(), which
 * returns null past the end. The position curr_ is one shared field, so starting a new walk with
 * first() resets any walk already in progress.
 */
package com.veltania.CosNaming;

final class NamingContextSet
{
    private java.util.Vector contexts_ = new java.util.Vector();
    private int curr_;
        
    
    void add( org.omg.CosNaming.NamingContext ctx )
    {
        contexts_.addElement( ctx );
    }


    void remove( org.omg.CosNaming.NamingContext ctx )
    {
        // Removal matches by equals through the Vector, and removing a context that is absent
        // throws RuntimeException.
        if ( ! contexts_.removeElement( ctx ) ) {
            throw new RuntimeException();
        }
    }
    

    org.omg.CosNaming.NamingContext first()
    {
        curr_ = 0;
        return next();
    }

    
    org.omg.CosNaming.NamingContext next()
    {
        if ( curr_ >= contexts_.size() ) {
            return null;
        }
        return (org.omg.CosNaming.NamingContext) contexts_.elementAt( curr_++ );
    }
}
