/*
 * Writes one log line per lifecycle event of the owner it is added to, formed as the class name,
 * "::" and the callback name, so a name of "Home" gives "Home::onResume". The logger is optional:
 * with a null logger every callback returns without logging, while the class name is checked for
 * null up front. The callbacks fire only after the observer has been registered with a Lifecycle.
 */
package com.garmeza.react.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import shared.ParameterChecks;
import shared.UserLogger;

public final class UserLogLifecycleObserver implements LifecycleObserver {
    private final String className;
    private final UserLogger widgets;

    /**
     * Only className is checked; widgets may be null and is kept as given.
     */
    public UserLogLifecycleObserver(String className, UserLogger widgets) {
        ParameterChecks.checkNotNull(className, "className");
        this.className = className;
        this.widgets = widgets;
    }

    /**
     * Each of the six callbacks follows this pattern and differs only in the suffix it appends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onCreate").toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onStart").toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onResume").toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onPause").toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onStop").toString());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        UserLogger widgets = this.widgets;
        if (widgets != null) {
            widgets.log(new StringBuilder().append(this.className).append("::onDestroy").toString());
        }
    }
}
