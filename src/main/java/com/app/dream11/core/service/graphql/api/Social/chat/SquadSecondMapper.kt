/*
 * Builds MatchListForGroupQuery.SquadSecond from a response reader through its companion invoke,
 * giving the same result as RoundDetailsSquadSecondReader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class SquadSecondMapper : ResponseFieldMapper<MatchListForGroupQuery.SquadSecond> {
  public override fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadSecond =
      MatchListForGroupQuery.SquadSecond.invoke(responseReader)}
