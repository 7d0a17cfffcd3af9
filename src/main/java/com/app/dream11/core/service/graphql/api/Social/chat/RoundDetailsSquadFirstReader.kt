/*
 * Function object that reads SquadFirst by forwarding the reader unchanged to SquadFirst.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object RoundDetailsSquadFirstReader :
    ((ResponseReader) -> MatchListForGroupQuery.SquadFirst) {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadFirst =
      MatchListForGroupQuery.SquadFirst.invoke(reader)
}
