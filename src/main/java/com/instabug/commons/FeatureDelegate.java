/*
 * Features that implement this get initialize at start and onStop at stop, each with a context,
 * and every core event through onCoreEvent.
 */
package com.instabug.commons;

import android.content.Context;

import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;

/**
 * A crash-side feature as the kit's start, stop and core events reach it.
 */
public interface FeatureDelegate {
    void initialize(Context context);

    void onStop(Context context);

    void onCoreEvent(IBGSdkCoreEvent sdkCoreEvent);
}
