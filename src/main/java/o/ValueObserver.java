package o;

/** An observer of values; it is RxJava's Observer. */
public interface ValueObserver<T> extends io.reactivex.Observer<T> {
}
