/*
 * Callback that receives the previous and the new subscription manager state on a transition.
 */
package o;

import com.apollographql.apollo.subscription.SubscriptionManagerState;

public interface StateChangeListener {
  void onStateChanged(SubscriptionManagerState oldState, SubscriptionManagerState newState);
}
