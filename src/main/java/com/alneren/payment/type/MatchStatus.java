/*
 * Match states whose raw string values equal their constant names. Companion.fromRawValue looks
 * through values() in declaration order and returns the first constant whose raw value matches,
 * and falls back to UNKNOWN__ for any string that matches none.
 */
package com.alneren.payment.type;

import common.Checks;

public enum MatchStatus {
    COMPLETED("COMPLETED"),
    LIVE("LIVE"),
    NOT_STARTED("NOT_STARTED"),
    ABANDONED("ABANDONED"),
    UNKNOWN__("UNKNOWN__");
    
    public static final Companion Companion = new Companion((byte) 0);
    private final String rawValue;

    MatchStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one so that
         * the static Companion field can be created.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * For example, "LIVE" returns LIVE, and a string matching no raw value returns UNKNOWN__
         * instead of throwing.
         */
        public static MatchStatus fromRawValue(String rawValue) {
            Checks.checkParam(rawValue, "rawValue");
            MatchStatus[] values = MatchStatus.values();
            for (MatchStatus matchStatus : values) {
                if (Checks.isEqual((Object) matchStatus.getRawValue(), (Object) rawValue)) {
                    return matchStatus;
                }
            }
            return MatchStatus.UNKNOWN__;
        }
    }
}
