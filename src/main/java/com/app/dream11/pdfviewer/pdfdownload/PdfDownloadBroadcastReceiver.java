/*
 * Turns download-finished broadcasts into an RxJava stream. onReceive reads the download id from
 * the intent and pushes it through a PublishSubject, which callers subscribe to via asObservable.
 * close completes the current subject and drops it, and the next access lazily creates a new one,
 * so old subscribers stop and later ones start fresh.
 */
package com.app.dream11.pdfviewer.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

public final class PdfDownloadBroadcastReceiver extends BroadcastReceiver {
  private PublishSubject<Long> subject;

  public PdfDownloadBroadcastReceiver() {
    this.subject = PublishSubject.create();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A null intent gives null, and a missing extra gives the -1 default; both are dropped below.
    Long extraId = intent == null ? null : Long.valueOf(intent.getLongExtra("extra_download_id", -1L));
    if (extraId == null) {
      return;
    }

    long downloadId = extraId.longValue();
    if (downloadId == -1L) {
      return;
    }
    emit(downloadId);
  }

  private final PublishSubject<Long> getSubject() {
    if (this.subject == null) {
      this.subject = PublishSubject.create();
    }

    return this.subject;
  }

  public final void emit(long id) {
    PublishSubject<Long> subject = getSubject();
    if (subject != null) {
      subject.onNext(id);
    }
  }

  public final Observable<Long> asObservable() {
    PublishSubject<Long> subject = getSubject();
    return (Observable<Long>) subject;
  }

  public final void close() {
    PublishSubject<Long> subject = getSubject();
    if (subject != null) {
      subject.onComplete();
    }

    this.subject = null;
  }
}
