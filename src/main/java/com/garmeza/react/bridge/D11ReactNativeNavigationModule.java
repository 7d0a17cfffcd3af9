/*
 * Declares an abstract React Native bridge module for navigation. JS can call it to start a named
 * flow with serializable parameters, or to hand a back press to native code.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

public abstract class D11ReactNativeNavigationModule extends ReactContextBaseJavaModule {
  public D11ReactNativeNavigationModule(ReactApplicationContext context) {
    super(context);
  }

  /**
   * The params map must hold only Serializable values, so a flow can carry them without further
   * conversion.
   */
  @ReactMethod
  public abstract void startFlow(String flowName, Map<String, ? extends Serializable> params);

  @ReactMethod
  public abstract void handleBackPress();
}
