/*
 * SDKController calls it with each dispatched event whose type the listener registered for.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/** Gets the SDK's events of the types it registered for. */
public interface EventListener {
    void onEvent(BaseIxtelinEvent event);
}
