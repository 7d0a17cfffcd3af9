/*
 * Packages MyTeam's invoke operator as a function object; MyTeamsListReader reads each element
 * through it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

internal object MyTeamReader : Function1<ResponseReader, ContestItem.MyTeam> {
  override fun invoke(reader: ResponseReader): ContestItem.MyTeam = ContestItem.MyTeam.invoke(reader)
}
