/*
 * Executor that records which thread is running a task; on each new submission, if that thread is
 * in a timed wait, it drops the waiting tasks and interrupts the thread.
 */
package com.instabug.library.util.threading;

import o.addFragmentOnAttachListener;

public final class SerialExecutor extends IdentifiedThreadPoolExecutor {
    /**
     * Set by runTracked while a task runs and reset to null afterwards.
     */
    private Thread runningThread;

    public SerialExecutor(String uuid) {
        super(uuid);
        addFragmentOnAttachListener.Instrument(uuid, "identifier");
    }

    private Runnable wrapTask(Runnable runnable) {
        return () -> runTracked(this, runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this) {
            // A task stuck in a timed wait is interrupted and the pending tasks are dropped
            Thread thread = this.runningThread;
            // Example: a task blocked in Thread.sleep is TIMED_WAITING, so the next submission
            // clears the queue and interrupts it; a task in an untimed wait is WAITING and is left
            // alone.
            if ((thread == null ? null : thread.getState()) == Thread.State.TIMED_WAITING) {
                getQueue().clear();
                Thread thread2 = this.runningThread;
                if (thread2 != null) {
                    thread2.interrupt();
                }
            }
            // The task is queued after the clear, so the new task itself is kept.
            super.execute(wrapTask(runnable));
        }
    }

    private static final void runTracked(SerialExecutor serialExecutor, Runnable runnable) {
        addFragmentOnAttachListener.Instrument(serialExecutor, "this$0");
        serialExecutor.runningThread = Thread.currentThread();
        if (runnable != null) {
            runnable.run();
        }
        serialExecutor.runningThread = null;
    }
}
