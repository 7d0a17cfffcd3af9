package o;

/**
 * An RxJava Observable under the name this package's transactions extend.
 */
public abstract class ObservableBase<T> extends io.reactivex.Observable<T> {
}
