package com.swmansion.rnscreens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

/**
 * Stand-in for react-native-screens' ScreenStackHeaderConfig (not served): the header of a stack
 * screen, whose back button takes the host activity back.
 */
public class ScreenStackHeaderConfig extends FrameLayout {
    public ScreenStackHeaderConfig(Context context) {
        super(context);
    }

    /** The header's back button was pressed: the host activity goes back. */
    public static void $values(ScreenStackHeaderConfig config) {
        Activity activity = activity(config.getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static Activity activity(Context context) {
        if (context instanceof ReactContext) {
            return ((ReactContext) context).getCurrentActivity();
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
