/*
 * Adds horizontal gaps around RecyclerView items: every item gets spacing on its right, and only
 * adapter position 0 also gets it on its left.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public HorizontalSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArgChecks.checkNotNullParameter(outRect, "outRect");
        ArgChecks.checkNotNullParameter(view, "view");
        ArgChecks.checkNotNullParameter(parent, "parent");
        ArgChecks.checkNotNullParameter(state, "state");
        outRect.right = spacing;
        // With spacing 8, the first item gets left 8 and right 8, and every other item gets right
        // 8. Gaps between items are therefore 8, and both ends are padded.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
        }
    }
}
