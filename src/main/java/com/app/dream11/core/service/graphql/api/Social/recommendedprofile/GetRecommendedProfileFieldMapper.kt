/*
 * Parses the query's top-level Data from a reader, the same delegation the data mapper performs.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.ResponseFieldMapper
import o.ResponseReader

class GetRecommendedProfileFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(reader: ResponseReader): Any? =
      GetRecommendedProfileQuery.Data.invoke(reader)
}
