/*
 * Drops every view whose on-screen visible rectangle intersects the rectangle of a view placed
 * later in the list, treating later views as drawn on top; the survivors keep their order without
 * duplicates.
 */
package com.instabug.library.visualusersteps.inspector;

import android.graphics.Rect;
import android.view.View;

import com.instabug.library.util.ListUtils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import o.DefaultSpecialEffectsController$3;

class OccludedViewFilter implements DefaultSpecialEffectsController$3 {
    public Collection filterOccluded(Collection views) {
        List collection = ListUtils.toList(views);
        return filterOccludedList(collection);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return filterOccluded((Collection) obj);
    }

    private Collection filterOccludedList(List views) {
        Collection collection = new LinkedHashSet();
        for (int i = 0; i < views.size(); i++) {
            View view = (View) views.get(i);
            // The sublist starts at the view itself, which overlaps skips by identity. Example:
            // with A at (0,0)-(100,100) followed by B at (50,50)-(150,150), A intersects B and is
            // dropped, and B is checked only against itself and kept.
            List visibleViews = views.subList(i, views.size());
            if (!isOccludedByAny(view, visibleViews)) {
                collection.add(view);
            }
        }
        return collection;
    }

    private boolean isOccludedByAny(View view, Collection occluders) {
        for (Object next : occluders) {
            if (overlaps(view, (View) next)) {
                return true;
            }
        }
        return false;
    }

    private boolean overlaps(View a, View b) {
        if (a == b) {
            return false;
        }
        Rect aRect = visibleRect(a);
        Rect bRect = visibleRect(b);
        // Rect.intersect counts only an overlap with positive area, so views that merely share an
        // edge do not occlude each other; it also shrinks aRect, which is a fresh object.
        return aRect.intersect(bRect);
    }

    private Rect visibleRect(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
