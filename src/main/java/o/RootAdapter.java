package o;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** The list's root: its sections one after another, and sections put in at a given slot. */
public final class RootAdapter extends CompositeAdapter {
    public boolean addAdapterAt(BaseAdapter adapter, int position) {
        return insertAdapter(adapter, position);
    }
}
