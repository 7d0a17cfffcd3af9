/*
 * Function that drops views whose runtime class name starts with com.instabug and keeps the rest
 * in first-seen order without duplicates.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import java.util.Collection;
import java.util.LinkedHashSet;

import o.DefaultSpecialEffectsController$3;

class ExternalViewFilter implements DefaultSpecialEffectsController$3 {
    public Collection filterExternal(Collection views) {
        Collection collection = new LinkedHashSet();
        for (Object next : views) {
            if (isExternal((View) next)) {
                collection.add((View) next);
            }
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return filterExternal((Collection) obj);
    }

    private boolean isExternal(View view) {
        // This is a plain prefix match on the concrete class name: android.widget.Button is kept,
        // while com.instabug.Foo and also com.instabugx.Foo are dropped.
        return !view.getClass().getName().startsWith("com.instabug");
    }
}
