/*
 * Shows a bottom sheet dialog holding one recycler view that lists items through a BindingAdapter.
 * setItems builds the adapter from a list and an item binder; onViewCreated gives the recycler
 * view a linear layout manager and attaches that adapter, so setItems has to run before the view
 * is created for the list to get an adapter. findView caches looked-up views by id, and
 * onDestroyView empties that cache.
 */
package com.app.dream11.social.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11Pro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BindingAdapter;
import common.Checks;
import common.ItemBinder;

public class PopupMenuBottomSheet<T> extends BottomSheetDialogFragment {
    /**
     * Null until setItems runs; each setItems call replaces it with a fresh adapter.
     */
    private BindingAdapter<T> adapter;
    /**
     * Maps view ids to views found under the current root view; only non-null lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131559036, viewGroup, false);
    }

    public final void setItems(List<? extends T> list, ItemBinder<T> itemBinder) {
        Checks.checkParameter(list, "list");
        Checks.checkParameter(itemBinder, "itemBinding");
        BindingAdapter<T> bindingAdapter = new BindingAdapter<>();
        this.adapter = bindingAdapter;
        // The wider List<? extends T> is cast to List<T> for the adapter.
        bindingAdapter.setItems((List<T>) list);
        BindingAdapter<T> bindingAdapter2 = this.adapter;
        if (bindingAdapter2 != null) {
            bindingAdapter2.setItemBinding(itemBinder);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        // checkNotNull guards the lookup before the recycler view is used.
        DreamRecyclerView dreamRecyclerView = (DreamRecyclerView) findView(R.id.recycler_view);
        Checks.checkNotNull(dreamRecyclerView);
        dreamRecyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        // This second lookup is served from viewCache, since the first one stored the view.
        DreamRecyclerView dreamRecyclerView2 = (DreamRecyclerView) findView(R.id.recycler_view);
        Checks.checkNotNull(dreamRecyclerView2);
        dreamRecyclerView2.setAdapter(this.adapter);
    }

    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // Misses fall through to the root view; when getView() is null, before onCreateView or
        // after destroy, the result is null and nothing is cached, so a later call tries again.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops views from the destroyed hierarchy so a recreated view is not served
        // stale entries.
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
