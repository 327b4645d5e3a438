// Stand-in, in stubs/: not the maker's code, written for this program (see README).
package com.veltania.OBCORBA;

import com.veltania.OB.Logger;

import java.util.Properties;
import java.util.Vector;

import org.omg.CORBA.StringSeqHolder;

/**
 * Stand-in for the ORB's implementation class. JacORB's ORB class is final, so this ORB hands
 * every call on to a JacORB ORB that it creates in set_parameters.
 */
public abstract class ORB_impl extends org.omg.CORBA_2_3.ORB
{
    private org.omg.CORBA.ORB orb_;
    private Logger logger_ = new Logger();

    /**
     * Takes the -ORB options, each with its value, out of args and makes the ORB from them and
     * props. The ORB class is the one props or the system properties name.
     */
    public static org.omg.CORBA.ORB init(StringSeqHolder args, Properties props, Logger logger)
    {
        Vector orbArgs = new Vector();
        Vector rest = new Vector();
        for(int i = 0; i < args.value.length; i++)
        {
            if(args.value[i].startsWith("-ORB"))
            {
                orbArgs.addElement(args.value[i]);
                if(i + 1 < args.value.length)
                {
                    orbArgs.addElement(args.value[++i]);
                }
            }
            else
            {
                rest.addElement(args.value[i]);
            }
        }
        args.value = (String[])rest.toArray(new String[rest.size()]);

        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(
            (String[])orbArgs.toArray(new String[orbArgs.size()]), props);
        if(logger != null)
        {
            ((ORB_impl)orb).logger_ = logger;
        }
        return orb;
    }

    public Logger logger()
    {
        return logger_;
    }

    protected void set_parameters(String[] args, Properties props)
    {
        Properties p = new Properties();
        if(props != null)
        {
            p.putAll(props);
        }
        p.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        orb_ = org.omg.CORBA.ORB.init(args, p);
    }

    protected void set_parameters(java.applet.Applet app, Properties props)
    {
        set_parameters(new String[0], props);
    }

    public void run() { orb_.run(); }
    public void shutdown(boolean wait) { orb_.shutdown(wait); }
    public void destroy() { orb_.destroy(); }
    public void set_delegate(java.lang.Object wrapper) { ((org.omg.CORBA_2_3.ORB)orb_).set_delegate(wrapper); }

    public String[] list_initial_services() { return orb_.list_initial_services(); }
    public org.omg.CORBA.Object resolve_initial_references(String id)
        throws org.omg.CORBA.ORBPackage.InvalidName { return orb_.resolve_initial_references(id); }
    public String object_to_string(org.omg.CORBA.Object obj) { return orb_.object_to_string(obj); }
    public org.omg.CORBA.Object string_to_object(String str) { return orb_.string_to_object(str); }

    public org.omg.CORBA.NVList create_list(int count) { return orb_.create_list(count); }
    public org.omg.CORBA.NamedValue create_named_value(String s, org.omg.CORBA.Any any, int flags)
        { return orb_.create_named_value(s, any, flags); }
    public org.omg.CORBA.ExceptionList create_exception_list() { return orb_.create_exception_list(); }
    public org.omg.CORBA.ContextList create_context_list() { return orb_.create_context_list(); }
    public org.omg.CORBA.Context get_default_context() { return orb_.get_default_context(); }
    public org.omg.CORBA.Environment create_environment() { return orb_.create_environment(); }
    public org.omg.CORBA.portable.OutputStream create_output_stream() { return orb_.create_output_stream(); }
    public org.omg.CORBA.Any create_any() { return orb_.create_any(); }

    public void send_multiple_requests_oneway(org.omg.CORBA.Request[] req) { orb_.send_multiple_requests_oneway(req); }
    public void send_multiple_requests_deferred(org.omg.CORBA.Request[] req) { orb_.send_multiple_requests_deferred(req); }
    public boolean poll_next_response() { return orb_.poll_next_response(); }
    public org.omg.CORBA.Request get_next_response()
        throws org.omg.CORBA.WrongTransaction { return orb_.get_next_response(); }

    public org.omg.CORBA.TypeCode get_primitive_tc(org.omg.CORBA.TCKind kind) { return orb_.get_primitive_tc(kind); }
    public org.omg.CORBA.TypeCode create_struct_tc(String id, String name, org.omg.CORBA.StructMember[] members)
        { return orb_.create_struct_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_union_tc(String id, String name, org.omg.CORBA.TypeCode type,
                                                  org.omg.CORBA.UnionMember[] members)
        { return orb_.create_union_tc(id, name, type, members); }
    public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] members)
        { return orb_.create_enum_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode type)
        { return orb_.create_alias_tc(id, name, type); }
    public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, org.omg.CORBA.StructMember[] members)
        { return orb_.create_exception_tc(id, name, members); }
    public org.omg.CORBA.TypeCode create_interface_tc(String id, String name) { return orb_.create_interface_tc(id, name); }
    public org.omg.CORBA.TypeCode create_string_tc(int bound) { return orb_.create_string_tc(bound); }
    public org.omg.CORBA.TypeCode create_wstring_tc(int bound) { return orb_.create_wstring_tc(bound); }
    public org.omg.CORBA.TypeCode create_sequence_tc(int bound, org.omg.CORBA.TypeCode type)
        { return orb_.create_sequence_tc(bound, type); }
    public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int bound, int offset)
        { return orb_.create_recursive_sequence_tc(bound, offset); }
    public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode type)
        { return orb_.create_array_tc(length, type); }
}
