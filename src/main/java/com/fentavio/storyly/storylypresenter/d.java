/*
 * A RecyclerView that adds nothing of its own and keeps only the context constructor.
 */
package com.fentavio.storyly.storylypresenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal list of story groups that OverScrollBounceTouchListener bounces at its ends.
 */
public class d extends RecyclerView {
    /**
     * With no (Context, AttributeSet) constructor, the view can be built in code but not inflated
     * from XML.
     */
    public d(Context context) {
        super(context);
    }
}
