/*
 * Factory for the functions and predicates that ViewFinder chains into its hit test; each call
 * returns a new instance.
 */
package com.instabug.library.visualusersteps.inspector;

import java.util.Iterator;

import o.DefaultSpecialEffectsController$3;
import o.DefaultSpecialEffectsController$4$1;
import o.performPause;

abstract class ViewFilters {

    static DefaultSpecialEffectsController$3 excludeInstabugViews() {
        return new ExternalViewFilter();
    }

    static DefaultSpecialEffectsController$3 occludedViewFilter() {
        return new OccludedViewFilter();
    }

    static DefaultSpecialEffectsController$3 childViewFilter() {
        return new ChildViewFilter();
    }

    static DefaultSpecialEffectsController$3 collectionToObservableFunction() {
        return new CollectionToObservable();
    }

    static DefaultSpecialEffectsController$4$1 visibleViewFilter() {
        return new VisibilityPredicate();
    }

    /**
     * The point is captured when the predicate is created, so each point needs its own predicate.
     */
    static DefaultSpecialEffectsController$4$1 pointFilter(float pointX, float pointY) {
        return new PointContainsPredicate(pointX, pointY);
    }

    /**
     * The emitter keeps this iterator, so whatever the iterator has already yielded is not yielded
     * again.
     */
    static performPause fromIterator(Iterator iterator) {
        return performPause.values(new IteratorEmitter(iterator));
    }

    static DefaultSpecialEffectsController$3 identityFilter() {
        return new IdentityCollectionFunction();
    }

}
