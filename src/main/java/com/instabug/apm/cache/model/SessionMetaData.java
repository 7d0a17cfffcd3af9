/*
 * Holds two counts fixed at construction, and derives from them and a kept count how many spans
 * fell to the store limit.
 */
package com.instabug.apm.cache.model;

/**
 * The compose span counters kept beside a session: how many spans it recorded, and how many the
 * per-session request limit dropped.
 */
public final class SessionMetaData {
    private final int composeSpansTotalCount;
    private final int composeSpansDroppedCount;

    public SessionMetaData(int composeSpansTotalCount, int composeSpansDroppedCount) {
        this.composeSpansTotalCount = composeSpansTotalCount;
        this.composeSpansDroppedCount = composeSpansDroppedCount;
    }

    public int getComposeSpansTotalCount() {
        return composeSpansTotalCount;
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    public Integer getComposeSpansDroppedCount() {
        return composeSpansDroppedCount;
    }

    /**
     * The spans that neither stayed nor were dropped by the request limit: those the store limit
     * removed. With 10 recorded, 2 dropped and 5 kept, 3.
     */
    public Integer getStoreLimitDroppedCount(int keptCount) {
        // Not clamped: with 10 recorded, 2 dropped and 9 kept, it gives -1.
        return composeSpansTotalCount - composeSpansDroppedCount - keptCount;
    }
}
