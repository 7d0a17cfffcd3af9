/*
 * Holds the executor for subclasses; dispatchValue is package-private, so only classes in this
 * package can implement or call it.
 */
package o;

import java.util.concurrent.Executor;

/**
 * Hands a result on through the executor it was built with.
 */
public abstract class ResultDispatcher<TResult> {
    protected final Executor executor;

    protected ResultDispatcher(Executor executor) {
        this.executor = executor;
    }

    abstract void dispatchValue(TResult result);
}
