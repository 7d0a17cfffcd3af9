/*
 * An RxJava Emitter that also reports whether its subscriber has disposed.
 */
package o;

/**
 * Hands values, an error or completion to one subscriber of a stream made by EventStream.create.
 */
public interface StreamEmitter<T> extends io.reactivex.Emitter<T> {

    boolean isDisposed();
}
