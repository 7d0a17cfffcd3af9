package app;

/**
 * The handle that onSubscribe hands to an observer, through which the subscription is disposed.
 */
public interface SubscriptionHandle extends DisposableToken {
}
