/*
 * Function that returns the same collection instance unchanged; apply throws ClassCastException
 * when the input is not a Collection.
 */
package com.instabug.library.visualusersteps.inspector;

import java.util.Collection;

import o.DefaultSpecialEffectsController$3;

class IdentityCollectionFunction implements DefaultSpecialEffectsController$3 {
    @Override
    public Object apply(Object obj) throws Exception {
        return passThrough((Collection) obj);
    }

    public Collection passThrough(Collection collection) {
        return collection;
    }
}
