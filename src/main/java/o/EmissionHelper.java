/*
 * Serializes one onNext against terminal signals for both Subscriber and StreamObserver targets.
 * All calls share one wip counter and one AtomicThrowable per consumer. The first terminal signal
 * to find wip at zero delivers the terminal event; a later one finds wip above zero and does
 * nothing.
 */
package o;

import io.reactivex.internal.util.AtomicThrowable;

import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

// Lets onNext run alone while onError/onComplete may arrive from another thread;
// a terminal signal that arrives during onNext is delivered once onNext returns.
public abstract class EmissionHelper {
   public static void onNext(Subscriber subscriber, Object value, AtomicInteger wip, AtomicThrowable error) {
      // An emission only proceeds if wip goes from 0 to 1; if another emission or a terminal
      // signal holds it, the value is dropped.
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
         subscriber.onNext(value);
         // For example, onNext raises wip to 1, and a concurrent onComplete raises it to 2 and
         // returns. The decrement then leaves 1, not 0, so this thread delivers the terminal
         // signal.
         if (wip.decrementAndGet() != 0) {
            Throwable terminal = error.terminate();
            if (terminal != null) {
               subscriber.onError(terminal);
            } else {
               subscriber.onComplete();
            }
         }
      }
   }

   public static void onError(Subscriber subscriber, Throwable cause, AtomicInteger wip, AtomicThrowable error) {
      // addThrowable fails once the error holder has already been terminated, so a late error goes
      // to the global plugin hook instead of the subscriber.
      if (error.addThrowable(cause)) {
         // Only the caller that moves wip from 0 delivers the error; otherwise the running onNext
         // delivers it after it returns.
         if (wip.getAndIncrement() == 0) {
            subscriber.onError(error.terminate());
         }
      } else {
         PluginHooks.onError(cause);
      }
   }

   public static void onComplete(Subscriber subscriber, AtomicInteger wip, AtomicThrowable error) {
      if (wip.getAndIncrement() == 0) {
         // A previously recorded error takes priority over completion.
         Throwable terminal = error.terminate();
         if (terminal != null) {
            subscriber.onError(terminal);
         } else {
            subscriber.onComplete();
         }
      }
   }

   /**
    * Same protocol as the Subscriber overload, for StreamObserver.
    */
   public static void onNext(StreamObserver observer, Object value, AtomicInteger wip, AtomicThrowable error) {
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
         observer.onNext(value);
         if (wip.decrementAndGet() != 0) {
            Throwable terminal = error.terminate();
            if (terminal != null) {
               observer.onError(terminal);
            } else {
               observer.onComplete();
            }
         }
      }
   }

   public static void onError(StreamObserver observer, Throwable cause, AtomicInteger wip, AtomicThrowable error) {
      if (error.addThrowable(cause)) {
         if (wip.getAndIncrement() == 0) {
            observer.onError(error.terminate());
         }
      } else {
         PluginHooks.onError(cause);
      }
   }

   public static void onComplete(StreamObserver observer, AtomicInteger wip, AtomicThrowable error) {
      if (wip.getAndIncrement() == 0) {
         Throwable terminal = error.terminate();
         if (terminal != null) {
            observer.onError(terminal);
         } else {
            observer.onComplete();
         }
      }
   }
}
