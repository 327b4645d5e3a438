package com.veltania.CosNamingConsole;

import com.veltania.CosNamingConsole.Util.BindingModel;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A context in the console's tree. Its user object is the context's BindingInfo; its children,
 * the contexts bound in it, are loaded when it is first opened.
 */
public final class BindingNode
    extends DefaultMutableTreeNode
{
    private final BindingModel model_;
    /**
     * This is false until BindingTreeModel.load adds the children. unload sets it back to false so
     * refresh lists them again.
     */
    private boolean loaded_;

    public BindingNode(BindingModel model, BindingInfo info)
    {
        // Allowing children lets the node show as expandable before they are loaded.
        super(info, true);
        model_ = model;
    }

    /**
     * The BindingModel that keeps this node up to date.
     */
    public BindingModel getModel()
    {
        return model_;
    }

    public boolean hasLoaded()
    {
        return loaded_;
    }

    void setLoaded(boolean loaded)
    {
        loaded_ = loaded;
    }
}
