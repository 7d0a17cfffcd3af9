/*
 * Callback contract that receives a subscription handle, a completion signal or an error.
 */
package app;

public interface CompletionObserver
{
    void onComplete();
    
    void onError(final Throwable error);

    void onSubscribe(final SubscriptionHandle onSubscribe);
}
