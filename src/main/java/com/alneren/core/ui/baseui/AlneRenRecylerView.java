/*
 * Holds an optional ViewHolderFactory that BaseAdapter.onCreateViewHolder looks for on its parent.
 * While it is null, adapters fall back to inflating the view type as a layout.
 */
package com.alneren.core.ui.baseui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import o.ViewHolderFactory;

/** A RecyclerView whose adapters make their row holders through the factory it is given. */
public class AlneRenRecylerView extends RecyclerView {
    private ViewHolderFactory viewHolderFactory;

    public AlneRenRecylerView(Context context) {
        super(context);
    }

    public AlneRenRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only holders created after the call use the new factory; passing null brings back inflation.
     */
    public void setViewHolderFactory(ViewHolderFactory factory) {
        viewHolderFactory = factory;
    }

    public ViewHolderFactory getViewHolderFactory() {
        return viewHolderFactory;
    }
}
