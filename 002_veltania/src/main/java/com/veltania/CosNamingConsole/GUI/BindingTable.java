/*
 * Shows naming bindings in a Swing table whose columns follow the model, drawing the column headed
 * "ID" with the shared TableRenderer and every other column with the default renderers, and
 * refusing cell edits that start without an event.
 */
package com.veltania.CosNamingConsole.GUI;

import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public final class BindingTable extends JTable
{
    public BindingTable(TableModel model)
    {
        super(model);

        setAutoCreateColumnsFromModel(true);
        setColumnSelectionAllowed(false);

        // 
        // Set table header update policy
        // 
        getTableHeader().setUpdateTableInRealTime(false);
    }

    public TableCellRenderer getCellRenderer(int row, int column)
    {
        TableCellRenderer renderer;

        // The default column model throws IllegalArgumentException when no column has the
        // identifier "ID", so the model must always supply that column.
        if(column == getColumnModel().getColumnIndex("ID"))
        {
            renderer = TableRenderer.instance();
        }
        else
        {
            renderer = super.getCellRenderer(row, column);
        }

        return renderer;
    }

    public boolean editCellAt(int row, int column, EventObject event)
    {
        // JTable.editCellAt(row, column) forwards a null event, so edits started through that
        // overload are refused here.
        if(event == null)
        {
            return false;
        }

        //
        // Edits triggered from a JFrame are started without an event
        //
        if(event.getSource() instanceof JFrame)
        {
            return super.editCellAt(row, column, null);
        }
        else
        {
            return super.editCellAt(row, column, event);
        }
    }
}
