/*
 * Narrows Callable so call() declares no checked exception for callers.
 */
package o;

import java.util.concurrent.Callable;

public interface CallableSupplier<T>
extends Callable<T> {
    @Override
    public T call();
}
