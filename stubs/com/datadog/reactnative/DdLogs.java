package com.datadog.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for Datadog's React Native bridge module DdLogs (not served): it registers under its name
 * and reports nothing. The extra arguments are those of the SDK's default-argument constructor.
 */
public class DdLogs extends ReactContextBaseJavaModule {
    /**
     * Every argument but the context is ignored.
     */
    public DdLogs(ReactApplicationContext reactContext, Object datadog, int defaults, Object marker) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DdLogs";
    }
}
