/*
 * Checks Sorter's order of four BindingInfo rows kept in a Vector: by id by default, by kind and
 * by time, and that choosing the mode already in use reverses the order. Rows print as id, or
 * id.kind when they have a kind, so each order is checked as the Vector's text.
 */
package com.veltania.CosNamingConsole.Util;

import static org.junit.Assert.assertEquals;

import com.veltania.CosNaming._OBNamingContextStub;
import com.veltania.CosNamingConsole.Bindings;

import java.util.Vector;

import org.junit.Test;

public class SorterTest
{
    /**
     * sort takes inclusive bounds, so the last index is size - 1.
     */
    private static String sorted(Sorter sorter, int mode, Vector v)
    {
        sorter.setSortingMode(mode);
        sorter.sort(v, 0, v.size() - 1);
        return v.toString();
    }

    @Test
    public void sortsByIdKindAndTimeAndReversesOnTheSameMode()
    {
        Vector v = new Vector();
        v.add(Bindings.info("a", "x", null, 5));
        v.add(Bindings.info("b", "a", null, 9));
        // The only context, with time 7.
        v.add(Bindings.info("c", "", new _OBNamingContextStub(), 7));
        v.add(Bindings.info("d", "", null, 9));

        // by id at first, contexts first; choosing it again reverses it
        Sorter sorter = new Sorter();
        sorter.sort(v, 0, v.size() - 1);
        assertEquals("[c, a.x, b.a, d]", v.toString());
        // The mode is already by id, so choosing it again reverses the whole order and the context
        // c goes last.
        assertEquals("[d, b.a, a.x, c]", sorted(sorter, Sorter._SortByID, v));
        // c and d have empty kinds, which come before the kinds a and x; of these two, the context
        // c comes first.
        assertEquals("[c, d, b.a, a.x]", sorted(sorter, Sorter._SortByKind, v));
        // newest first, the same time by id
        assertEquals("[b.a, d, c, a.x]", sorted(sorter, Sorter._SortByTime, v));
    }
}
