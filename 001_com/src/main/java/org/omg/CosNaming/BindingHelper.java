/*
 * Converts the Binding struct to and from CORBA streams and Any values. read and write handle its
 * two fields in a fixed order, name then binding type, through NameHelper and BindingTypeHelper.
 * insert and extract wrap that encoding in an Any tagged with the struct TypeCode, which type()
 * builds once and caches.
 */
package org.omg.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class BindingHelper
{

    public static Binding extract(final Any any)
    {
        // Only an Any whose TypeCode is equal to this struct's is decoded; any other content
        // raises BAD_OPERATION instead of misreading the stream.
        if (any.type().equal(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:omg.org/CosNaming/Binding:1.0";
    }

    public static void insert(final Any any, final Binding that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // The value goes into a scratch stream first, and the Any then reads it back with the
        // struct TypeCode, so the Any ends up holding both the value and its type.
        any.read_value(out.create_input_stream(), type());
    }

    public static Binding read(final InputStream istream)
    {
        Binding value = new Binding();
        // Fields are read in the same order write emits them; a change on one side only would
        // shift every later byte.
        value.binding_name = NameHelper.read(istream);
        value.binding_type = BindingTypeHelper.read(istream);
        return value;
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members_ = new StructMember[2];
            members_[0] = new StructMember();
            members_[0].name = "binding_name";
            members_[0].type = NameHelper.type();
            members_[1] = new StructMember();
            members_[1].name = "binding_type";
            members_[1].type = BindingTypeHelper.type();
            typeCode_ = orb.create_struct_tc(BindingHelper.id(),"Binding",members_);
        }
        return typeCode_;
    }

    public static void write(final OutputStream ostream, final Binding value)
    {
        NameHelper.write(ostream, value.binding_name);
        BindingTypeHelper.write(ostream, value.binding_type);
    }

}
