package o;

/**
 * The continuation of a suspended call, as package o names Kotlin's Continuation.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
