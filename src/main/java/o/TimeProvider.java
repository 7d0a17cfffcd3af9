package o;

/** An application that gives the current time (server-corrected) in epoch milliseconds. */
public interface TimeProvider {
    long now();
}
