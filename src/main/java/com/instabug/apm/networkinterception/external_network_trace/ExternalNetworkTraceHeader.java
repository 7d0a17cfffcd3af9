/*
 * Immutable value holding one trace header: the generated trace id, the timestamp it was built
 * with, and the header name and value to attach to a request. Equality and hashing cover all four
 * fields, so two headers match only when every field matches.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalNetworkTraceHeader {
    private final long traceId;
    private final long timestampMillis;
    private final String headerKey;
    private final String headerValue;

    public ExternalNetworkTraceHeader(long traceId, long timestampMillis, String headerKey, String headerValue) {
        this.traceId = traceId;
        this.timestampMillis = timestampMillis;
        this.headerKey = headerKey;
        this.headerValue = headerValue;
    }

    public final String getHeaderKey() {
        return headerKey;
    }

    public final String getHeaderValue() {
        return headerValue;
    }

    public final long getTimestampMillis() {
        return timestampMillis;
    }

    public final long getTraceId() {
        return traceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalNetworkTraceHeader)) return false;

        ExternalNetworkTraceHeader o = (ExternalNetworkTraceHeader) other;

        if (this.traceId != o.traceId) return false;
        if (this.timestampMillis != o.timestampMillis) return false;
        // The string fields are compared with a null-tolerant check, so two null keys or two null
        // values count as equal.
        if (!Intrinsics.areEqual((Object)this.headerKey, (Object)o.headerKey)) return false;
        if (!Intrinsics.areEqual((Object)this.headerValue, (Object)o.headerValue)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 scheme, which
        // stays consistent with equals because both use the same four fields.
        int result = Long.valueOf(traceId).hashCode();

        result = result * 31 + Long.valueOf(timestampMillis).hashCode();
        result = result * 31 + headerKey.hashCode();
        result = result * 31 + headerValue.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "ExternalNetworkTraceHeader(traceId=" + traceId + ", timestampMillis=" + timestampMillis
                + ", headerKey=" + headerKey + ", headerValue=" + headerValue + ")";
    }
}
