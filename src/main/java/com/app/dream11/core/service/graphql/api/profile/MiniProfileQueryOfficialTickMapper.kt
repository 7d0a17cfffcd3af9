/*
 * Exposes OfficialTick.invoke as a response field mapper; each map call reads one OfficialTick
 * from the given reader, storing nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.OfficialTick
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryOfficialTickMapper : ResponseFieldMapper<OfficialTick> {
  override fun map(responseReader: ResponseReader): OfficialTick =
      OfficialTick.invoke(responseReader)
}
