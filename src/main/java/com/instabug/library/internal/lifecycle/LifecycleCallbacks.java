package com.instabug.library.internal.lifecycle;

import android.app.Application;

/**
 * Activity lifecycle callbacks of the kit.
 */
public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
}
