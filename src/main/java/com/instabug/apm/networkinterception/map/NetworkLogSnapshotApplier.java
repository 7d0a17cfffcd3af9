/*
 * Writes a listener-returned snapshot back onto the log in place. The URL is copied, the log is
 * flagged modified even if the URL did not change, and the same instance is returned.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

public abstract class NetworkLogSnapshotApplier {

    public static final APMNetworkLog applySnapshot(APMNetworkLog log, NetworkLogSnapshot snapshot) {
        log.setUrl(snapshot.getUrl());
        log.setModified(true);
        return log;
    }
}
