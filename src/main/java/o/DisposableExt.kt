/*
 * An extension on RxJava's Disposable that any subscription can call as safeDispose().
 */
package o

import io.reactivex.disposables.Disposable

/** Disposes the subscription unless it is already disposed. */
fun Disposable.safeDispose() {
  if (!isDisposed) {
    dispose()
  }
}
