/*
 * Feeds views from an iterator one at a time: each call to a passes the next element to the
 * decorator's onSuccess, or calls onComplete once the iterator is exhausted.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import java.util.Iterator;

import o.performSaveInstanceState;
import o.performStart;

class IteratorEmitter implements performStart {
    /**
     * The iterator is shared across calls, so its position advances with every emitted element and
     * is never reset.
     */
    final Iterator iterator;

    IteratorEmitter(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public void a(performSaveInstanceState decorator) {
        if (iterator.hasNext()) {
            decorator.onSuccess((View) iterator.next());
        } else {
            decorator.onComplete();
        }
    }
}
