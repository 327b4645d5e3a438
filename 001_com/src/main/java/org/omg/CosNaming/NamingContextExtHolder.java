/*
 * Holder that lets a NamingContextExt reference act as an out or inout parameter: _read fills the
 * public value field and _write sends it, both through NamingContextExtHelper, and _type reports
 * that helper's interface TypeCode.
 */
package org.omg.CosNaming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class NamingContextExtHolder implements Streamable
{
    public NamingContextExt value = null;

    public NamingContextExtHolder()
    {
    }

    public NamingContextExtHolder(final NamingContextExt initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = NamingContextExtHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        NamingContextExtHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return NamingContextExtHelper.type();
    }

}
