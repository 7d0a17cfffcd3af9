/*
 * Maps a response reader to a NotificationSubscription2 by delegating to that type's invoke
 * factory, for callers that need a ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class NotificationSubscription2Mapper :
        ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription2> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(responseReader)
}
