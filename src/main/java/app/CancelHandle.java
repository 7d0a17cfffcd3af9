package app;

import io.reactivex.disposables.Disposable;

/** The handle a subscriber gets to cancel a pending result: RxJava's Disposable. */
public interface CancelHandle extends Disposable {
}
