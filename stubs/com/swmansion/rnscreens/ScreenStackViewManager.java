package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' ScreenStackViewManager (not served): the JS component RNSScreenStack renders as a
 * plain container that lays out its children.
 */
public class ScreenStackViewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSScreenStack";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
