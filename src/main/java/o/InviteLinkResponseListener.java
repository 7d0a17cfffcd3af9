/*
 * Adapts the AppsFlyer one-link callback to a StreamEmitter: a generated link is emitted once and
 * the stream completed, while an error message is wrapped in an Exception and signalled as an
 * error.
 */
package o;

import com.appsflyer.CreateOneLinkHttpTask;

class InviteLinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {
    final StreamEmitter emitter;

    InviteLinkResponseListener(StreamEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // com.appsflyer.CreateOneLinkHttpTask.ResponseListener
    public void onResponse(String str) {
        // A disposed emitter means the subscriber has gone, so a late SDK callback is dropped.
        if (!this.emitter.isDisposed()) {
            this.emitter.onNext(str);
            this.emitter.onComplete();
        }
    }

    @Override // com.appsflyer.CreateOneLinkHttpTask.ResponseListener
    public void onResponseError(String str) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(new Exception(str));
            this.emitter.onComplete();
        }
    }
}
