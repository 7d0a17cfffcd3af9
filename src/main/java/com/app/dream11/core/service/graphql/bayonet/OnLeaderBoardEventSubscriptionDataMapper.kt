/*
 * Adapts subscription Data parsing to the ResponseFieldMapper interface by handing the reader
 * unchanged to Data.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.bayonet

import lib.ResponseFieldMapper
import lib.ResponseReader

class OnLeaderBoardEventSubscriptionDataMapper : ResponseFieldMapper<OnLeaderBoardEventSubscription.Data> {
  override fun map(responseReader: ResponseReader): OnLeaderBoardEventSubscription.Data = OnLeaderBoardEventSubscription.Data.invoke(responseReader)
}
