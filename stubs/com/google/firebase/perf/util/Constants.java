package com.google.firebase.perf.util;

/**
 * Stand-in for firebase-perf's Constants (firebase-perf is not served): the names of the counters
 * that the performance monitor records itself.
 */
public final class Constants {
    private Constants() {
    }

    public enum CounterNames {
        /**
         * Firebase's enum names many more counters, such as slow and frozen frames; only this one
         * exists here.
         */
        FRAMES_TOTAL("_fr_tot");

        private final String name;

        CounterNames(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
