/*
 * Creates the BaseAdapter.Holder for a given parent and view type.
 */
package app;

import android.view.ViewGroup;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

public interface ViewHolderFactory {
    BaseAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType);
}
