/*
 * Hands the logger to ObjectChecks.checkNotNull at construction and keeps no reference to it.
 */
package o;

public final class TransitionCompleted implements LoggingComponent
{
    public TransitionCompleted(final Logger logger) {
        ObjectChecks.checkNotNull(logger, "logger");
    }
}
