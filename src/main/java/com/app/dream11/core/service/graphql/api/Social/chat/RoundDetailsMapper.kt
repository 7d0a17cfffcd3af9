/*
 * Adapts RoundDetails to the ResponseFieldMapper interface: map forwards the reader to
 * RoundDetails.invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

class RoundDetailsMapper : ResponseFieldMapper<MatchListForGroupQuery.RoundDetails> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(responseReader)
}
