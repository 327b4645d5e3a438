/*
 * Marshals the NameComponent struct as two Istring values, id then kind, and supplies its struct
 * TypeCode and its Any conversion. Both the stream form and the TypeCode depend on IstringHelper,
 * so all three pieces must keep the same field order.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NameComponentHelper
{

    public static NameComponent extract(final Any any)
    {
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/NameComponent:1.0";
    }

    public static void insert(final Any any, final NameComponent that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static NameComponent read(final InputStream istream)
    {
        NameComponent value = new NameComponent();
        // id is read first and kind second, matching write; swapping either side would put the
        // kind text into id.
        value.id = org.omg.CosNaming.IstringHelper.read(istream);
        value.kind = org.omg.CosNaming.IstringHelper.read(istream);
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Member names and order here must agree with read and write, id then kind, or an Any
            // built by insert would describe fields that differ from its bytes.
            StructMember[] members_ = new StructMember[2];
            members_[0] = new StructMember();
            members_[0].name = "id";
            // Both members use the Istring alias TypeCode instead of the bare string type, so the
            // struct TypeCode keeps the alias's repository id.
            members_[0].type = org.omg.CosNaming.IstringHelper.type();
            members_[1] = new StructMember();
            members_[1].name = "kind";
            members_[1].type = org.omg.CosNaming.IstringHelper.type();
            typeCode_ = orb.create_struct_tc(NameComponentHelper.id(),"NameComponent",members_);
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final NameComponent value)
    {
        // value is dereferenced directly, so it must not be null.
        org.omg.CosNaming.IstringHelper.write(ostream, value.id);
        org.omg.CosNaming.IstringHelper.write(ostream, value.kind);
    }

}
