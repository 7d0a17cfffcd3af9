/*
 * Wraps a data-binding field so its value can come from an RxJava stream and be read back as one.
 * If a source stream is given, it is subscribed while at least one property-changed callback is
 * attached, and each item it emits becomes the field's value. Without a source, callers set the
 * value directly. Every non-null value stored either way is also pushed to a subject that
 * asObservable exposes.
 */
package com.app.dream11.ui.databinding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import o.DefaultConstructorMarker;
import o.Intrinsics;

public final class RxObservableField<T> extends ObservableField<T> {
  /**
   * Hot subject: subscribers of asObservable get only values stored after they subscribe, never
   * the current one.
   */
  private final PublishSubject<T> subject;
  private final io.reactivex.Observable<T> source;
  private Disposable disposable;
  /**
   * Number of attached property-changed callbacks; the source subscription lives only while this
   * is above zero.
   */
  private int subscriptions;

  public final Disposable getDisposable() {
    return this.disposable;
  }

  public final void setDisposable(Disposable disposable) {
    this.disposable = disposable;
  }

  public RxObservableField(io.reactivex.Observable<T> rxSource, T t) {
    this.source = rxSource;
    PublishSubject<T> create = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(create, "create()");
    this.subject = create;
    // A null initial value is not stored, so the field starts with the ObservableField default.
    if (t != null) {
      set(t);
    }
  }

  // Default-argument bridge: a set bit in the mask means the argument was omitted.
  public /* synthetic */ RxObservableField(io.reactivex.Observable rxSource, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(rxSource, (T) ((i & 2) != 0 ? null : obj));
  }

  public RxObservableField(T t) {
    this(null, t);
  }

  // The default-argument forms that Kotlin callers use: a source alone, or no initial value.
  public RxObservableField(io.reactivex.Observable<T> rxSource) {
    this(rxSource, null);
  }

  public RxObservableField() {
    this(null, null);
  }

  // Default-argument bridge: a set bit in the mask means the argument was omitted.
  public /* synthetic */ RxObservableField(Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this((T) ((i & 1) != 0 ? null : obj));
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    Intrinsics.checkNotNullParameter(onPropertyChangedCallback, "callback");
    super.addOnPropertyChangedCallback(onPropertyChangedCallback);
    int i = this.subscriptions;
    this.subscriptions = i + 1;
    // Only the first callback (count going 0 to 1) subscribes, so several bound views share one
    // subscription; attaching again after the count has fallen back to zero subscribes anew.
    if (i == 0) {
      io.reactivex.Observable<T> rxSource = this.source;
      this.disposable = rxSource != null ? rxSource.subscribe(value -> setInternal((T) value), RxObservableField::onSourceError) : null;
    }
  }

  private final void setInternal(T t) {
    super.set(t);
    // Null values update the field but are not emitted, since RxJava subjects reject null items.
    if (t != null) {
      this.subject.onNext(t);
    }
  }

  private static final void onSourceError(Throwable th) {
  }

  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
    Intrinsics.checkNotNullParameter(onPropertyChangedCallback, "callback");
    super.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    int i = this.subscriptions - 1;
    this.subscriptions = i;
    // Disposal happens only when the last callback leaves, and only if the subscription exists and
    // is not already disposed.
    if (i == 0) {
      Disposable disposable = this.disposable;
      boolean z = true;
      if (disposable == null || !disposable.isDisposed()) {
        z = false;
      }
      if (!z) {
        Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
          disposable2.dispose();
        }
      }
    }
  }

  @Override
  public void set(T t) {
    // With a source the stream owns the value, so direct writes are refused; internal updates from
    // the stream go through setInternal and bypass this check.
    if (this.source == null) {
      setInternal(t);
      return;
    }
    throw new IllegalStateException("set cannot be called on a field that is initialized with source observable".toString());
  }

  public final io.reactivex.Observable<T> asObservable() {
    return this.subject;
  }
}
