/*
 * Holds one Runnable that $values runs on each call. Two calls run it twice, and a null target
 * throws NullPointerException.
 */
package o;

/**
 * The holder that DisposeConsumer reaches on every emission; $values runs its dispose step.
 */
public class applyToLayoutParams {
    private final Runnable dispose;

    public applyToLayoutParams(Runnable dispose) {
        this.dispose = dispose;
    }

    public static void $values(applyToLayoutParams target) {
        target.dispose.run();
    }
}
