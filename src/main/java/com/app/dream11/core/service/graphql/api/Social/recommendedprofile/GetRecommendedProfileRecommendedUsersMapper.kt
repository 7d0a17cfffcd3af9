/*
 * Parses the RecommendedUsers object from a response reader by delegating to
 * RecommendedUsers.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.ResponseFieldMapper
import o.ResponseReader

class GetRecommendedProfileRecommendedUsersMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? =
      GetRecommendedProfileQuery.RecommendedUsers.invoke(reader)
}
