/*
 * Turns a response reader into a MatchListForGroupQuery.Data by handing it to that type's
 * companion invoke, so all parsing rules live there.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class MatchListDataMapper : ResponseFieldMapper<MatchListForGroupQuery.Data> {
  public override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Data =
      MatchListForGroupQuery.Data.invoke(responseReader)}
