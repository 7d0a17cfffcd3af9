/*
 * Narrows a base adapter to its own ViewHolder: creation wraps the view of a new Holder in that
 * type, and the base binding method forwards only holders of that type to an overridable hook that
 * does nothing by default.
 */
package com.garmeza.androidhelpers.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * The list adapter base under this package's name: it stands on the alneren adapter base and only
 * hands that base's rows to its own holder type.
 */
public abstract class BaseAdapter extends com.alneren.core.ui.androidhelpers.adapters.BaseAdapter {

    public static class ViewHolder extends com.alneren.core.ui.androidhelpers.adapters.BaseAdapter.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new Holder(parent.getContext(), viewType, parent).getView());
    }

    @Override
    public void onBindVH(com.alneren.core.ui.androidhelpers.adapters.BaseAdapter.ViewHolder holder, int position) {
        // Holders of any other type are skipped silently, so such a row binds to nothing.
        if (holder instanceof ViewHolder) {
            onBindVH((ViewHolder) holder, position);
        }
    }

    /**
     * Subclasses override this to fill a row; the default leaves the row as it was created.
     */
    public void onBindVH(ViewHolder holder, int position) {
    }
}
