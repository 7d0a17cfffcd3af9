/*
 * Registers DreamListConditional views with React Native, creating one for each element and
 * copying the conditional prop onto it. The registered name comes from DreamListConditional, so
 * the view and its manager share one source for RNDDreamListConditional.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public final class DreamListConditionalManager extends ViewGroupManager<DreamListConditional> {
    private final ReactApplicationContext context;

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    @Override
    public String getName() {
        DreamListConditional.Companion companion = DreamListConditional.Companion;
        // Delegates through Companion to the static name set in DreamListConditional's static
        // initializer.
        return DreamListConditional.Companion.getName();
    }

    @ReactProp(
            name = "conditional"
    )
    public final void setConditional(DreamListConditional view, boolean value) {
        // A boolean prop arrives as false when it is unset or removed, so the flag resets rather
        // than keeping its old value.
        view.setConditional(value);
    }

    @Override
    protected DreamListConditional createViewInstance(ThemedReactContext reactContext) {
        return new DreamListConditional((Context)reactContext);
    }

    public DreamListConditionalManager(ReactApplicationContext context) {
        super();
        this.context = context;
    }
}
