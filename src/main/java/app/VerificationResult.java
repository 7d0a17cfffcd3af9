/*
 * Models the outcome as two final subclasses: the shared Success, and a Failure that carries its
 * reason as text.
 */
package app;

/**
 * The outcome of checking the log list's signature: the signature holds, or a failure telling why
 * it does not.
 */
public abstract class VerificationResult {
    /**
     * The constructor is package-private, so only classes in package app can extend it.
     */
    VerificationResult() {
    }

    public static final class Success extends VerificationResult {
        /**
         * Success has one shared instance, so a success can be tested by identity.
         */
        public static final Success INSTANCE = new Success();

        private Success() {
        }

        @Override
        public String toString() {
            return "Valid signature";
        }
    }

    public static final class Failure extends VerificationResult {
        private final String reason;

        public Failure(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return reason;
        }
    }
}
