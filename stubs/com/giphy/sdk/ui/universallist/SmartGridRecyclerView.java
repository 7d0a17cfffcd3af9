// Stand-in for the GIF picker SDK's grid of GIF results
// (com.giphy.sdk.ui.universallist.SmartGridRecyclerView), not served: the SDK's feed and renderer are
// not rebuilt, so this is a plain RecyclerView that shows whatever adapter it is given.
package com.giphy.sdk.ui.universallist;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SmartGridRecyclerView extends RecyclerView {
    public SmartGridRecyclerView(Context context) {
        super(context);
    }

    public SmartGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
