/*
 * Two logging entry points: a plain message, or a format whose "{}" placeholder is filled with
 * arg.
 */
package o;

/**
 * Logger that ViewPropertyAnimatorCompat.getLogger hands out: a message, with an optional "{}"
 * argument, logged as a warning.
 */
public interface getStartDelay {
    void InstrumentAction(String message);

    void InstrumentAction(String format, Object arg);
}
