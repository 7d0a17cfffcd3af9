/*
 * Checks two home-screen match queries: how their optional Input arguments are marshalled and how
 * a nested match connection is parsed. Input.fromNullable(null) is written as an explicit JSON
 * null, while Input.absent() drops the key entirely.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.MatchSection
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeMatchesQueriesTest {
  @Test
  fun upcomingMatchesSendsItsVariablesAndReadsTheMatchTree() {
    val query = ShmeUpcomingMatchesQuery(slug = "cricket", wlsId = 1, pageCount = 2,
        excludedTourIdsForPromotionalTourMatches = Input.fromNullable(listOf(5, 6)),
        personalizedVariant = Input.fromNullable(null), matchSection = MatchSection.FORYOU, page = 1,
        shouldShowMarqueePlayers = Input.fromNullable(true))

    // MatchSection.FORYOU marshals as its raw string, and the excluded tour ids as a JSON array.
    assertEquals("""{"slug":"cricket","wlsId":1,"pageCount":2,"excludedTourIdsForPromotionalTourMatches":[5,6],""" +
        """"personalizedVariant":null,"matchSection":"FORYOU","page":1,"shouldShowMarqueePlayers":true}""",
        query.variables().marshal())
    val response = query.parse(Buffer().writeUtf8("""{"data":{"site":{"__typename":"Site","matches":{"__typename":"MatchConnection",""" +
        """"edges":[{"__typename":"Match","id":101,"name":"IND vs AUS","status":"NOT_STARTED",""" +
        """"squads":[{"__typename":"Squad","id":1,"shortName":"IND","flag":[{"__typename":"Image","src":"ind.png"}]}],""" +
        """"tour":{"__typename":"Tour","id":9,"name":"Cup"},""" +
        """"marqueePlayers":{"__typename":"MarqueePlayers","players":[{"__typename":"Player","id":7,"name":"P"},null]}}],""" +
        """"pageInfo":{"__typename":"PageInfo","hasNextPage":false}},"customMatches":null}}}"""))

    // single() checks there is exactly one edge. The !! is needed because the edge items are
    // nullable.
    val edge = response.data!!.site.matches.edges.single()!!
    assertEquals(101, edge.id)
    assertEquals("ind.png", edge.squads!!.single().flag!!.single().src)
    assertEquals(9, edge.tour!!.id)
    // A null entry in players stays null in the list, so mapping with ?. gives 7 and then null.
    assertEquals(listOf(7, null), edge.marqueePlayers!!.players!!.map { it?.id })
    // A JSON null for customMatches reads as null.
    assertNull(response.data!!.site.customMatches)
  }

  @Test
  fun myMatchesCarouselLeavesOutAnUnsetStartTimeAndReadsTheEdges() {
    // The arguments are slug, an absent start time, and showJoinCount set to true.
    val query = MyMatchesCarouselQuery("cricket", Input.absent(), Input.fromNullable(true))

    // The absent second argument is missing from the JSON, so only slug and showJoinCount appear.
    assertEquals("""{"slug":"cricket","showJoinCount":true}""", query.variables().marshal())
    val response = query.parse(Buffer().writeUtf8("""{"data":{"site":{"__typename":"Site","matches":{"__typename":"MatchConnection",""" +
        """"edges":[{"__typename":"Match","id":5,"contestSummary":{"__typename":"ContestSummary","joinedContestCount":3},""" +
        """"roundInvitations":{"__typename":"RoundInvitations","count":2}}]},""" +
        """"myMatchesCarouselBG":[{"__typename":"Image","src":"bg.png"}]}}}"""))

    val edge = response.data!!.site.matches.edges.single()!!
    assertEquals(3, edge.contestSummary!!.joinedContestCount)
    assertEquals(2, edge.roundInvitations!!.count)
    // myMatchesCarouselBG is read at the site level, beside matches.
    assertEquals("bg.png", response.data!!.site.myMatchesCarouselBG!!.single().src)
  }
}
