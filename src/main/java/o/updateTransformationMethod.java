/*
 * Observable that calls the callable once per subscriber and emits its result as a single value,
 * then completes. The disposable is handed to the observer before the call; if it is already
 * disposed, the callable never runs. call() runs the callable again without any observer.
 */
package o;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

public final class updateTransformationMethod<T> extends unregisterObserver<T> implements Callable<T> {

  final Callable<? extends T> callable;

  public updateTransformationMethod(Callable<? extends T> callable) {
    this.callable = callable;
  }

  @Override
  public void subscribeActual(io.reactivex.Observer<? super T> observer) {
    DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(observer);
    observer.onSubscribe(deferredScalarDisposable);
    if (!deferredScalarDisposable.isDisposed()) {
      T value;
      try {
        // The result passes through InstrumentAction with a null-result message before it is
        // emitted.
        value = EmojiAppCompatButton.InstrumentAction(callable.call(),
            "Callable returned null");
      } catch (Throwable e) {
        // Fatal errors are rethrown; others go to the observer, or to initForFilename.onError once
        // it has disposed.
        io.reactivex.exceptions.Exceptions.throwIfFatal(e);
        if (!deferredScalarDisposable.isDisposed()) {
          observer.onError(e);
        } else {
          initForFilename.onError(e);
        }
        return;
      }
      deferredScalarDisposable.complete(value);
    }
  }

  @Override
  public T call() throws Exception {
    return EmojiAppCompatButton.InstrumentAction(callable.call(),
        "The callable returned a null value");
  }
}
