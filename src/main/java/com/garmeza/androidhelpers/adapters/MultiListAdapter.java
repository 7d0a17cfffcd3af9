package com.garmeza.androidhelpers.adapters;

import o.CompositeAdapter;

/**
 * Several lists shown as one: the composite adapter under the name chat's item decoration uses;
 * getSubAdapterAndDecodedPosition is the composite adapter's.
 */
public class MultiListAdapter extends CompositeAdapter {
}
