/*
 * getReactNativeHost is given as a default method that returns aj$a, so an implementer only has to
 * supply aj$a.
 */
package com.facebook.react;

/**
 * The React application, under the name the app's code gives it: it hands out the app's React
 * Native host, which React Native's activities ask a ReactApplication for.
 */
public interface ag$a extends ReactApplication {
    getSignupData aj$a();

    @Override
    default ReactNativeHost getReactNativeHost() {
        return aj$a();
    }
}
