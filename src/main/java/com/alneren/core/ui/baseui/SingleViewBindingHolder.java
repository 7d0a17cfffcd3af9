/*
 * Passes the binding's root up as the row view and keeps the binding. Code given the holder, such
 * as BaseAdapter.onBindVH, can then reach the binding through getBinding.
 */
package com.alneren.core.ui.baseui;

import androidx.databinding.ViewDataBinding;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/**
 * A list row holder around one data binding; its view is the binding's root.
 */
public class SingleViewBindingHolder extends BaseAdapter.ViewHolder {
    private final ViewDataBinding binding;

    public SingleViewBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
