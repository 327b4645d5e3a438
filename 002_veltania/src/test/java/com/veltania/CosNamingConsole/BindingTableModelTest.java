/*
 * Checks that a BindingTableModel pointed at one BindingModel's node lists that context's bindings
 * and follows that model's callbacks for objects and contexts added, renamed and removed. Two
 * models are made on the same test context and both are initialised with the same tree model and
 * table, but only the first one's node is shown. So the object that the other model reports added
 * must not appear. Rows are compared as one string of names, in the table's order.
 */
package com.veltania.CosNamingConsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.veltania.CosNamingConsole.Util.AppResources;
import com.veltania.CosNamingConsole.Util.BindingModel;
import com.veltania.Util.AppHelper;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.omg.CosNaming.NameComponent;

public class BindingTableModelTest
{
    /**
     * Column -1 gives the row's BindingInfo itself, as asserted below; its text is the id, or
     * id.kind when the binding has a kind.
     */
    private static String rows(BindingTableModel table)
    {
        StringBuilder s = new StringBuilder();
        for(int i = 0; i < table.getRowCount(); i++)
        {
            s.append(table.getValueAt(i, -1)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void followsTheCallbacksOfTheShownContextsModel()
        throws Exception
    {
        // AppHelper.getString reads these resources, so they must be set before the table asks for
        // its column names.
        AppHelper.setResources(new AppResources());
        BindingModel.setNoUpdates(true);

        Bindings.Context context = new Bindings.Context();
        context.bindings = new com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding[] {
            Bindings.info("x", "", null, 1).getBinding() };
        BindingModel model = new BindingModel(null, Bindings.info("root", "", context, 0));
        BindingModel other = new BindingModel(null, Bindings.info("other", "", context, 0));
        BindingTableModel table = new BindingTableModel();
        BindingTreeModel treeModel = new BindingTreeModel(null, model.getNode(), table);
        model.init(new JTree(treeModel), treeModel, table);
        other.init(new JTree(treeModel), treeModel, table);

        // The test context lists one binding, x, so the table starts with that single row.
        table.setNode(model.getNode());
        assertEquals("x", rows(table));
        assertEquals("ID", table.getColumnName(0));
        assertSame(BindingInfo.class, table.getValueAt(0, -1).getClass());

        model.object_added(context, null, new NameComponent("y", "k"));
        model.context_added(context, new Bindings.Context(), new NameComponent("c", ""));
        // Renames x to z.
        model.object_changed(context, null, new NameComponent("x", ""), new NameComponent("z", ""));
        other.object_added(context, null, new NameComponent("elsewhere", ""));
        // invokeAndWait returns only after the empty task has run on the event thread, so any work
        // the callbacks queued there before it has run by the time the rows are read.
        SwingUtilities.invokeAndWait(() -> { });
        // The context c comes before the objects, and y.k and z follow by id; elsewhere, reported
        // to the other model, is absent.
        assertEquals("c y.k z", rows(table));

        model.object_removed(context, new NameComponent("y", "k"));
        model.context_removed(context, new NameComponent("c", ""));
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("z", rows(table));
    }
}
