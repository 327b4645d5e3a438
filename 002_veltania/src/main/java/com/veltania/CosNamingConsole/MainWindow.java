/*
 * Builds the console's frame around a split pane, with the context tree on the left and the
 * bindings table on the right. Menu commands and tree selections are routed to the tree and table
 * models. The root context is wrapped in a BindingModel like any other, so the tree model, the
 * table model and the BindingModels share one set of nodes. Selecting a node refills the table,
 * refresh reloads the selected node's children, and exit destroys the BindingModel of each node in
 * the tree before ending the process.
 */
package com.veltania.CosNamingConsole;

import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNamingConsole.GUI.BindingTable;
import com.veltania.CosNamingConsole.GUI.PingWindow;
import com.veltania.CosNamingConsole.GUI.TableRenderer;
import com.veltania.CosNamingConsole.GUI.WindowFactory;
import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.CosNamingConsole.Util.Sorter;
import com.veltania.Util.AppHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/**
 * The console's window: the tree of contexts from the root context down, and the bindings of the
 * selected context in a table.
 */
final class MainWindow
    extends JFrame
    implements ActionListener, TreeSelectionListener
{
    final BindingModel root_;
    final JTree tree_;
    final BindingTreeModel treeModel_;
    final BindingTableModel tableModel_ = new BindingTableModel();
    final BindingTable table_ = new BindingTable(tableModel_);

    MainWindow(ORB orb, NamingContext root)
    {
        super(AppHelper.getString("TopWindowTitleKey"));

        // The root is given a made-up binding: a context branch, a one-component name from the
        // AllContextsKey text with an empty kind, a null parent and timestamp 0.
        BindingUnion u = new BindingUnion();
        u.nc(root);
        NameComponent[] name =
            { new NameComponent(AppHelper.getString("AllContextsKey"), "") };
        root_ = new BindingModel(orb, new BindingInfo(null, new ExtendedBinding(name, u, 0)));

        // The order of construction matters: the tree model needs the root node, the JTree needs
        // the tree model, and init needs both of them plus the table model.
        treeModel_ = new BindingTreeModel(orb, root_.getNode(), tableModel_);
        tree_ = new JTree(treeModel_);
        root_.init(tree_, treeModel_, tableModel_);
        // The root's children are loaded up front, and deeper contexts load when treeWillExpand
        // fires for them.
        treeModel_.load(tree_, root_.getNode());
        tree_.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree_.addTreeWillExpandListener(treeModel_);
        tree_.addTreeSelectionListener(this);

        // Context rows in the table use the look and feel's closed-folder tree icon.
        TableRenderer.setContextIcon(UIManager.getIcon("Tree.closedIcon"));
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            new JScrollPane(tree_), new JScrollPane(table_));
        split.setDividerLocation(220);
        getContentPane().add(split);

        JMenuBar bar = new JMenuBar();
        JMenu file = menu(bar, "FileMenuKey");
        item(file, "ExitKey", "exit");
        JMenu view = menu(bar, "ViewMenuKey");
        JMenu sort = new JMenu(AppHelper.getString("SortMenuKey"));
        view.add(sort);
        item(sort, "SortByIdKey", "sortId");
        item(sort, "SortByKindKey", "sortKind");
        item(sort, "SortByTimeKey", "sortTime");
        item(view, "RefreshKey", "refresh");
        item(view, "ToggleErrorWindowKey", "errors");
        JMenu tools = menu(bar, "ToolsMenuKey");
        item(tools, "PingKey", "ping");
        setJMenuBar(bar);

        // Closing the window goes through exit, so the listeners are removed first.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                exit();
            }
        });

        // The selection is made after the selection listener is added, so selecting the root row
        // fills the table.
        tree_.setSelectionRow(0);
        setSize(760, 480);
    }

    private static JMenu menu(JMenuBar bar, String key)
    {
        JMenu menu = new JMenu(AppHelper.getString(key));
        bar.add(menu);
        return menu;
    }

    private void item(JMenu menu, String key, String command)
    {
        JMenuItem item = new JMenuItem(AppHelper.getString(key));
        item.setActionCommand(command);
        item.addActionListener(this);
        menu.add(item);
    }

    private BindingNode selectedNode()
    {
        BindingNode node = (BindingNode)tree_.getLastSelectedPathComponent();
        // With nothing selected, the commands act on the root.
        return node != null ? node : root_.getNode();
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        tableModel_.setNode(selectedNode());
    }

    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();
        if(action.equals("sortId"))
        {
            tableModel_.sort(Sorter._SortByID);
        }
        else if(action.equals("sortKind"))
        {
            tableModel_.sort(Sorter._SortByKind);
        }
        else if(action.equals("sortTime"))
        {
            tableModel_.sort(Sorter._SortByTime);
        }
        else if(action.equals("refresh"))
        {
            BindingNode node = selectedNode();
            // The table is reset after the reload so that it shows a fresh listing of the same
            // context.
            treeModel_.refresh(tree_, node);
            tableModel_.setNode(node);
        }
        else if(action.equals("errors"))
        {
            WindowFactory.getErrorWindowInstance().setVisible(true);
        }
        else if(action.equals("ping"))
        {
            int[] rows = table_.getSelectedRows();
            BindingInfo[] infos = new BindingInfo[rows.length];
            for(int i = 0; i < rows.length; i++)
            {
                // The rows are the table's selected indices, and column -1 asks the model for each
                // row's BindingInfo instead of a cell value.
                infos[i] = (BindingInfo)table_.getValueAt(rows[i], -1);
            }
            PingWindow w = WindowFactory.getPingWindowInstance();
            w.ping(infos);
            w.setVisible(true);
        }
        else if(action.equals("exit"))
        {
            exit();
        }
    }

    /**
     * Unregisters every context's listener, then ends the console.
     */
    private void exit()
    {
        // depthFirstEnumeration visits children before their parent and ends with the root, so the
        // model of each node in the tree is destroyed, the root's included.
        Enumeration e = root_.getNode().depthFirstEnumeration();
        while(e.hasMoreElements())
        {
            ((BindingNode)e.nextElement()).getModel().destroy();
        }
        System.exit(0);
    }
}
