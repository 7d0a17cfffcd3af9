/*
 * Callbacks for a subscription handle, each item, errors and completion.
 */
package o;

public interface cancelHide<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T t);

    void onSubscribe(setDrawable disposable);
}
