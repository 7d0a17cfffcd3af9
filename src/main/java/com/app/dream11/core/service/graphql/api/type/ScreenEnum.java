package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

/**
 * FEED is the only known value; any other string parses to UNKNOWN__.
 */
public enum ScreenEnum {
    FEED("FEED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Shared parser instance; the null argument is ignored and only picks the public constructor.
     */
    public static final Companion Companion = new Companion(null);

    private final String rawValue;

    ScreenEnum(String rawValue) {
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
         * Returns FEED only when rawValue matches its raw value; every other non-null input yields
         * UNKNOWN__.
         */
        public final ScreenEnum safeValueOf(String rawValue) {
            // Null input is rejected here rather than being mapped to UNKNOWN__.
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            ScreenEnum[] values = ScreenEnum.values();
            ScreenEnum screenEnum = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                ScreenEnum candidate = values[i];
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    screenEnum = candidate;
                    break;
                }
                i++;
            }
            return screenEnum == null ? ScreenEnum.UNKNOWN__ : screenEnum;
        }

        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
