package o;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** The list's holder factories. */
public final class HolderFactories {
    private HolderFactories() {
    }

    public static final class Factory {
        private Factory() {
        }

        /** Inflates each view type as the row's layout. */
        public static ViewHolderFactory create() {
            return (parent, viewType) -> new BaseAdapter.ViewHolder(parent.getContext(), viewType, parent);
        }
    }
}
