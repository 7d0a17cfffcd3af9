/*
 * Handle returned by a subscription; calling dispose ends delivery to that subscriber.
 */
package com.instabug.library.core.eventbus.eventpublisher;

/**
 * A subscription; disposing it stops its events.
 */
public interface IBGDisposable {

    void dispose();
}
