/*
 * Stateless function object that builds a GUserSubscribedNotification from a removeCancellable by
 * delegating to GUserSubscribedNotification.invoke, with no other work.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

internal object MatchDataFragmentsGUserSubscribedNotificationLambda :
    (removeCancellable) -> GUserSubscribedNotification {
  override fun invoke(reader: removeCancellable): GUserSubscribedNotification =
      GUserSubscribedNotification.invoke(reader)
}
