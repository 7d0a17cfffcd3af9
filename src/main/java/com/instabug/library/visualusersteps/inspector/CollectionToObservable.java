/*
 * Function that turns a collection of views into the value ViewFilters.fromIterator builds from
 * the collection's iterator, which is taken once per call.
 */
package com.instabug.library.visualusersteps.inspector;

import java.util.Collection;

import o.DefaultSpecialEffectsController$3;
import o.performPrepareOptionsMenu;

class CollectionToObservable implements DefaultSpecialEffectsController$3 {
    public performPrepareOptionsMenu toObservable(Collection collection) {
        return ViewFilters.fromIterator(collection.iterator());
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return toObservable((Collection) obj);
    }
}
