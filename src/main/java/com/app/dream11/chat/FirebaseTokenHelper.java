/*
 * Wraps an asynchronous token task in an Observable. It emits the token once on success. It errors
 * with a named exception when the task fails, is cancelled, or yields a null or empty token. The
 * task starts only when something subscribes.
 */
package com.app.dream11.chat;

import io.reactivex.Observable;

import o.setLinkUri;

public class FirebaseTokenHelper {
  static final String TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL = "TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL";
  static final String TASK_CANCELLED = "TASK_CANCELLED";

  public static Observable<String> getToken() {
    return Observable.create(up -> {
      setLinkUri.InstrumentAction()
          .values()
          .addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null
                || task.getResult().isEmpty()) {
              up.onError(new Exception(TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL));
              return;
            }
            // No onComplete follows, so the stream stays open after the single token.
            up.onNext(task.getResult());
          })
          .addOnFailureListener(e -> {
            if (!up.isDisposed()) up.onError(e);
          })
          .addOnCanceledListener(() -> {
            if (!up.isDisposed()) up.onError(new Exception(TASK_CANCELLED));
          });
    });
  }
}
