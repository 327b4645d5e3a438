/*
 * Draws the ID column of binding tables as the binding's ID plus an icon. Bindings that hold a
 * naming context get the icon given to setContextIcon, and all others get a GIF loaded from the
 * classpath. A single instance is created on first use and shared by every caller.
 */
package com.veltania.CosNamingConsole.GUI;

import com.veltania.CosNamingConsole.BindingInfo;

import java.awt.Component;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public final class TableRenderer
    extends DefaultTableCellRenderer
{
    private static TableRenderer instance_;
    private static Icon contextIcon_;
    private static Icon objectIcon_;

    public static TableRenderer instance()
    {
        if(instance_ == null)
        {
            instance_ = new TableRenderer();
        }

        return instance_;
    }

    private TableRenderer()
    {
        URL url = getClass().getResource
            ("/com/veltania/CosNamingConsole/images/binding.gif");
        objectIcon_ = new ImageIcon(url);

        setOpaque(true);
    }

    public static void setContextIcon(Icon icon)
    {
        contextIcon_ = icon;
    }

    public Component getTableCellRendererComponent
        (JTable table, Object value, boolean isSelected,
         boolean hasFocus, int row, int column)
    {
        if(value != null)
        {
            // JTable passes a negative column index to the model unchanged, and the cast requires
            // the model to answer column -1 with the row's BindingInfo.
            BindingInfo info =
                (BindingInfo)table.getValueAt(row, -1);
            setText(info.getID());

            if(info.getContext() != null)
            {
                // This is null until setContextIcon is called, so context rows show no icon before
                // then.
                setIcon(contextIcon_);
            }
            else
            {
                setIcon(objectIcon_);
            }
        }

        return super.getTableCellRendererComponent
            (table, value, isSelected, hasFocus, row, column);
    }
}
