package o;

/**
 * An observer of a stream: {@link EventObserver} under the name these observers give it.
 */
public interface StreamObserver<T> extends EventObserver<T> {
}
