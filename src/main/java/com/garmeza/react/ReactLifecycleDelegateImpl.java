/*
 * Holds one React application handle, fixed at construction, and declares no methods of its own.
 */
package com.garmeza.react;

import com.facebook.react.ag$a;

import o.ReactLifecycleDelegate;

/**
 * The lifecycle delegate of one React application, as ReactNativeHelper.createDelegate makes it.
 */
public final class ReactLifecycleDelegateImpl implements ReactLifecycleDelegate {
    /**
     * Final and private, so each delegate stays tied to the one app it was built with.
     */
    private final ag$a app;

    public ReactLifecycleDelegateImpl(ag$a app) {
        this.app = app;
    }
}
