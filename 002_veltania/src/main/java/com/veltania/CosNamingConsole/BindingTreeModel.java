package com.veltania.CosNamingConsole;

import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.CosNamingConsole.Util.BindingUtil;

import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;

import org.omg.CORBA.ORB;

/**
 * The tree of contexts. A node's child contexts are listed when the node is first opened, each
 * with its own BindingModel, which keeps it up to date from then on.
 */
public final class BindingTreeModel
    extends DefaultTreeModel
    implements TreeWillExpandListener
{
    private final ORB orb_;
    private final BindingTableModel tableModel_;

    public BindingTreeModel(ORB orb, BindingNode root, BindingTableModel tableModel)
    {
        // Every node is a context, so each may have children before they are loaded
        super(root, true);
        orb_ = orb;
        tableModel_ = tableModel;
    }

    /**
     * Loads the child contexts of node, in the order of their names, unless they are loaded.
     */
    public void load(JTree tree, BindingNode node)
    {
        // Returning early keeps a second BindingModel from being created for each child of a node
        // that is already loaded.
        if(node.hasLoaded())
        {
            return;
        }

        BindingInfo[] infos = BindingUtil.list
            (((BindingInfo)node.getUserObject()).getContext());
        // Children are sorted by the shown name. Object bindings are listed too, but only contexts
        // become nodes.
        Arrays.sort(infos, Comparator.comparing(BindingInfo::toString));
        for(int i = 0; i < infos.length; i++)
        {
            if(infos[i].getContext() != null)
            {
                // Each child context gets its own model, and that model's node is added here.
                BindingModel model = new BindingModel(orb_, infos[i]);
                model.init(tree, this, tableModel_);
                node.add(model.getNode());
            }
        }
        node.setLoaded(true);
        // Tells the tree that the children of node were replaced.
        nodeStructureChanged(node);
    }

    /**
     * Drops the loaded children of node, and their listeners, and loads them again.
     */
    public void refresh(JTree tree, BindingNode node)
    {
        // Unloading must come first, because load returns at once while the node is marked loaded.
        unload(node);
        load(tree, node);
    }

    /**
     * Unregisters the listeners of node's descendants and drops them.
     */
    void unload(BindingNode node)
    {
        // A child's subtree is unloaded before the child's own model is destroyed, so listeners go
        // deepest first.
        for(int i = 0; i < node.getChildCount(); i++)
        {
            BindingNode child = (BindingNode)node.getChildAt(i);
            unload(child);
            child.getModel().destroy();
        }
        node.removeAllChildren();
        node.setLoaded(false);
    }

    public void treeWillExpand(TreeExpansionEvent e)
    {
        // Loading before expansion lets the node open with its children present. A loaded node
        // returns at once.
        load((JTree)e.getSource(), (BindingNode)e.getPath().getLastPathComponent());
    }

    public void treeWillCollapse(TreeExpansionEvent e)
    {
    }
}
