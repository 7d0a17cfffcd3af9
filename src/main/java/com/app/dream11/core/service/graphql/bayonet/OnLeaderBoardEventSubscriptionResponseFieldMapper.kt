/*
 * Behaves identically to OnLeaderBoardEventSubscriptionDataMapper: map forwards the reader to
 * Data.invoke, so either class yields the same Data.
 */
package com.app.dream11.core.service.graphql.bayonet

import lib.ResponseFieldMapper
import lib.ResponseReader

class OnLeaderBoardEventSubscriptionResponseFieldMapper : ResponseFieldMapper<OnLeaderBoardEventSubscription.Data> {
  override fun map(responseReader: ResponseReader): OnLeaderBoardEventSubscription.Data = OnLeaderBoardEventSubscription.Data.invoke(responseReader)
}
