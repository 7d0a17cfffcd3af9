/*
 * Receives the result of a session sync request and feeds it back to its SessionSyncManager. On
 * success it clears the sent sessions and asks the manager for the next chunk, so the sync goes on
 * chunk by chunk. On failure it either hands a rate limit to the manager or logs the message.
 */
package com.instabug.apm.sync;

import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

class SessionSyncCallbacks implements Request.Callbacks {
    final SessionSyncManager manager;

    SessionSyncCallbacks(SessionSyncManager manager) {
        this.manager = manager;
    }

    public void handleSuccess(RequestResponse requestResponse) {
        // Status 0 is what the manager set on the batch it just sent, so that batch is removed
        // before the next chunk is loaded.
        manager.sessionHandler.clearSessionsBySyncStatus(0);
        manager.configuration.setRateLimitTime(0);

        ApmSettings settings = ApmServiceLocator.getApmSettings();
        if (settings != null) {
            settings.onSyncSucceeded();
        }
        manager.syncNextSessionsChunk();
    }

    public void handleFailure(Throwable throwable) {
        if (throwable instanceof RateLimitedException) {
            manager.handleRateLimit((RateLimitedException) throwable);
        } else if (throwable != null && throwable.getMessage() != null) {
            manager.logger.logError(throwable.getMessage());
        }
    }

    @Override
    public void onSucceeded(Object obj) {
        handleSuccess((RequestResponse) obj);
    }

    @Override
    public void onFailed(Object obj) {
        handleFailure((Throwable) obj);
    }
}
