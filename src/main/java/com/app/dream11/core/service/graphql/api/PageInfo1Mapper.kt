/*
 * Maps a response reader to PageInfo1 by delegating to its invoke factory, as a
 * ResponseFieldMapper.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class PageInfo1Mapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo1 = ShmeUpcomingMatchesQuery.PageInfo1.invoke(responseReader)
}
