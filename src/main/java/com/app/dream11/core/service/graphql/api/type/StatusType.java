/*
 * Maps status strings from the API to constants whose raw values are mixed case and differ from
 * their names. The Companion parses by testing each constant's raw value against the input in
 * declaration order. It returns the first hit, or UNKNOWN__ when none is found.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

public enum StatusType {
    /**
     * Parsing matches the raw "BlockAndExit", not the name BLOCKANDEXIT, so changing this string
     * changes which inputs reach this constant.
     */
    BLOCKANDEXIT("BlockAndExit"),
    EXIT("Exit"),
    CONTINUE("Continue"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Built with a null argument, which the constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    private final String rawValue;

    StatusType(String rawValue) {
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

        public final StatusType safeValueOf(String rawValue) {
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            StatusType[] values = StatusType.values();
            StatusType statusType = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                StatusType candidate = values[i];
                // The loop stops at the first passing candidate. Input whose match comes at EXIT
                // returns after index 1 without testing CONTINUE.
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    statusType = candidate;
                    break;
                }
                i++;
            }
            // Returns UNKNOWN__ instead of null after a full scan with no match.
            return statusType == null ? StatusType.UNKNOWN__ : statusType;
        }

        /**
         * The parameter has no effect; the constructor only forwards to the private no-argument
         * constructor.
         */
        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
