/*
 * Wraps the RecommendedUsers parser as a Function1 object, so it can be passed where a reader
 * function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import o.ResponseReader

internal object GetRecommendedProfileRecommendedUsersReader :
    Function1<ResponseReader, GetRecommendedProfileQuery.RecommendedUsers>  {
  override fun invoke(reader: ResponseReader): GetRecommendedProfileQuery.RecommendedUsers =
      GetRecommendedProfileQuery.RecommendedUsers.invoke(reader)
}
