package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' SearchBarManager (not served): the JS component RNSSearchBar renders as a
 * plain container that lays out its children.
 */
public class SearchBarManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSSearchBar";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
