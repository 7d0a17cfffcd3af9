package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

/**
 * BIG and SMALL parse only from their exact raw strings; anything else maps to UNKNOWN__.
 */
public enum Size {
    BIG("BIG"),
    SMALL("SMALL"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Shared parser instance; the constructor argument is unused.
     */
    public static final Companion Companion = new Companion(null);

    private final String rawValue;

    Size(String rawValue) {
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
         * Returns the first constant with a matching raw value, otherwise UNKNOWN__, so the result
         * is never null.
         */
        public final Size safeValueOf(String rawValue) {
            // Null is rejected before any comparison.
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            Size[] values = Size.values();
            Size size = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                Size candidate = values[i];
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    size = candidate;
                    break;
                }
                i++;
            }
            return size == null ? Size.UNKNOWN__ : size;
        }

        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
