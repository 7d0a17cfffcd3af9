package com.datadog.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for Datadog's React Native RUM bridge module (not served): it registers under its name
 * and reports nothing.
 */
public class DdRum extends ReactContextBaseJavaModule {
    public DdRum(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DdRum";
    }
}
