/*
 * dispose both cancels the work and answers with a boolean, so one call serves as cancel and
 * check.
 */
package o;

/** A handle on scheduled work; dispose cancels it and reports whether it was disposed. */
public interface AbstractResolvableFuture$SynchronizedHelper {
    boolean dispose();
}
