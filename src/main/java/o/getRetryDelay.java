package o;

import io.reactivex.Single;

/**
 * A single value or an error; RxJava's Single under the name the code gives it.
 */
public abstract class getRetryDelay<T> extends Single<T> {
}
