/*
 * Keeps one naming context's tree node and the shared binding table in step with change
 * notifications from the naming service. Each instance wraps a BindingInfo in a BindingNode.
 * Unless updates are switched off for all models, it registers itself as a listener on the context
 * when that context narrows to OBNamingContext. init must supply the tree and models before
 * callbacks arrive. Context callbacks edit the tree and then forward to the table model, object
 * callbacks go only to the table model, and destroy unregisters the listener.
 */
package com.veltania.CosNamingConsole.Util;

import com.veltania.CosNaming.BindingListenerPOA;
import com.veltania.CosNaming.OBNamingContext;
import com.veltania.CosNaming.OBNamingContextHelper;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNamingConsole.BindingInfo;
import com.veltania.CosNamingConsole.BindingNode;
import com.veltania.CosNamingConsole.BindingTableModel;
import com.veltania.CosNamingConsole.BindingTreeModel;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public final class BindingModel
    extends BindingListenerPOA
{
    public BindingModel(ORB orb, BindingInfo info)
    {
        orb_ = orb;
  
        // 
        // Store in node
        // 
        node_ = new BindingNode(this, info);

        // Read once here, so setNoUpdates affects only models created after the call.
        if(!noUpdates_)
        {
            // 
            // Check if this is a managed naming context
            // 
            try
            {
                // narrow throws BAD_PARAM when the context is not an OBNamingContext; the
                // exception is caught so construction still succeeds.
                obnc_ = OBNamingContextHelper.narrow(info.getContext());
            }
            catch(BAD_PARAM ex) 
            {
                // 
                // Not an OBNamingContext, obnc_ stays null
                // 
            }

			try
			{
                // Without an OBNamingContext no listener is registered, so this model gets no
                // callbacks and its node is not updated.
                if(obnc_ == null)
                {
                    return;
                }

				// _this(orb_) activates this servant on the ORB if needed and returns the
				// reference the context calls back on. A SystemException is ignored here, which
				// leaves obnc_ set even though no listener was registered.
				obnc_.add_listener(_this(orb_));
			}
			catch(SystemException ex)
			{
			}

        }
    }

    // 
    // Static variables for all BindingModels
    // 
    public static void setNoUpdates(boolean no)
    {
        noUpdates_ = no;
    }

    public static boolean getNoUpdates()
    {
        return noUpdates_;
    }
  
    public BindingNode getNode()
    {
        return node_;
    }

    // 
    // Store the tree and models to be updated by the callbacks
    // 
    public void init(JTree tree, BindingTreeModel treeM,
                     BindingTableModel tableM)
    {
        // Every callback uses the table model, and the context callbacks also use the tree, so
        // init must run before any notification arrives.
        tree_  = tree;
        treeModel_ = treeM;
        tableModel_ = tableM;
    }

    // 
    // Unregister this listener from the naming context
    // 
    public void destroy()
    {
		if(obnc_ != null)
		{
            try
            {
                // Errors while unregistering are swallowed, so destroy never throws a
                // SystemException.
                obnc_.remove_listener(_this());
            }
            catch(SystemException ex)
            {
            }
		}
    }

    // 
    // Callbacks from BindingListener
    // 
    public synchronized void context_added
        (NamingContext parent, NamingContext context, NameComponent name)
    {
        // When the node's children are not loaded, the tree is left alone and only the table model
        // is told.
        if(node_.hasLoaded())
        {
            // 
            // Construct BindingInfo to put in the new BindingModel
            // 
            NameComponent[] n = new NameComponent[1];
            n[0] = name;

            BindingUnion u = new BindingUnion();
            u.nc(context);

            // The time is stored in whole seconds, e.g. 12345 ms becomes 12.
            ExtendedBinding b = new ExtendedBinding
                (n, u, (int)(System.currentTimeMillis() / 1000));

            BindingInfo info = new BindingInfo(parent, b);

            // Through its constructor the child model makes its own listener registration, and it
            // shares this model's tree and both models.
            BindingModel model = new BindingModel(orb_, info);
            model.init(tree_, treeModel_, tableModel_);

            DefaultMutableTreeNode newNode = model.getNode();

            // 
            // Insert using sort order of child nodes
            // 
            String newNodeStr = newNode.toString();
            Enumeration children = node_.children();
            int i=0;
            // Finds the first child whose label sorts after the new one, e.g. children "a" and "c"
            // with a new "b" give i = 1. Equal names go after the existing node, and compareTo is
            // case-sensitive, so "B" sorts before "a".
            while(children.hasMoreElements())
            {
                BindingNode child = (BindingNode)children.nextElement();
                String str = child.toString();
                if(newNodeStr.compareTo(str) < 0)
                {
                    break;
                }
                i++;
            }

            treeModel_.insertNodeInto(newNode, node_, i);
        }

        tableModel_.contextAdded(this, parent, context, name);
    }

    public synchronized void context_removed
        (NamingContext parent, NameComponent name)
    {
        // 
        // Get full name
        // 
        String fullName = BindingUtil.getFullName(name);

        // Only the first child whose label equals the full name is removed.
        int count = node_.getChildCount();
        for(int i=0; i<count; i++)
        {
            BindingNode child =
                (BindingNode) node_.getChildAt(i);
  
            if(!fullName.equals(child.toString()))
            {
                continue;
            }

            TreePath path = new TreePath(child.getPath());
            TreePath selection = tree_.getSelectionPath();
            // The selection moves to this context before removal, so it never points at the
            // removed node.
            if(selection != null && selection.equals(path))
            {
                // 
                // If the child was selected, select this context
                // 
                BindingNode parentNode =
                    (BindingNode) child.getParent();
                tree_.setSelectionPath(new TreePath(parentNode.getPath()));
                tree_.requestFocus();
            }

            // 
            // Remove from tree
            // 
            treeModel_.removeNodeFromParent(child);
            break;
        }

        // The table model is told even when no tree child matched.
        tableModel_.contextRemoved(this, name);
    }

    public synchronized void context_changed
        (NamingContext parent, NamingContext context,
         NameComponent oldName, NameComponent newName)
    {
        // 
        // Get full name
        // 
        String fullName = BindingUtil.getFullName(oldName);

        int count = node_.getChildCount();
        for(int i=0; i<count; i++)
        {
            BindingNode child =
                (BindingNode)node_.getChildAt(i);
  
            if(!fullName.equals(child.toString()))
            {
                continue;
            }

            ExtendedBinding b =
                ((BindingInfo)child.getUserObject()).getBinding();
  
            if(newName.id.equals(oldName.id) &&
               newName.kind.equals(oldName.kind))
            {
                // 
                // Same name, so replace the node for the bound context
                // 
                TreePath path = new TreePath(child.getPath());
                TreePath selection = tree_.getSelectionPath();
                boolean selected = selection != null &&
                    selection.equals(path);

                // 
                // Set name to be deleted/inserted into model
                // 
                context_removed(parent, oldName);
                context_added(parent, context, newName);
  
                if(selected)
                {
                    // 
                    // If the changed node was selected, select again
                    // 
                    BindingNode newNode =
                        (BindingNode)node_.getChildAt(i);
                    TreePath newPath = new TreePath(newNode.getPath());
                    tree_.setSelectionPath(newPath);
                }
            }
            else
            {
                // 
                // Only the ID/Kind were changed here, do custom update.
                // 
                b.binding_name[0].id = newName.id;
                b.binding_name[0].kind = newName.kind;
  
                treeModel_.nodeChanged(child);
            }
            break;
        }

        tableModel_.contextChanged(this, oldName, newName);
    }

    public synchronized void object_added
        (NamingContext parent, org.omg.CORBA.Object obj,
         NameComponent name)
    {
        // Object bindings have no tree nodes, so only the table model is told.
        tableModel_.objectAdded(this, parent, obj, name); 
    }

    public synchronized void object_removed
        (NamingContext parent, NameComponent name)
    {
        tableModel_.objectRemoved(this, name);
    }

    public synchronized void object_changed
        (NamingContext parent, org.omg.CORBA.Object obj,
         NameComponent oldName, NameComponent newName)
    {
        tableModel_.objectChanged(this, oldName, newName);
    }

    // 
    // Instance data
    // 
    private ORB orb_;
    /**
     * Static, so one switch governs every BindingModel.
     */
    private static boolean noUpdates_;

    /**
     * Null when updates were off or the context did not narrow; destroy uses it to unregister.
     */
    OBNamingContext obnc_;
    private JTree                  tree_;
    private BindingTreeModel       treeModel_;
    private BindingNode            node_;
    private BindingTableModel      tableModel_;
}
