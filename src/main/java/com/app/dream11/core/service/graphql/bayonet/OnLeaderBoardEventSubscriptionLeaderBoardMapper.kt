/*
 * Does the same delegation for the LeaderBoard object: map passes the reader to LeaderBoard.invoke
 * and returns what it builds.
 */
package com.app.dream11.core.service.graphql.bayonet

import lib.ResponseFieldMapper
import lib.ResponseReader

class OnLeaderBoardEventSubscriptionLeaderBoardMapper : ResponseFieldMapper<OnLeaderBoardEventSubscription.LeaderBoard> {
  override fun map(responseReader: ResponseReader): OnLeaderBoardEventSubscription.LeaderBoard =
      OnLeaderBoardEventSubscription.LeaderBoard.invoke(responseReader)
}
