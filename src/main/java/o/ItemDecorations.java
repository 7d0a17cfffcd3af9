/*
 * Factory for a RecyclerView decoration that puts vertical spacing below each row and optionally
 * above the first.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decorations that the bindings add to their lists. */
public final class ItemDecorations {
    private ItemDecorations() {
    }

    /**
     * A gap of space pixels after each row; with includeEdge the first row gets one before it too.
     */
    public static RecyclerView.ItemDecoration create(final int space, final boolean includeEdge) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // With space 8 and includeEdge, row 0 gets top 8 and bottom 8; other rows get top
                // 0 and bottom 8, so gaps never double.
                outRect.set(0, includeEdge && position == 0 ? space : 0, 0, space);
            }
        };
    }
}
