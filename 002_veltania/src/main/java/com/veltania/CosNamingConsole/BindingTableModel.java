/*
 * Holds the rows of the bindings table as a Vector of BindingInfo and keeps them in step with the
 * naming service. setNode replaces every row with a fresh listing of a context and remembers that
 * context's BindingModel. The add, remove and change callbacks post their work to the Swing event
 * thread, where each first checks that its model is still the one shown. Any change that can move
 * a row re-sorts the Vector with the shared Sorter before it notifies the table.
 */
package com.veltania.CosNamingConsole;

import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;
import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.CosNamingConsole.Util.BindingUtil;
import com.veltania.CosNamingConsole.Util.Sorter;
import com.veltania.Util.AppHelper;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/**
 * The bindings of the context selected in the tree, one row each, in the Sorter's order. The
 * callbacks of that context's BindingModel change the rows; those of other models are ignored.
 * Column -1 gives the row's BindingInfo.
 */
public final class BindingTableModel
    extends AbstractTableModel
{
    /**
     * These are resource keys that getColumnName resolves through AppHelper, and their order fixes
     * columns 0, 1 and 2 of getValueAt.
     */
    private static final String[] columns_ =
        { "TableIdKey", "TableKindKey", "TableTimeKey" };

    private final Sorter sorter_ = new Sorter();
    private BindingModel model_;
    private Vector rows_ = new Vector();

    /**
     * Shows the bindings of node's context.
     */
    public void setNode(BindingNode node)
    {
        model_ = node.getModel();
        // The listing is copied into a new Vector so that rows can be added and removed later.
        rows_ = new Vector(Arrays.asList(BindingUtil.list
            (((BindingInfo)node.getUserObject()).getContext())));
        sorter_.sort(rows_, 0, rows_.size() - 1);
        fireTableDataChanged();
    }

    /**
     * Sorts by Sorter._SortByID, _SortByKind or _SortByTime; the order in use is reversed.
     */
    public void sort(int mode)
    {
        sorter_.setSortingMode(mode);
        sorter_.sort(rows_, 0, rows_.size() - 1);
        fireTableDataChanged();
    }

    // 
    // Callbacks from BindingModel, carried out on the event thread
    // 
    public void contextAdded(BindingModel model, NamingContext parent,
                             NamingContext context, NameComponent name)
    {
        BindingUnion u = new BindingUnion();
        u.nc(context);
        add(model, parent, name, u);
    }

    public void objectAdded(BindingModel model, NamingContext parent,
                            org.omg.CORBA.Object obj, NameComponent name)
    {
        BindingUnion u = new BindingUnion();
        u.obj(obj);
        add(model, parent, name, u);
    }

    public void contextRemoved(BindingModel model, NameComponent name)
    {
        remove(model, name);
    }

    public void objectRemoved(BindingModel model, NameComponent name)
    {
        remove(model, name);
    }

    public void contextChanged(BindingModel model, NameComponent oldName,
                               NameComponent newName)
    {
        change(model, oldName, newName);
    }

    public void objectChanged(BindingModel model, NameComponent oldName,
                              NameComponent newName)
    {
        change(model, oldName, newName);
    }

    private void add(BindingModel model, NamingContext parent,
                     NameComponent name, BindingUnion u)
    {
        SwingUtilities.invokeLater(() ->
        {
            // The check runs when the task runs, not when it is posted, so an event queued before
            // the user picked another context does not reach the new table.
            if(model != model_)
            {
                return;
            }
            // A row added this way gets a one-component name and the current time in whole seconds
            // since the epoch, cast to int to fit the IDL long timestamp.
            rows_.addElement(new BindingInfo(parent, new ExtendedBinding
                (new NameComponent[] { name }, u, (int)(System.currentTimeMillis() / 1000))));
            sorter_.sort(rows_, 0, rows_.size() - 1);
            fireTableDataChanged();
        });
    }

    private void remove(BindingModel model, NameComponent name)
    {
        SwingUtilities.invokeLater(() ->
        {
            int row = find(model, name);
            if(row >= 0)
            {
                // Removing a row leaves the others in sorted order, so no re-sort is needed and
                // only the deleted row is reported.
                rows_.removeElementAt(row);
                fireTableRowsDeleted(row, row);
            }
        });
    }

    private void change(BindingModel model, NameComponent oldName,
                        NameComponent newName)
    {
        SwingUtilities.invokeLater(() ->
        {
            int row = find(model, oldName);
            if(row >= 0)
            {
                ExtendedBinding b = ((BindingInfo)rows_.elementAt(row)).getBinding();
                // The name is replaced in place in the row's own ExtendedBinding, so the
                // BindingInfo's toString and later find calls see the new name.
                b.binding_name[0] = newName;
                b.timestamp = (int)(System.currentTimeMillis() / 1000);
                sorter_.sort(rows_, 0, rows_.size() - 1);
                fireTableDataChanged();
            }
        });
    }

    /**
     * The row of the binding named name, or -1 if model is not the one shown or has no such
     * binding.
     */
    private int find(BindingModel model, NameComponent name)
    {
        if(model == model_)
        {
            String fullName = BindingUtil.getFullName(name);
            for(int i = 0; i < rows_.size(); i++)
            {
                // Rows are matched on BindingUtil's full-name string of the first name component,
                // the same text that BindingInfo.toString gives, and the first match wins.
                if(fullName.equals(rows_.elementAt(i).toString()))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getRowCount()
    {
        return rows_.size();
    }

    public int getColumnCount()
    {
        return columns_.length;
    }

    public String getColumnName(int column)
    {
        return AppHelper.getString(columns_[column]);
    }

    public Object getValueAt(int row, int column)
    {
        BindingInfo info = (BindingInfo)rows_.elementAt(row);
        switch(column)
        {
            case 0:
                return info.getID();
            case 1:
                return info.getBinding().binding_name[0].kind;
            case 2:
                // Timestamps are in seconds, so they are widened to long before the multiply to
                // milliseconds; for example, 1000000000 becomes 1000000000000L without int
                // overflow.
                return DateFormat.getDateTimeInstance().format
                    (new Date(info.getTime() * 1000L));
            default:
                // Any column number not matched above, not only -1, falls through to the whole
                // BindingInfo.
                return info;
        }
    }
}
