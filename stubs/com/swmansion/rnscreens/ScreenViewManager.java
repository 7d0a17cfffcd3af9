package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' ScreenViewManager (not served): the JS component RNSScreen renders as a
 * plain container that lays out its children.
 */
public class ScreenViewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSScreen";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
