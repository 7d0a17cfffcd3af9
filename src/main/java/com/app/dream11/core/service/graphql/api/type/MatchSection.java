/*
 * Ties each of three constants to the string the API sends and converts in both directions:
 * getRawValue gives the stored text, and the shared Companion turns text back into a constant. The
 * conversion scans all constants in declaration order and always returns a constant, using
 * UNKNOWN__ when no raw value passes the match test.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

public enum MatchSection {
    ONBOARDING("ONBOARDING"),
    FORYOU("FORYOU"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Created once through the signal-taking constructor with a null argument, which that
     * constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Fixed per constant at declaration; getRawValue returns it unchanged.
     */
    private final String rawValue;

    MatchSection(String rawValue) {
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

        public final MatchSection safeValueOf(String rawValue) {
            // Runs on the input before the scan starts, so it happens whether or not any constant
            // matches.
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            MatchSection[] values = MatchSection.values();
            MatchSection matchSection = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                MatchSection candidate = values[i];
                // The first candidate that passes this test wins. UNKNOWN__ is also in values(),
                // so an input matching its raw value leaves through this branch rather than the
                // fallback.
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    matchSection = candidate;
                    break;
                }
                i++;
            }
            return matchSection == null ? MatchSection.UNKNOWN__ : matchSection;
        }

        /**
         * The parameter is unused; this only delegates to the private constructor.
         */
        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
