/*
 * Wraps one Runnable. Each call of valueOf runs it again, on the caller's thread.
 */
package o;

/**
 * The helper that HelperListener wakes on every event; valueOf runs its work.
 */
public class retainAllHelper {
    private final Runnable work;

    public retainAllHelper(Runnable work) {
        this.work = work;
    }

    public void valueOf() {
        work.run();
    }
}
