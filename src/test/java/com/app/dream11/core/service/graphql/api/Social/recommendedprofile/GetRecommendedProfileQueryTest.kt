/*
 * Builds the recommended-profile query with only the screen input set. It checks that the request
 * body carries that single variable and the fragment definition, then parses a response and reads
 * its fields through the fragment.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetRecommendedProfileQueryTest {
  @Test
  fun readsTheRecommendedProfileFragmentAndSendsOnlyDefinedInputs() {
    val query = GetRecommendedProfileQuery(screen = Input.fromNullable(ScreenEnum.FEED))
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"screen\":\"FEED\"}"))
    assertTrue(body, body.contains("fragment GRecommendedProfile on RecommendedUsers"))

    val json = """{"data":{"recommendedUsers":{"__typename":"RecommendedUsers","edges":[],"index":[3,1],"totalCount":2}}}"""
    // The fragment's fields are reached through fragments.gRecommendedProfile, not directly on
    // recommendedUsers.
    val profile = query.parse(json.encodeUtf8()).data!!.recommendedUsers!!.fragments.gRecommendedProfile
    assertEquals(listOf(3, 1), profile.index)
    assertEquals(2, profile.totalCount)
    assertTrue(profile.edges.isEmpty())
  }
}
