/*
 * Wraps ProfileQuery.SkillScore.invoke as a function value that takes a reader and returns the
 * parsed object.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.removeCancellable

object SkillScoreObjectReader : (removeCancellable) -> ProfileQuery.SkillScore {
  override fun invoke(reader: removeCancellable): ProfileQuery.SkillScore =
      ProfileQuery.SkillScore.invoke(reader)
}
