/*
 * Builds a match-list query for a group with paging values and an optional logged-in flag, and
 * checks the marshalled variables and that the query document carries the contest fragment. It
 * then parses one page and reads the round details and paging of the response.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchListForGroupQueryTest {
  @Test
  fun sendsTheGroupPagingAndFlagsAndReadsTheRounds() {
    val query = MatchListForGroupQuery("group-1", 10, 2, isLoggedIn = Input.fromNullable(true))

    // Variables marshal in the constructor's order, and isLoggedIn appears only because it was
    // wrapped with Input.fromNullable.
    assertEquals("""{"channelUrl":"group-1","limit":10,"page":2,"isLoggedIn":true}""", query.variables().marshal())
    assertTrue(query.queryDocument().contains("fragment ContestItem on Contest"))
    val response = query.parse(Buffer().writeUtf8("""{"data":{"getMatchListForGroup":{"__typename":"MatchListForGroupResponse",""" +
        """"matchList":[{"__typename":"MatchContestList","edges":[],"roundDetails":{"__typename":"RoundDetails","roundId":55,""" +
        """"roundName":"Final","squadFirst":{"__typename":"GroupLeaderboardSquad","squadShortName":"IND"},"squadSecond":null},""" +
        """"pageInfo":{"__typename":"PageInfo","nextPage":null,"previousPage":1}}],""" +
        """"pageInfo":{"__typename":"PageInfo","nextPage":3,"previousPage":1}}}}"""))

    val group = response.data!!.getMatchListForGroup!!
    // single throws unless matchList has exactly one entry; that entry's nested pageInfo is
    // separate from the group-level one read below.
    val round = group.matchList.single().roundDetails
    assertEquals(55, round.roundId)
    assertEquals("IND", round.squadFirst!!.squadShortName)
    assertNull(round.squadSecond)
    assertEquals(3, group.pageInfo.nextPage)
  }
}
