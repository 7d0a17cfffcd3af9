/*
 * A process-wide singleton, created lazily with double-checked locking.
 */
package o;

/**
 * The performance monitor's logger, one for the process; classes load it when they load.
 */
public final class getFactory {
    /**
     * Volatile, so a thread that skips the lock never sees a partly built instance.
     */
    private static volatile getFactory instance;

    private getFactory() {
    }

    public static getFactory getInstance() {
        // The outer check avoids the lock once the instance exists; the inner one stops two racing
        // threads from each creating one.
        if (instance == null) {
            synchronized (getFactory.class) {
                if (instance == null) {
                    instance = new getFactory();
                }
            }
        }
        return instance;
    }
}
