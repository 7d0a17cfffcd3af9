package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' ScreenStackHeaderConfigViewManager (not served): the JS component RNSScreenStackHeaderConfig renders as a
 * plain container that lays out its children.
 */
public class ScreenStackHeaderConfigViewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSScreenStackHeaderConfig";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new ScreenStackHeaderConfig(reactContext);
    }
}
