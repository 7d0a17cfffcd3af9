/*
 * Shows either zero rows or one, and the row's layout type is the layout id itself.
 */
package o;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** One row of the given layout; none when no layout is set (-1). */
public class SectionAdapter extends BaseAdapter {
    private final int layoutId;

    public SectionAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // Any id of 0 or below, not only -1, gives zero rows.
        return layoutId > 0 ? 1 : 0;
    }

    @Override
    public int getItemLayoutType(int position) {
        return layoutId;
    }
}
