package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

/**
 * GIF is the only known tag; unmatched strings become UNKNOWN__.
 */
public enum SearchTag {
    GIF("GIF"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Shared parser instance; its constructor argument is discarded.
     */
    public static final Companion Companion = new Companion(null);

    private final String rawValue;

    SearchTag(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Safely parses a String value to the corresponding enum value, or returns the UNKNOWN__ constant if there is no enum value corresponding to value.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans constants in order and falls back to UNKNOWN__, so new server values degrade
         * instead of failing.
         */
        public final SearchTag safeValueOf(String rawValue) {
            // Fails on null before the scan, so null is never treated as unknown.
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            SearchTag[] values = SearchTag.values();
            SearchTag searchTag = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                SearchTag candidate = values[i];
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    searchTag = candidate;
                    break;
                }
                i++;
            }
            return searchTag == null ? SearchTag.UNKNOWN__ : searchTag;
        }

        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
