/*
 * A singleton function object that reads a MatchListForGroupQuery.SquadSecond from a response
 * reader by calling that type's invoke, usable wherever a reader-to-value function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

internal object RoundDetailsSquadSecondReader : Function1<ResponseReader, MatchListForGroupQuery.SquadSecond> {
  public override fun invoke(reader: ResponseReader): MatchListForGroupQuery.SquadSecond =
      MatchListForGroupQuery.SquadSecond.invoke(reader)}
