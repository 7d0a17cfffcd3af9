package o;

import io.reactivex.Flowable;

/**
 * A stream with back-pressure, as BiFlowable extends it: RxJava's Flowable (whose bufferSize() is
 * the default prefetch).
 */
public abstract class BaseFlowable<T> extends Flowable<T> {
}
