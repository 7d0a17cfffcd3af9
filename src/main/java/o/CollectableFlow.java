/*
 * Narrows Collectable so that collecting takes an emitter and a resumable continuation.
 */
package o;

public interface CollectableFlow<T> extends Collectable<T> {
    @Override
    Object collect(Emitter<? super T> emitter, Resumable<?> continuation);
}
