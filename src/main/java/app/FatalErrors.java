/*
 * Calls RxJava's Exceptions.throwIfFatal, which rethrows the fatal kinds and returns normally for
 * any other throwable.
 */
package app;

import io.reactivex.exceptions.Exceptions;

/** Lets errors that no observer may swallow (VirtualMachineError, ThreadDeath, LinkageError) propagate. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void rethrowIfFatal(Throwable e) {
        Exceptions.throwIfFatal(e);
    }
}
