/*
 * Finds the views under a point within a fixed collection of views held by reference.
 */
package com.instabug.library.visualusersteps.inspector;

import java.util.Collection;

import o.doAddOp;
import o.performPause;

class ViewFinder implements ViewHitTester {

    private final Collection views;

    ViewFinder(Collection views) {
        this.views = views;
        // A null collection fails here with a NullPointerException instead of at the first hit
        // test.
        views.isEmpty();
    }

    @Override
    public performPause hitTest(float pointX, float pointY) {
        // The filters are chained in this order: Instabug views removed, then parents of other
        // hits, then views covered by later ones, and finally the result is turned into the
        // iterator-based value.
        return findViewsAt(pointX, pointY)
                .Instrument(ViewFilters.excludeInstabugViews())
                .Instrument(ViewFilters.childViewFilter())
                .Instrument(ViewFilters.occludedViewFilter())
                .$values(ViewFilters.collectionToObservableFunction());
    }

    public performPause findViewsAt(float x, float y) {
        // The visibility predicate is chained ahead of the point predicate.
        return doAddOp.InstrumentAction(views)
                .values(ViewFilters.visibleViewFilter())
                .values(ViewFilters.pointFilter(x, y))
                .InstrumentAction()
                .values()
                .Instrument(ViewFilters.identityFilter());
    }
}
