/*
 * Keeps only the views that are not the direct parent of another view in the same collection, so
 * among nested hits the innermost remain; order of first appearance is kept and duplicates drop
 * out.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import java.util.Collection;
import java.util.LinkedHashSet;

import o.DefaultSpecialEffectsController$3;

class ChildViewFilter implements DefaultSpecialEffectsController$3 {
    public Collection filterChildren(Collection views) {
        Collection collection = new LinkedHashSet();
        for (Object next : views) {
            if (!hasChildIn((View) next, views)) {
                collection.add((View) next);
            }
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return filterChildren((Collection) obj);
    }

    private boolean hasChildIn(View parent, Collection allViews) {
        for (Object next : allViews) {
            // Only direct parents count: with layout F holding L holding button B, input {F, B}
            // keeps both, while {L, B} keeps only B.
            if (((View) next).getParent() == parent) {
                return true;
            }
        }
        return false;
    }
}
