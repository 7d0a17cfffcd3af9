/*
 * Called with the parent group and the view type whenever the list needs a new holder.
 */
package o;

import android.view.ViewGroup;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** Makes the row holder for a view type (a layout id) of a list. */
public interface ViewHolderFactory {
    BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
