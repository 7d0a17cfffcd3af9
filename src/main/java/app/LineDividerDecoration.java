/*
 * Wraps one divider helper and forwards only the over-drawing pass to it.
 */
package app;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import o.DividerItemDecoration;

/** A line divider between a list's rows under the name package app uses; the drawing is o.DividerItemDecoration's. */
public final class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private final DividerItemDecoration divider;

    public LineDividerDecoration(Drawable divider) {
        // A new helper is made for each decoration, so every list that uses one has its own
        // helper.
        this.divider = new DividerItemDecoration(divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only onDrawOver is forwarded, so the divider is drawn after the rows and on top of them,
        // and getItemOffsets keeps the base class's zero offsets.
        divider.onDrawOver(canvas, parent, state);
    }
}
