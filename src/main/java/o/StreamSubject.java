/*
 * asWrapped returns this if already a WrappedStreamSubject, otherwise wraps it once, preventing
 * double wrapping.
 */
package o;

public abstract class StreamSubject<T> extends EventStream<T> implements StreamProcessor<T, T>, StreamSubscriber<T> {

  public final StreamSubject<T> asWrapped() {
        if (this instanceof WrappedStreamSubject) {
            return this;
        }
        return new WrappedStreamSubject<>(this);
    }
}
