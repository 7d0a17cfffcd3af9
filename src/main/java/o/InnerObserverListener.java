/*
 * Callbacks through which an InnerQueuedObserver passes itself along with a value, an error or
 * completion. drain takes no arguments.
 */
package o;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerObserverListener<T>
{
    void drain();
    
    void innerComplete(InnerQueuedObserver<T> observer);
    
    void innerError(InnerQueuedObserver<T> observer, Throwable error);
    
    void innerNext(InnerQueuedObserver<T> observer, T value);
}
