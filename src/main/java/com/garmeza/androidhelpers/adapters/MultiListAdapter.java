package com.garmeza.androidhelpers.adapters;

import o.CompositeAdapter;

/**
 * Several lists shown as one: the composite adapter under the name chat's item decoration uses;
 * getSubAdapterAndDecodedPosition is its resolvePosition.
 */
public class MultiListAdapter extends CompositeAdapter {

    public PositionInfo getSubAdapterAndDecodedPosition(int position) {
        return resolvePosition(position);
    }
}
