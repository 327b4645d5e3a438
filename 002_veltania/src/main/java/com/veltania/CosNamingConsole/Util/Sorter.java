/*
 * Orders a Vector of BindingInfo entries in place, using the first component of each binding's
 * name or a time value. setSortingMode picks the key and flips the direction when the same mode is
 * chosen again. sort is a recursive quicksort that calls the instance compare, so the mode and
 * direction in effect at call time decide the order.
 */
package com.veltania.CosNamingConsole.Util;

import com.veltania.CosNamingConsole.BindingInfo;

import java.util.Vector;

import org.omg.CosNaming.NameComponent;

public final class Sorter {
    public static final int _SortByID =  0;
    public static final int _SortByKind = 1;
    public static final int _SortByTime = 2;

    private int sortingMode_ = _SortByID;
    private int ascending_   = 1;
    
    private int compare(BindingInfo bi1, BindingInfo bi2) {
        return compare(bi1, bi2, sortingMode_, ascending_);
    }

    /**
     * Only binding_name[0] is compared, so every name needs at least one component. ascending is 1
     * or -1 and multiplies the final result to reverse the order. An unknown mode leaves result at
     * 0, so all entries compare equal.
     */
    private static int compare(BindingInfo bi1, BindingInfo bi2, int sortingMode, int ascending) {
        int result = 0;
        
        NameComponent nc1 = bi1.getBinding().binding_name[0];
        NameComponent nc2 = bi2.getBinding().binding_name[0];
        
        switch(sortingMode) {
            case _SortByID:
                // With ascending 1, an entry whose getContext() is non-null sorts before one whose
                // context is null. The early return already carries the sign, so with -1 that
                // group order flips.
                if(bi1.getContext() == null && bi2.getContext() != null) {
                    return ascending;
                }
                else if(bi1.getContext() != null && bi2.getContext() == null) {
                    return -ascending;
                }

                result = nc1.id.compareTo(nc2.id);
                if(result == 0) {
                    result = nc1.kind.compareTo(nc2.kind);
                }
                break;
            case _SortByKind:
                result = nc1.kind.compareTo(nc2.kind);
                if(result == 0) {
                    result = nc1.id.compareTo(nc2.id);
                }
                break;
            case _SortByTime:
                // The operands are reversed, so higher times come first when ascending is 1: times
                // 5 and 3 give 3 - 5 = -2, which puts the 5 first.
                result = bi2.getTime() - bi1.getTime();
                if(result == 0) {
                    result = nc1.id.compareTo(nc2.id);
                    if(result == 0) {
                        result = nc1.kind.compareTo(nc2.kind);
                    }
                }
                break;
            default:
                break;
        }

        return result * ascending;
    }

    /**
     * Choosing a new mode resets the order to ascending, and choosing the same mode again flips
     * the direction, for example kind, then kind again, gives descending.
     */
    public void setSortingMode(int mode) {
        if(sortingMode_ != mode) {
            sortingMode_ = mode;
            ascending_ = 1;
        }
        else {
            ascending_ = -ascending_;
        }
    }

    public void sort(Vector v, int left, int right) {
        int i = left;
        int j = right;
        int nMiddle = 0;
        Object obj = null;
        
        if(right > left)
        {
            nMiddle = (left + right) / 2;
            // The pivot is held by reference before any swap, so it stays the same element even if
            // swapping moves it. The range is inclusive, and an empty vector sorted from 0 to -1
            // does nothing.
            Object oMiddle = v.elementAt(nMiddle);
            
            while (i <= j) {
                while ((i < right) && (compare((BindingInfo)v.elementAt(i), (BindingInfo)oMiddle) < 0)) {
                    i++;
                }
                while ((j > left) && (compare((BindingInfo)v.elementAt(j), (BindingInfo)oMiddle) > 0)) {
                    j--;
                }
                if (i <= j) {
                    obj = v.elementAt(i);
                    v.setElementAt(v.elementAt(j), i);
                    v.setElementAt(obj, j);
                    i++;
                    j--;
                }
            }
            if (left < j)
                sort(v, left, j);
            if (i < right)
                sort(v, i, right);
        }
    }
}
