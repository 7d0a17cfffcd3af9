/*
 * Callbacks that inner queued observers use to pass their values, error or completion up to a
 * parent, plus a drain request.
 */
package o;

import io.reactivex.rxjava3.internal.observers.InnerQueuedObserver;

public interface InnerParent<T> {
  void innerNext(InnerQueuedObserver<T> inner, T value);
  
  void innerError(InnerQueuedObserver<T> inner, Throwable error);
  
  void innerComplete(InnerQueuedObserver<T> inner);
  
  void drain();
}
