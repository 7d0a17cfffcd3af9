package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' ScreenContainerViewManager (not served): the JS component RNSScreenContainer renders as a
 * plain container that lays out its children.
 */
public class ScreenContainerViewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSScreenContainer";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
