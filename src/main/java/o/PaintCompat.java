/*
 * Executor decorator that forwards each task to a delegate after wrapping it. An Exception thrown
 * by the task is caught and logged under the Executor tag instead of escaping to the delegate's
 * thread.
 */
package o;

import java.util.concurrent.Executor;

class PaintCompat implements Executor {
    private final Executor delegate;

    static class SafeRunnable implements Runnable {
        private final Runnable delegate;

        SafeRunnable(Runnable runnable) {
            this.delegate = runnable;
        }

        public void run() {
            try {
                this.delegate.run();
            } catch (Exception e) {
                // Only Exception is caught, so an Error still propagates, and the caught exception
                // itself is not passed to the logger.
                ErrorLogger.logFailure("Executor");
            }
        }
    }

    PaintCompat(Executor executor) {
        this.delegate = executor;
    }

    public void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }
}
