/*
 * Callbacks through which inner queued subscribers hand items, errors and completion to their
 * parent, plus drain, which the parent uses to process pending work.
 */
package o;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public abstract interface InnerSubscriberSupport<T>
{
  public abstract void drain();
  
  public abstract void innerComplete(InnerQueuedSubscriber<T> paramInnerQueuedSubscriber);
  
  public abstract void innerError(InnerQueuedSubscriber<T> paramInnerQueuedSubscriber, Throwable paramThrowable);
  
  public abstract void innerNext(InnerQueuedSubscriber<T> paramInnerQueuedSubscriber, T paramT);
}
