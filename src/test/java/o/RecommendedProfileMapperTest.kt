/*
 * Checks that RecommendedProfileMapper.build turns recommended-profile edges into a profile list
 * with display fields and a has-more flag. It returns null when there are no edges and no index.
 */
package o

import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import com.app.dream11.social.SocialHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecommendedProfileMapperTest {
    /**
     * Makes an edge with one picture, no tick or channel info, and a skill score that may be null.
     */
    private fun edge(id: Int, guid: String?, score: Int?) = GRecommendedProfile.Edge(
        id = id, userGuid = guid, teamName = "team$id",
        profilePic = listOf(GRecommendedProfile.ProfilePic(src = "pic$id")), officialTick = null,
        userType = UserType.NORMAL, connectionStatus = MyConnectionStatus.FOLLOWING, reason = "r",
        skillScoreTotal = GRecommendedProfile.SkillScoreTotal(totalScore = score), channelInfo = null
    )

    @Test
    fun buildsProfilesFromEdgesSkippingIncompleteOnes() {
        val profile = GRecommendedProfile(edges = listOf(edge(1, "g1", 40), edge(2, null, 9), edge(3, "g3", 0)),
            index = listOf(0, 1), totalCount = 5)
        val list = RecommendedProfileMapper.Companion.build(profile, "No score", "Score")!!
        // Edge 2 has no user guid and is dropped, so only ids 1 and 3 remain.
        assertEquals(listOf(1, 3), list.profiles.map { it.id })
        assertEquals("pic1", list.profiles[0].profilePic)
        // A missing official tick becomes an empty string, not null.
        assertEquals("", list.profiles[0].officialTick)
        // A positive score is the score label, a space and the number; edge 3's score of 0 gets
        // the no-score text instead.
        assertEquals("Score 40", list.profiles[0].skillScore)
        assertEquals("No score", list.profiles[1].skillScore)
        assertEquals(SocialHelper.ConnectionStatus.FOLLOWING, list.profiles[0].userConnection.status)
        assertEquals(true, list.hasMore)
        // No edges and a null index give null rather than an empty list.
        assertNull(RecommendedProfileMapper.Companion.build(
            GRecommendedProfile(edges = emptyList(), index = null, totalCount = 1), "", ""))
    }
}
