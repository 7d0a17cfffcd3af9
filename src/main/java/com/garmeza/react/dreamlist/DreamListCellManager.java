/*
 * Registers the native cell view RNDDreamListCell with React Native. createViewInstance builds a
 * DreamListCell for each element, and the bindings prop forwards a map to that cell. The exported
 * constants declare onBindIndex as a bubbling event, so JavaScript can attach an onBindIndex
 * handler.
 */
package com.garmeza.react.dreamlist;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import o.MapFactory;
import o.PairMaker;

public final class DreamListCellManager extends ViewGroupManager<DreamListCell> {

    private final ReactApplicationContext context;

    public DreamListCellManager(ReactApplicationContext context) {
        this.context = context;
    }

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    @Override
    protected DreamListCell createViewInstance(ThemedReactContext reactContext) {
        return new DreamListCell((ReactContext)reactContext);
    }

    @ReactProp(name = "bindings")
    public final void setBindings(DreamListCell view, ReadableMap value) {
        // A null bindings value is skipped, so clearing the prop leaves the cell's last binding in
        // place.
        if(value!=null)
        view.setBinding(value);
    }

    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        // Nests three single-pair maps so that onBindIndex holds phasedRegistrationNames, whose
        // bubbled entry is onBindIndex. This is the shape React Native reads for a bubbling event.
        return MapFactory.toMap(PairMaker.pair("onBindIndex", MapFactory.toMap(PairMaker.pair("phasedRegistrationNames", MapFactory.toMap(PairMaker.pair("bubbled", "onBindIndex"))))));
    }

    @Override
    public String getName() {
        return "RNDDreamListCell";
    }
}
