/*
 * Function object that reads RoundDetails by passing the reader unchanged to RoundDetails.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object MatchListRoundDetailsReader :
    ((ResponseReader) -> MatchListForGroupQuery.RoundDetails) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(reader)
}
