/*
 * Lets a ResponseFieldMapper build the query's Data result by forwarding the reader unchanged to
 * Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class DataMapper : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.invoke(responseReader)
}
