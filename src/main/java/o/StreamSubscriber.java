package o;

/**
 * Receives a stream's signals; RxJava's Observer under the name the stream subjects use.
 */
public interface StreamSubscriber<T> extends io.reactivex.Observer<T> {
}
