/*
 * Parses the full recommended-profile query response by delegating the reader to
 * GetRecommendedProfileQuery.Data.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.ResponseFieldMapper
import o.ResponseReader

class GetRecommendedProfileDataMapper : ResponseFieldMapper<Any?> {
  override fun map(reader: ResponseReader): Any? = GetRecommendedProfileQuery.Data.invoke(reader)
}
