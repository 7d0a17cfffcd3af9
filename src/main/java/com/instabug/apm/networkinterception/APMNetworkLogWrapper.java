/*
 * Pairs a captured network log with an optional trace header. It exposes that header as a
 * key-value pair ready to be set on the outgoing request.
 */
package com.instabug.apm.networkinterception;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.external_network_trace.ExternalNetworkTraceHeader;

import kotlin.Pair;

/**
 * A network log being captured, with the trace header that goes on its request, if any.
 */
public class APMNetworkLogWrapper {

    private final APMNetworkLog networkLog;
    /**
     * May be null. getInjectableHeader checks for that, while getNetworkLog returns the log
     * exactly as given, null included.
     */
    private final ExternalNetworkTraceHeader traceHeader;

    public APMNetworkLogWrapper(APMNetworkLog networkLog, ExternalNetworkTraceHeader traceHeader) {
        this.networkLog = networkLog;
        this.traceHeader = traceHeader;
    }

    public APMNetworkLog getNetworkLog() {
        return networkLog;
    }

    /**
     * The header's name and value, or null when the request carries no trace header.
     */
    public Pair<String, String> getInjectableHeader() {
        if (traceHeader == null) {
            return null;
        }
        // A new Pair is built on each call from the header's key and value getters.
        return new Pair<>(traceHeader.getHeaderKey(), traceHeader.getHeaderValue());
    }
}
