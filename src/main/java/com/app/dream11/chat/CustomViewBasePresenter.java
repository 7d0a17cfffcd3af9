/*
 * Holds a page view model that is created lazily, plus two hot streams, one for view events and
 * one for flow states, that the presenter posts into and a view subscribes to. onStart calls
 * initializeVM only when no view model is set, then passes the model to postPageVM. onResume
 * subscribes the caller's consumers to both subjects and returns one disposable for both. The
 * caller owns that disposable, and events posted while nobody is subscribed are dropped.
 * Separately, the presenter's own container is disposed by unSubscribe and onDestroy, and
 * getCompositeDisposable recreates it on the next call.
 */
package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import o.NonNull;
import o.getAlpha;
import o.toUnsignedShort;

public abstract class CustomViewBasePresenter<T> {

  private final PublishSubject<FlowState> flowStateSubject;
  /**
   * This field is not final because getCompositeDisposable swaps in a new container once this one
   * is disposed.
   */
  private CompositeDisposable compositeDisposable;
  private final PublishSubject<Object> viewEventSubject;
  private NonNull.FlowStateResultListener flowStateForResultListener;
  private T pageVM;

  public T getPageVM() {
    return this.pageVM;
  }

  public void setPageVM(T t) {
    this.pageVM = t;
  }

  /**
   * This empty hook is for subclasses, and onStart calls it only with a non-null view model.
   */
  public void postPageVM(T t) {

  }

  public abstract T initializeVM();

  public final void onStart() {
    // If initializeVM returns null, postPageVM is skipped and the next onStart calls initializeVM
    // again.
    if (getPageVM() == null) {
      setPageVM(initializeVM());
    }
    T pageVM = getPageVM();
    if (pageVM != null) {
      postPageVM(pageVM);
    }
  }

  public CustomViewBasePresenter() {
    PublishSubject<FlowState> flowStateSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(flowStateSubject, "create()");
    this.flowStateSubject = flowStateSubject;
    this.compositeDisposable = new CompositeDisposable();
    PublishSubject<Object> viewEventSubject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(viewEventSubject, "create()");
    this.viewEventSubject = viewEventSubject;
  }

  protected final CompositeDisposable getCompositeDisposable() {
    // A disposed CompositeDisposable disposes anything added to it straight away, so subscriptions
    // added after unSubscribe need this fresh container.
    if (this.compositeDisposable.isDisposed()) {
      this.compositeDisposable = new CompositeDisposable();
    }
    return this.compositeDisposable;
  }

  public final void unSubscribe() {
    try {
      if (!this.compositeDisposable.isDisposed()) {
        this.compositeDisposable.dispose();
      }
    } catch (Exception e) {
      // An exception thrown while disposing is passed on here instead of propagating to the
      // caller.
      getAlpha.InstrumentAction(e);
    }
  }

  public final void setFlowStateForResultListener(NonNull.FlowStateResultListener flowStateResultListener) {
    this.flowStateForResultListener = flowStateResultListener;
  }

  public final void postViewEvent(Object viewEvent) {
    Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
    // A PublishSubject delivers only to current subscribers, so an event posted while no onResume
    // subscription is active is lost.
    this.viewEventSubject.onNext(viewEvent);
  }

  public final void postFlowState(FlowState flowState) {
    Intrinsics.checkNotNullParameter(flowState, "flowState");
    this.flowStateSubject.onNext(flowState);
  }

  protected final Observable<FlowStateResult> postFlowStateForResult(FlowState flowState) {
    Intrinsics.checkNotNullParameter(flowState, "flowState");
    NonNull.FlowStateResultListener flowStateResultListener = this.flowStateForResultListener;
    if (flowStateResultListener == null) {
      // This returns null rather than an empty Observable when no listener was set, so callers
      // must check for null.
      return null;
    }
    return flowStateResultListener.postFlowStateForGettingResult(flowState);
  }

  public void onDestroy() {
    // This disposes only the presenter's own container, so the disposable returned by onResume has
    // to be disposed by whoever holds it.
    unSubscribe();
  }

  public final Disposable onResume(Consumer<Object> consumer, Consumer<FlowState> consumer2) {
    Intrinsics.checkNotNullParameter(consumer, "viewEventConsumer");
    Intrinsics.checkNotNullParameter(consumer2, "flowStateConsumer");
    CompositeDisposable disposables = new CompositeDisposable();
    // Both streams are observed on the scheduler from toUnsignedShort.valueOf(), and an error on
    // either one is routed to onErrorOnSubscribe.
    disposables.add(this.viewEventSubject.observeOn(toUnsignedShort.valueOf())
        .subscribe(consumer, throwable -> onViewEventError(this, throwable)));
    disposables.add(this.flowStateSubject.observeOn(toUnsignedShort.valueOf())
        .subscribe(consumer2, throwable -> onFlowStateError(this, throwable)));
    return disposables;
  }

  protected final void onErrorOnSubscribe(Throwable th) {
    // Errors from both onResume subscriptions end up here, and the body only checks the argument
    // for null.
    Intrinsics.checkNotNullParameter(th, "t");
  }

  private static final void onViewEventError(CustomViewBasePresenter customViewBasePresenter, Throwable th) {
    Intrinsics.checkNotNullParameter(customViewBasePresenter, "this$0");
    Intrinsics.checkNotNullExpressionValue(th, "it");
    customViewBasePresenter.onErrorOnSubscribe(th);
  }

  private static final void onFlowStateError(CustomViewBasePresenter customViewBasePresenter, Throwable th) {
    Intrinsics.checkNotNullParameter(customViewBasePresenter, "this$0");
    Intrinsics.checkNotNullExpressionValue(th, "it");
    customViewBasePresenter.onErrorOnSubscribe(th);
  }
}
