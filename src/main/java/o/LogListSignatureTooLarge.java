/*
 * Defines a single shared failure value for a raw log-list result, whose text reports an oversized
 * signature file.
 */
package o;

public final class LogListSignatureTooLarge extends RawLogListResult.Failure {
    public static final LogListSignatureTooLarge INSTANCE = new LogListSignatureTooLarge();

    private LogListSignatureTooLarge() {
    }

    @Override
    public String toString() {
        return "log-list.sig is too large";
    }
}
