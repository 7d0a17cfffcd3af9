/*
 * Builds MatchListForGroupQuery.SquadFirst from a response reader by delegating to its companion
 * invoke, adding no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class SquadFirstMapper : ResponseFieldMapper<MatchListForGroupQuery.SquadFirst> {
  public override fun map(responseReader: ResponseReader): MatchListForGroupQuery.SquadFirst =
      MatchListForGroupQuery.SquadFirst.invoke(responseReader)}
