/*
 * One method that takes the receiving emitter and a continuation and returns an untyped result.
 */
package o;

/**
 * A sequence that pushes its values into an {@link Emitter} when collected.
 */
public interface Collectable<T> {
    Object collect(Emitter<? super T> emitter, Resumable<?> continuation);
}
