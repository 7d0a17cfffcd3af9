/*
 * Maps a ResponseReader to a SkillScore by delegating to SkillScore.invoke; any exception from
 * that call reaches the caller unchanged.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.SkillScore
import o.ResponseFieldMapper
import o.ResponseReader

class SkillScoreMapper : ResponseFieldMapper<SkillScore> {
  override fun map(responseReader: ResponseReader): SkillScore = SkillScore.invoke(responseReader)
}
