/*
 * Something that a StreamObserver subscribes to in order to receive values of T.
 */
package o;

/**
 * A source of values that an observer subscribes to.
 */
public interface StreamSource<T> {
    void subscribe(StreamObserver<? super T> observer);
}
