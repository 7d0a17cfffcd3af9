/*
 * Uses only the context-only constructor, so orientation and direction stay LinearLayoutManager's
 * defaults: vertical and not reversed.
 */
package com.alneren.core.ui.baseui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The kit's lists lay their rows out top to bottom. */
public class FCLinearLayoutManager extends LinearLayoutManager {
    public FCLinearLayoutManager(Context context) {
        super(context);
    }
}
