/*
 * Adds no members of its own and only extends BaseSubscription.
 */
package o;

public interface Subscription extends BaseSubscription {
}
