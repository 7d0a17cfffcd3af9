/*
 * Wraps the GRecommendedProfile fragment parser as a Function1 object, so it can be passed
 * wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import o.ResponseReader

internal object GetRecommendedProfileGRecommendedProfileReader :
    Function1<ResponseReader, GRecommendedProfile>  {
  override fun invoke(reader: ResponseReader): GRecommendedProfile = GRecommendedProfile.invoke(reader)
}
