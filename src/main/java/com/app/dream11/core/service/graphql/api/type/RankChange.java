/*
 * Pairs each of four constants with its API string. Companion.safeValueOf walks values() from
 * first to last and returns the first constant whose raw value passes the helper's test against
 * the input. When nothing matches, it returns UNKNOWN__ instead of null.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

public enum RankChange {
    INC("INC"),
    DEC("DEC"),
    NONE("NONE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Single shared parser instance, built with a null argument that its constructor discards.
     */
    public static final Companion Companion = new Companion(null);

    private final String rawValue;

    RankChange(String rawValue) {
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

        public final RankChange safeValueOf(String rawValue) {
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            RankChange[] values = RankChange.values();
            RankChange rankChange = null;
            int i = 0;
            // With four constants, a string that matches nothing takes i through 0, 1, 2 and 3,
            // then leaves at i == 4.
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                RankChange candidate = values[i];
                // Declaration order decides which constant wins if the test passes for more than
                // one.
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    rankChange = candidate;
                    break;
                }
                i++;
            }
            // Null here means every constant was tried. Mapping it to UNKNOWN__ keeps callers from
            // ever receiving null.
            return rankChange == null ? RankChange.UNKNOWN__ : rankChange;
        }

        /**
         * Discards its argument and defers to the private constructor.
         */
        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
