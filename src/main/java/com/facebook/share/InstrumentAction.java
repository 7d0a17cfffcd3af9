package com.facebook.share;

public interface InstrumentAction {

    /**
     * Wraps a string value.
     */
    public static final class values {
        private final String valueOf;

        /**
         * Initializes a new instance of the values class.
         * @param value the string to wrap
         */
        public values(final String value) {
            this.valueOf = value;
        }

        /**
         * Gets the wrapped value.
         * @return the wrapped value
         */
        public final String valueOf() {
            return valueOf;
        }
    }
}
