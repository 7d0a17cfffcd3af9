/*
 * Results are plain objects, and only the Failed marker means failure. Any other object, null
 * included, counts as a success. exceptionOrNull returns a cause only for Failed, and that cause
 * may itself be null.
 */
package o;

/**
 * What {@link ElementSender#sendRaw} answers: a failed send is a {@link Failed}, anything else a
 * success.
 */
public final class SendResults {
    private SendResults() {
    }

    /** A send that did not go through, with the cause the channel was closed with, if any. */
    public static final class Failed {
        final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof Failed);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failed ? ((Failed) result).cause : null;
    }
}
