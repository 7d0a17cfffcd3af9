/*
 * Wraps a task posted to an Android Handler so it can be cancelled. dispose sets a volatile flag
 * and removes this runnable from the handler's queue. run executes the task and passes any
 * Throwable to ErrorReporter instead of letting it propagate to the handler's thread.
 */
package app;

import android.os.Handler;

final class HandlerDisposable implements Runnable, DisposableResource {
    private volatile boolean disposed;
    private final Handler handler;
    private final Runnable task;

    HandlerDisposable(Handler handler2, Runnable runnable) {
        this.handler = handler2;
        this.task = runnable;
    }

    @Override // app.DisposableResource
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacks(this);
    }

    @Override // app.DisposableResource
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }
}
