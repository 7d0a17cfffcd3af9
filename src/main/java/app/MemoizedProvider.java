/*
 * Wraps a Provider so the first successful get calls the delegate and every later get returns the
 * stored object. It uses double-checked locking on a volatile field and drops the delegate once a
 * value is stored.
 */
package app;

import javax.inject.Provider;

public final class MemoizedProvider<T> implements Provider<T> {
    /**
     * A private sentinel that no delegate can return, so a null result is stored and reused like
     * any other.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> delegate;

    private MemoizedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Re-reads instance because a reentrant get on the same thread during
                    // delegate.get may already have stored a value; checkSameResult compares it
                    // with this result. If delegate.get throws, nothing is stored and the next get
                    // retries.
                    this.instance = checkSameResult(this.instance, result);
                    this.delegate = null;
                }
            }
        }

        return (T) result;
    }

    public static Object checkSameResult(Object currentInstance, Object newInstance) {
        // An Abort_noop value counts as not yet initialized and may be replaced without error.
        boolean isInitialized = currentInstance != UNINITIALIZED && !(currentInstance instanceof Abort_noop);

        if (isInitialized && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }

        return newInstance;
    }

    public static <P extends Provider<T>, T> Provider<T> memoize(P delegate) {
        // An existing MemoizedProvider is returned as it is, so memoizing twice adds no second
        // layer.
        return delegate instanceof MemoizedProvider ? delegate : new MemoizedProvider(delegate);
    }
}
