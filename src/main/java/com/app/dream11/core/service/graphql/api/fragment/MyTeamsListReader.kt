package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a MyTeam object.
internal object MyTeamsListReader : Function1<ResponseReader.ListItemReader, ContestItem.MyTeam> {
  /**
   * Element parsing is delegated to MyTeamReader, so both stay in step with MyTeam.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.MyTeam = reader.readObject(MyTeamReader)
}
