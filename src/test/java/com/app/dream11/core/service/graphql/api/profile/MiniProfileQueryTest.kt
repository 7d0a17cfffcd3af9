/*
 * Parses a mini profile for a user with awards enabled and reads enum fields, a list of profile
 * pictures, career stats and nested award images. It then writes the data back with toJson to
 * check that lists keep their items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.toJson
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.UserType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MiniProfileQueryTest {
  @Test
  fun readsTheUserWithListsEnumsAndAwards() {
    val query = MiniProfileQuery(42, true)
    // The second constructor argument becomes isAwardsEnabled in the variables.
    assertEquals("""{"id":42,"isAwardsEnabled":true}""", query.variables().marshal())

    val response = query.parse(Buffer().writeUtf8("""{"data":{"user":{"__typename":"Opponent","id":42,"userType":"PAGE",""" +
        """"teamName":"T","profilePic":[{"__typename":"Artwork","src":"p.png"}],"isMobileVerified":true,""" +
        """"relationStatus":"BLOCKED_BY","careerStats":[{"__typename":"CareerStat","statName":"Wins","statType":"NUMBER","opp":"3"}],""" +
        """"awards":{"__typename":"AwardsResponse","totalAwards":2,"edges":[{"__typename":"Award","image":[{"__typename":"Artwork","src":"a.png"}]}]}}}}"""))

    val user = response.data!!.user
    assertEquals(UserType.PAGE, user.userType)
    assertEquals(MyConnectionStatus.BLOCKED_BY, user.relationStatus)
    assertEquals("p.png", user.profilePic!!.single().src)
    assertEquals(StatType.NUMBER, user.careerStats!!.single().statType)
    assertEquals(2, user.awards!!.totalAwards)
    // The awards edges list is nullable but each edge's image list is not, so !! is needed only on
    // the outer parts.
    assertEquals("a.png", user.awards!!.edges!!.single().image.single().src)
    // Written back, each list keeps its items.
    val json = response.data!!.toJson().replace("\n", "")
    assertTrue(json, json.contains(""""profilePic":[{"__typename":"Artwork","src":"p.png"}]"""))
    assertTrue(json, json.contains(""""image":[{"__typename":"Artwork","src":"a.png"}]"""))
  }
}
