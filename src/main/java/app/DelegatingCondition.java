/*
 * A Condition that passes every await and signal call unchanged to the Condition returned by
 * delegate(), which subclasses supply. delegate() is called again on each operation. A subclass
 * can therefore return a different condition over time, and the return value becomes the caller's
 * result.
 */
package app;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

public abstract class DelegatingCondition implements Condition {
    @Override
    public void await() throws InterruptedException {
        delegate().await();
    }

    @Override
    public boolean await(long time, TimeUnit unit) throws InterruptedException {
        return delegate().await(time, unit);
    }

    @Override
    public void awaitUninterruptibly() {
        delegate().awaitUninterruptibly();
    }

    @Override
    public long awaitNanos(long nanosTimeout) throws InterruptedException {
        return delegate().awaitNanos(nanosTimeout);
    }

    @Override
    public boolean awaitUntil(Date deadline) throws InterruptedException {
        return delegate().awaitUntil(deadline);
    }

    @Override
    public void signal() {
        delegate().signal();
    }

    @Override
    public void signalAll() {
        delegate().signalAll();
    }

    /**
     * Called once per forwarded call; a null result makes that call throw NullPointerException.
     */
    protected abstract Condition delegate();
}
