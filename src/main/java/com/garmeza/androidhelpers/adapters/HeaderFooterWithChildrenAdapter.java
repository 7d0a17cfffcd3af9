/*
 * Joins up to three adapters in a fixed order, header, child and then footer, and keeps the child
 * so callers can reach it.
 */
package com.garmeza.androidhelpers.adapters;

import o.CompositeAdapter;

/**
 * A header row, then the rows of a child adapter, then an optional footer: position 0 is the
 * header and position n + 1 is the child's row n.
 */
public class HeaderFooterWithChildrenAdapter<T extends com.alneren.core.ui.androidhelpers.adapters.BaseAdapter> extends CompositeAdapter {
    private final T childAdapter;

    public HeaderFooterWithChildrenAdapter(com.alneren.core.ui.androidhelpers.adapters.BaseAdapter header, T childAdapter,
                                           com.alneren.core.ui.androidhelpers.adapters.BaseAdapter footer) {
        this.childAdapter = childAdapter;
        // The order of addAdapter calls is the row order; swapping the calls would move the header
        // below the child's rows.
        addAdapter(header);
        addAdapter(childAdapter);
        // A null footer is left out, so the list ends at the child's last row.
        if (footer != null) {
            addAdapter(footer);
        }
    }

    public T getChildAdapter() {
        return childAdapter;
    }
}
