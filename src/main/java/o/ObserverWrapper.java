/*
 * Sits between an upstream source and a downstream observer, passing each completion, error and
 * value straight through while keeping the upstream disposable. It hands itself to the downstream
 * in onSubscribe, so the downstream's dispose and isDisposed calls reach the stored upstream.
 */
package o;

import io.reactivexport.internal.disposables.d;

final class ObserverWrapper implements getBreadCrumbTitle, setPrimaryNavigationFragment {
   final getBreadCrumbTitle downstream;
   setPrimaryNavigationFragment upstream;

   ObserverWrapper(getBreadCrumbTitle downstream) {
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public void onNext(Object value) {
      this.downstream.onNext(value);
   }

   @Override
   public void onSubscribe(setPrimaryNavigationFragment disposable) {
      // Only when d.a returns true is the disposable kept and the downstream notified; dispose and
      // isDisposed need this first, since upstream starts null.
      if (d.a(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }
}
