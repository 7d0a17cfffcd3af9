/*
 * Forwards items, errors and completion unchanged to the downstream observer. onSubscribe instead
 * passes the handle and the shared reference to d.a rather than to downstream.
 */
package o;

import io.reactivexport.internal.disposables.d;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionForwarder implements EventObserver {

  final EventObserver downstream;

  /**
   * Supplied by the caller and only ever passed to d.a, never read here.
   */
  final AtomicReference subscription;

  public SubscriptionForwarder(EventObserver actual,
      AtomicReference reference) {
    this.downstream = actual;
    this.subscription = reference;
  }

  @Override
  public void onSubscribe(DisposableHandle disposable) {
    d.a(subscription, disposable);
  }

  @Override
  public void onNext(Object t) {
    downstream.onNext(t);
  }

  @Override
  public void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }
}
