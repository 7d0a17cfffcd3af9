/*
 * Maps a response reader to PageInfo by delegating to its invoke factory, as a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class PageInfoMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo = ShmeUpcomingMatchesQuery.PageInfo.invoke(responseReader)
}
