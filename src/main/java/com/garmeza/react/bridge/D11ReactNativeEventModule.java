/*
 * Declares an abstract React Native bridge module for events between native code and JS.
 * Subclasses supply two asynchronous calls that JS can use to send events, and one blocking call
 * that returns a String to JS straight away.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

/**
 * Base module for sending JS events from native.
 */
public abstract class D11ReactNativeEventModule extends ReactContextBaseJavaModule {

    public D11ReactNativeEventModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void sendEvent(String eventName, Map<String, ? extends Serializable> eventProperties);

    @ReactMethod
    public abstract void sendCodegenEvent(String eventName, Map<String, ? extends Serializable> eventProperties);

    /**
     * Because this is marked as blocking and synchronous, the JS caller waits on the JS thread
     * until the returned String is ready.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract String onEvent(String eventName, Map<String, ? extends Serializable> eventParams);
}
