package com.swmansion.rnscreens;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/**
 * Stand-in for react-native-screens' ScreenStackHeaderSubviewManager (not served): the JS component RNSScreenStackHeaderSubview renders as a
 * plain container that lays out its children.
 */
public class ScreenStackHeaderSubviewManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "RNSScreenStackHeaderSubview";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
