/*
 * Predicate that accepts a view only when its own visibility is View.VISIBLE, so INVISIBLE and
 * GONE views are rejected.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import o.DefaultSpecialEffectsController$4$1;

class VisibilityPredicate implements DefaultSpecialEffectsController$4$1 {

    @Override
    public boolean a(Object obj) throws Exception {
        return isVisible((View) obj);
    }

    public boolean isVisible(View view) {
        // Only this view's flag is read, so a VISIBLE view inside a GONE parent still passes.
        if (view.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }
}
