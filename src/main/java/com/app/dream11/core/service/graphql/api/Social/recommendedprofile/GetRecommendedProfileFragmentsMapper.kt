/*
 * Parses only the fragment part of RecommendedUsers, rather than the object itself, from the given
 * response reader.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.ResponseFieldMapper
import o.ResponseReader

class GetRecommendedProfileFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? =
      GetRecommendedProfileQuery.RecommendedUsers.Fragments.invoke(reader)
}
