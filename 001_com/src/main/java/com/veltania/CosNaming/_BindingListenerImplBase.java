/*
 * Server-side dynamic skeleton for a listener that is told when naming contexts or objects are
 * added, changed or removed under a parent context. The ORB passes each incoming ServerRequest to
 * invoke, which finds the operation name in a sorted table by binary search and hands the request
 * to one private unmarshalling helper. Each helper builds a list of typed in-only Anys in
 * parameter order, lets the request fill them through params, then extracts the values and calls
 * the matching abstract callback. The static repository ID array is the only state, and no result
 * value is ever set on the request.
 */
package com.veltania.CosNaming;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.NVList;

public abstract class _BindingListenerImplBase extends org.omg.CORBA.DynamicImplementation
    implements com.veltania.CosNaming.BindingListener
{
    /**
     * Holds a single repository ID; _ids returns this same array rather than a copy, so callers
     * share it.
     */
    static final String[] _ob_ids_ = {"IDL:ooc.com/CosNaming/BindingListener:1.0"};

    public String[] _ids() { return _ob_ids_; }

    private final void _OB_op_context_added(org.omg.CORBA.ServerRequest _OB_req)
    {
        // The list starts with capacity zero and grows as add_value appends entries; params reads
        // the entries by position, so they must be added in the operation's declared parameter
        // order.
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_context = _orb().create_any();
        _OB_context.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_context, org.omg.CORBA.ARG_IN.value);
        Any _OB_name = _orb().create_any();
        _OB_name.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_name, org.omg.CORBA.ARG_IN.value);
        // Until this call the Anys carry only a TypeCode; params unmarshals the request arguments
        // into them, so every extract must come after it.
        _OB_req.params(_OB_args);

        context_added(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), org.omg.CosNaming.NamingContextHelper.extract(_OB_context), org.omg.CosNaming.NameComponentHelper.extract(_OB_name));
    }

    /**
     * Same pattern as context_added with four arguments, the old and new NameComponent being the
     * third and fourth entries.
     */
    private final void _OB_op_context_changed(org.omg.CORBA.ServerRequest _OB_req)
    {
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_context = _orb().create_any();
        _OB_context.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_context, org.omg.CORBA.ARG_IN.value);
        Any _OB_oldName = _orb().create_any();
        _OB_oldName.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_oldName, org.omg.CORBA.ARG_IN.value);
        Any _OB_newName = _orb().create_any();
        _OB_newName.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_newName, org.omg.CORBA.ARG_IN.value);
        _OB_req.params(_OB_args);

        context_changed(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), org.omg.CosNaming.NamingContextHelper.extract(_OB_context), org.omg.CosNaming.NameComponentHelper.extract(_OB_oldName), org.omg.CosNaming.NameComponentHelper.extract(_OB_newName));
    }

    /**
     * Unpacks two arguments, the parent context and the removed name, with no context reference.
     */
    private final void _OB_op_context_removed(org.omg.CORBA.ServerRequest _OB_req)
    {
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_name = _orb().create_any();
        _OB_name.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_name, org.omg.CORBA.ARG_IN.value);
        _OB_req.params(_OB_args);

        context_removed(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), org.omg.CosNaming.NameComponentHelper.extract(_OB_name));
    }

    /**
     * The second argument is any object reference rather than a naming context, so it gets a
     * generic interface TypeCode.
     */
    private final void _OB_op_object_added(org.omg.CORBA.ServerRequest _OB_req)
    {
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_object = _orb().create_any();
        // The TypeCode is built from the base Object repository ID, and the value is later read
        // with extract_Object instead of a helper.
        _OB_object.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _OB_args.add_value("", _OB_object, org.omg.CORBA.ARG_IN.value);
        Any _OB_name = _orb().create_any();
        _OB_name.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_name, org.omg.CORBA.ARG_IN.value);
        _OB_req.params(_OB_args);

        object_added(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), _OB_object.extract_Object(), org.omg.CosNaming.NameComponentHelper.extract(_OB_name));
    }

    /**
     * Combines the object argument of object_added with the old and new names of context_changed,
     * four entries in all.
     */
    private final void _OB_op_object_changed(org.omg.CORBA.ServerRequest _OB_req)
    {
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_object = _orb().create_any();
        _OB_object.type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        _OB_args.add_value("", _OB_object, org.omg.CORBA.ARG_IN.value);
        Any _OB_oldName = _orb().create_any();
        _OB_oldName.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_oldName, org.omg.CORBA.ARG_IN.value);
        Any _OB_newName = _orb().create_any();
        _OB_newName.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_newName, org.omg.CORBA.ARG_IN.value);
        _OB_req.params(_OB_args);

        object_changed(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), _OB_object.extract_Object(), org.omg.CosNaming.NameComponentHelper.extract(_OB_oldName), org.omg.CosNaming.NameComponentHelper.extract(_OB_newName));
    }

    /**
     * Mirrors context_removed: parent context followed by one NameComponent.
     */
    private final void _OB_op_object_removed(org.omg.CORBA.ServerRequest _OB_req)
    {
        NVList _OB_args = _orb().create_list(0);
        Any _OB_parent = _orb().create_any();
        _OB_parent.type(org.omg.CosNaming.NamingContextHelper.type());
        _OB_args.add_value("", _OB_parent, org.omg.CORBA.ARG_IN.value);
        Any _OB_name = _orb().create_any();
        _OB_name.type(org.omg.CosNaming.NameComponentHelper.type());
        _OB_args.add_value("", _OB_name, org.omg.CORBA.ARG_IN.value);
        _OB_req.params(_OB_args);

        object_removed(org.omg.CosNaming.NamingContextHelper.extract(_OB_parent), org.omg.CosNaming.NameComponentHelper.extract(_OB_name));
    }

    public final void invoke(org.omg.CORBA.ServerRequest _OB_req)
    {
        String opName = _OB_req.op_name();
        // Must stay in ascending String.compareTo order for the binary search, and each index must
        // match its case in the switch below; a new operation means inserting it in order and
        // renumbering the cases.
        String opNames[] = 
        {
            "context_added",
            "context_changed",
            "context_removed",
            "object_added",
            "object_changed",
            "object_removed",
        };

        int count = opNames.length;
        int first = 0;
        int last = count;
        int pos = -1;
        // Searches the half-open range [first, last). For "context_removed": mid 3 gives
        // "object_added", which compares greater, so last becomes 3; mid 1 gives
        // "context_changed", which compares smaller, so first becomes 2; mid 2 matches and pos is
        // 2.
        while (first < last) {
            int mid = (first + last) / 2;
            int comp = opNames[mid].compareTo(opName);
            if (comp == 0) {
                pos = mid;
                break;
            } else if (comp > 0)
                last = mid;
            else
                first = mid + 1;
        }

        // pos stays -1 when no name matches, which falls to the default case and raises
        // BAD_OPERATION back to the caller.
        switch(pos) {
        case 0: _OB_op_context_added(_OB_req); break;
        case 1: _OB_op_context_changed(_OB_req); break;
        case 2: _OB_op_context_removed(_OB_req); break;
        case 3: _OB_op_object_added(_OB_req); break;
        case 4: _OB_op_object_changed(_OB_req); break;
        case 5: _OB_op_object_removed(_OB_req); break;
        default: throw new BAD_OPERATION();
        }
    }
    
    /**
     * Subclasses implement these six callbacks; each gets the values extracted by its helper, and
     * returning normally completes the request with no reply value.
     */
    public abstract void context_added(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext context, org.omg.CosNaming.NameComponent name);
    public abstract void context_changed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NamingContext context, org.omg.CosNaming.NameComponent oldName, org.omg.CosNaming.NameComponent newName);
    public abstract void context_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent name);
    public abstract void object_added(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object object, org.omg.CosNaming.NameComponent name);
    public abstract void object_changed(org.omg.CosNaming.NamingContext parent, org.omg.CORBA.Object object, org.omg.CosNaming.NameComponent oldName, org.omg.CosNaming.NameComponent newName);
    public abstract void object_removed(org.omg.CosNaming.NamingContext parent, org.omg.CosNaming.NameComponent name);
}
