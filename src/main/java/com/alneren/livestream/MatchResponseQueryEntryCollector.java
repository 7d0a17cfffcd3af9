/*
 * Hands each MatchResponseQuery.Entry in the list to the sink as its marshaller, in iteration
 * order; a null list throws NullPointerException, and an element of another type throws
 * ClassCastException.
 */
package com.alneren.livestream;

import java.util.Iterator;
import java.util.List;

import common.ResultWriter;

class MatchResponseQueryEntryCollector implements ResultWriter.ListHandler {
    @Override
    public void writeList(List items, ResultWriter.ItemSink sink) {
        Iterator iterator = ((Iterable) items).iterator();

        while (iterator.hasNext()) {
            MatchResponseQuery.Entry item = (MatchResponseQuery.Entry) iterator.next();
            sink.writeItem(item.marshaller());
        }

    }
}
