/*
 * Produces an OfficialTick from a response reader; map adds nothing beyond calling
 * OfficialTick.invoke with the same reader and returning its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.OfficialTick
import o.ResponseFieldMapper
import o.ResponseReader

class OfficialTickMapper : ResponseFieldMapper<OfficialTick> {
  override fun map(responseReader: ResponseReader): OfficialTick =
      OfficialTick.invoke(responseReader)
}
