package o;

/**
 * Base of Subscription; it declares no members.
 */
public interface BaseSubscription {
}
