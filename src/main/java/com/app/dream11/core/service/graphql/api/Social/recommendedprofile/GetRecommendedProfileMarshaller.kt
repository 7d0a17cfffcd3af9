/*
 * Writes the query's optional inputs into the request, skipping each one that was never set.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import o.InputFieldMarshaller
import o.InputFieldWriter

class GetRecommendedProfileMarshaller(
  private val query: GetRecommendedProfileQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    // Only inputs that were explicitly set are written
    if (query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
    if (query.screen.defined) {
      // screen is sent as the enum's rawValue; a screen that is defined but null is written as an
      // explicit null.
      writer.writeString("screen",
          if (query.screen.value !== null) (query.screen.value as ScreenEnum).rawValue else null)
    }
  }
}
