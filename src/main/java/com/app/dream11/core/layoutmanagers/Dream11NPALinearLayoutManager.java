/*
 * Built only from a context, so it uses LinearLayoutManager's default layout: vertical and not
 * reversed.
 */
package com.app.dream11.core.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical linear layout manager with no predictive item animations, so lists whose items are
 * replaced while a change animates don't run into inconsistent positions.
 */
public class Dream11NPALinearLayoutManager extends LinearLayoutManager {
    public Dream11NPALinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
     * animate without it.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
