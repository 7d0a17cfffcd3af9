/*
 * Wraps one keyed task so that when it ends, the next task waiting under the same key is started
 * on the wrapped executor, which chains a key's tasks one at a time.
 */
package com.instabug.library.util.threading;

import java.util.Queue;

import o.addFragmentOnAttachListener;
import o.onResumeFragments;

public final class OrderedTask implements Runnable {
    private final String key;
    private final Runnable task;
    /**
     * The key's shared waiting list, created by enqueue.
     */
    private final Queue queue;
    final OrderedExecutor owner;

    public OrderedTask(OrderedExecutor owner, String key, Runnable runnable, Queue<Runnable> queue) {
        addFragmentOnAttachListener.Instrument(owner, "this$0");
        addFragmentOnAttachListener.Instrument(key, "key");
        addFragmentOnAttachListener.Instrument(runnable, "runnable");
        this.owner = owner;
        this.key = key;
        this.task = runnable;
        this.queue = queue;
    }

    @Override
    public void run() {
        Runnable nextTask = null;
        // The hand-over sits in finally, so a task that throws still starts its key's next task.
        try {
            task.run();
        } finally {
            // Hand over to the next task queued under the same key, or drop the key once its queue is drained
            synchronized ("OrderedExecutor") {
                // Holds the same lock as enqueue, so an append cannot slip in between the empty
                // check and the removal of the key.
                Queue queue2 = this.queue;
                if (queue2 == null || !queue2.isEmpty()) {
                    Queue queue3 = this.queue;
                    if (queue3 != null) {
                        nextTask = (Runnable) queue3.poll();
                    }
                } else {
                    owner.getQueues().remove(key);
                }
                if (nextTask != null) {
                    OrderedExecutor.getDelegate(owner).execute(nextTask);
                    onResumeFragments values = onResumeFragments.values;
                }
            }
        }
    }
}
