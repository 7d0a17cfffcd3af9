/*
 * The returned Object tells the caller whether emit has finished or will resume later through the
 * callback.
 */
package o;

/**
 * Takes emitted values (NullEmitter). emit returns VoidResult.INSTANCE when it finishes at once, or
 * finishes later through the callback.
 */
public interface ValueCollector<T> {
    Object emit(T value, CoroutineCallback<? super VoidResult> callback);
}
