/*
 * Response field mapper that builds a SkillScoreTotal by forwarding the reader to
 * SkillScoreTotal.invoke; the mapper itself holds no state between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.SkillScoreTotal
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQuerySkillScoreTotalMapper : ResponseFieldMapper<SkillScoreTotal> {
  override fun map(responseReader: ResponseReader): SkillScoreTotal =
      SkillScoreTotal.invoke(responseReader)
}
