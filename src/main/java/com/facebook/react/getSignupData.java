/*
 * An abstract subclass that adds only a constructor, which passes the application on to
 * ReactNativeHost.
 */
package com.facebook.react;

import android.app.Application;

/**
 * The app's React Native host, under the name the app's code gives it.
 */
public abstract class getSignupData extends ReactNativeHost {
    protected getSignupData(Application application) {
        super(application);
    }
}
