package com.veltania.CosNamingConsole;

import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNamingConsole.Util.BindingUtil;

import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NamingContext;

/**
 * One binding as the console shows it: the context it is bound in, its name, the object or
 * context it is bound to and the time it was last changed.
 */
public final class BindingInfo
{
    /**
     * This is null for the console's root entry, which MainWindow builds without a parent.
     */
    private final NamingContext parent_;
    private final ExtendedBinding binding_;

    public BindingInfo(NamingContext parent, ExtendedBinding binding)
    {
        parent_ = parent;
        binding_ = binding;
    }

    public ExtendedBinding getBinding()
    {
        return binding_;
    }

    /**
     * The bound context, or null for an object binding.
     */
    public NamingContext getContext()
    {
        // The discriminator is checked first because nc() raises BAD_OPERATION on an object
        // binding.
        if(binding_.binding_type.discriminator() == BindingType.ncontext)
        {
            return binding_.binding_type.nc();
        }
        return null;
    }

    /**
     * The bound reference, object or context.
     */
    public org.omg.CORBA.Object getObject()
    {
        NamingContext nc = getContext();
        // obj() raises BAD_OPERATION for a context binding, so the context is returned instead.
        return nc != null ? nc : binding_.binding_type.obj();
    }

    public int getTime()
    {
        return binding_.timestamp;
    }

    public String getID()
    {
        // Only the first name component is used, and the names the console builds have exactly
        // one.
        return binding_.binding_name[0].id;
    }

    public String toString()
    {
        // find() in BindingTableModel and the tree's ordering match bindings by this string, so
        // changing it changes both.
        return BindingUtil.getFullName(binding_.binding_name[0]);
    }
}
