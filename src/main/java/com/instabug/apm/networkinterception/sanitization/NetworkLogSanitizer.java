/*
 * Lets a registered listener rewrite a captured network log. The log is mapped to a snapshot and
 * handed to the listener, and the URL of the returned snapshot is applied back. A null reply or a
 * null URL drops the log by returning null, and a null URL also logs an error.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.map.NetworkLogSnapshotApplier;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;

public final class NetworkLogSanitizer implements Sanitizer {
    private final NetworkLogListener networkLogListener;
    private final Mapper mapper;
    private final ApmLogger logger;

    public NetworkLogSanitizer(NetworkLogListener networkLogListener, Mapper mapper, ApmLogger logger) {
        this.networkLogListener = networkLogListener;
        this.mapper = mapper;
        this.logger = logger;
    }

    public APMNetworkLog sanitizeLog(APMNetworkLog item) {
        NetworkLogSnapshot sanitizedSnapshot = networkLogListener.onNetworkLogCaptured((NetworkLogSnapshot) mapper.map(item));
        APMNetworkLog result = null;
        // applySnapshot changes item itself. When the URL comes back null, the caller gets null
        // while the passed log already holds the null URL and the modified flag.
        if (sanitizedSnapshot != null) {
            result = NetworkLogSnapshotApplier.applySnapshot(item, sanitizedSnapshot);
            if (result.getUrl() == null) result = null;

            APMNetworkLog mutableSnapshotItem = result;
            if (mutableSnapshotItem == null) {
                logger.e("Removing URL property from the network request is not allowed. Please contact support for more information.");
            }
        }

        return result;
    }

    @Override
    public Object sanitize(Object item) {
        return sanitizeLog((APMNetworkLog)item);
    }
}
