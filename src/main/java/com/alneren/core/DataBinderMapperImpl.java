/** The data-binding mapper of the payment kit's core module, which the app's and the payment mapper name as dependencies: none of its layouts binds, so it knows none. */
package com.alneren.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns null for every layout id, as does the array form below, so no binding ever comes
        // from this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, meaning no layout id is known for it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only property id 0 has a name here, "_all", the id data binding uses to mean that every
        // property changed; any other id gives null.
        return id == 0 ? "_all" : null;
    }
}
