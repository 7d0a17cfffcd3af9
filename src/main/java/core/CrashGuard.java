/*
 * Static forwarders to o.CrashGuard under other names: isDisabled calls isCrashing, and handle
 * calls handleThrowable.
 */
package core;

/**
 * The crash guard under the names this package calls; it is o.CrashGuard's.
 */
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isDisabled(Class<?> owner) {
        return o.CrashGuard.isCrashing(owner);
    }

    public static void handle(Throwable throwable, Class<?> owner) {
        o.CrashGuard.handleThrowable(throwable, owner);
    }
}
