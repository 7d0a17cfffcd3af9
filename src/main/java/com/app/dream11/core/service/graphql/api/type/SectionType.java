/*
 * Holds the section kinds with their API strings and a Companion that parses strings back. Parsing
 * compares the input with each constant's raw value, in declaration order. It stops at the first
 * match, or returns UNKNOWN__ after checking all three constants without one.
 */
package com.app.dream11.core.service.graphql.api.type;

import o.addCancellationSignal;
import o.addFragmentOnAttachListener;

public enum SectionType {
    CONTEST("CONTEST"),
    BUNDLE("BUNDLE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Only instance used for parsing. It is made through the one-argument constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The text matched against during parsing, not the constant's name().
     */
    private final String rawValue;

    SectionType(String rawValue) {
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

        public final SectionType safeValueOf(String rawValue) {
            addFragmentOnAttachListener.Instrument(rawValue, "rawValue");
            SectionType[] values = SectionType.values();
            SectionType sectionType = null;
            int i = 0;
            // The length is read once, and each pass of the loop checks the bound before indexing.
            int length = values.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                SectionType candidate = values[i];
                // On a match, the loop breaks at once, so later constants are never tested.
                if (addFragmentOnAttachListener.valueOf(candidate.getRawValue(), rawValue)) {
                    sectionType = candidate;
                    break;
                }
                i++;
            }
            // For example, an input matching neither CONTEST nor BUNDLE nor UNKNOWN__ leaves
            // sectionType null, and the method returns UNKNOWN__.
            return sectionType == null ? SectionType.UNKNOWN__ : sectionType;
        }

        /**
         * Accepts and ignores a signal object, then runs the private constructor.
         */
        public Companion(addCancellationSignal signal) {
            this();
        }
    }
}
