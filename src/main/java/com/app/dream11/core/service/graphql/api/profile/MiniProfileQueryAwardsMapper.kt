/*
 * Builds an Awards value from a response reader by handing all field reading to Awards.invoke,
 * keeping no state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Awards
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryAwardsMapper : ResponseFieldMapper<Awards> {
  override fun map(responseReader: ResponseReader): Awards = Awards.invoke(responseReader)
}
