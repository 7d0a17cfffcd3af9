package o;

import io.reactivex.rxjava3.core.Observer;

/**
 * An Observer that DrainHelper serializes signals to.
 */
public interface ObserverSink<T> extends Observer<T> {
}
