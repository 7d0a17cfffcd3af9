/*
 * Reuses SectionAdapter's rule of at most one row and sets that row's height in pixels each time
 * it is bound.
 */
package o;

import android.view.ViewGroup;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** A separator row of the given layout, heightDp high. */
public final class SeparatorAdapter extends SectionAdapter {
    private final int heightDp;

    public SeparatorAdapter(int layoutId, int heightDp) {
        super(layoutId);
        this.heightDp = heightDp;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Converts dp to pixels: 8 dp at density 2.75 gives 22 px, and Math.round rounds halves
        // upward.
        params.height = Math.round(heightDp * holder.itemView.getResources().getDisplayMetrics().density);
        // The params are set back so the view lays itself out again at the new height.
        holder.itemView.setLayoutParams(params);
    }
}
