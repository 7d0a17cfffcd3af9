/*
 * Wraps LeaderBoard.invoke as a singleton function value, so it can be passed wherever a
 * (ResponseReader) -> LeaderBoard is expected.
 */
package com.app.dream11.core.service.graphql.bayonet

import lib.ResponseReader

internal object OnLeaderBoardEventSubscriptionDataLeaderBoard : (ResponseReader) -> OnLeaderBoardEventSubscription.LeaderBoard {
  override operator fun invoke(reader: ResponseReader): OnLeaderBoardEventSubscription.LeaderBoard =
  OnLeaderBoardEventSubscription.LeaderBoard.invoke(reader)
}
