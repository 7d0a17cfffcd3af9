package o;

/**
 * Told of one call's success or failure (ObserverAdapter hands results on to it).
 */
public interface Observer<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
