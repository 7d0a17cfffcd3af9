/*
 * Checks three generated contest queries. Each marshals its constructor arguments into a variables
 * JSON object and parses a response buffer into typed data. The shared adapters field supplies the
 * DATE custom scalar, which ContestShareQuery needs to read the match start time. ContestInfoQuery
 * and FetchMatchInfoFromTourIdQuery are parsed without it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContestOperationsTest {
  // Dates travel as epoch milliseconds in this test.
  private val adapters = ScalarTypeAdapters(mapOf(CustomType.DATE to object : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date = Date(value.value.toString().toLong())
    // encode writes the milliseconds back as a GraphQL string, the inverse of decode.
    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.time.toString())
  }))

  @Test
  fun contestInfoSendsTheContestIdAndReadsTheIdsOfContestTourAndMatch() {
    val query = ContestInfoQuery("cricket", 101, "c-55")
    // The positional arguments become site, matchId and id, in that order.
    assertEquals("""{"site":"cricket","matchId":101,"id":"c-55"}""", query.variables().marshal())
    // The document passes the id variable to the id argument, so the contest id travels under the
    // key id.
    assertTrue(query.queryDocument().contains("id: \$id"))

    // Each nested object carries __typename, as a server response would.
    val response = query.parse(Buffer().writeUtf8("""{"data":{"contestInfo":{"__typename":"ContestInfo",""" +
        """"entryFee":{"__typename":"Currency","amount":49.0},"contestCategory":"PAID","id":"c-55","contestSize":4,""" +
        """"contestType":"H2H","parentLeagueId":null,"tour":{"__typename":"Tour","id":9},"isMultipleEntry":false,""" +
        """"prizeDistributionTemplateId":null,"numberOfWinners":1,"prizeAmount":{"__typename":"Currency","amount":90.0},""" +
        """"match":{"__typename":"Match","id":101},"isGuaranteed":true}}}"""))

    val info = response.data!!.contestInfo
    assertEquals("c-55", info.id)
    // The string PAID maps to the enum constant of the same name.
    assertEquals(ContestCategory.PAID, info.contestCategory)
    // tour and match come back as small objects holding only their ids.
    assertEquals(9, info.tour.id)
    assertEquals(101, info.match.id)
    assertEquals(49.0, info.entryFee.amount, 0.0)
  }

  @Test
  fun contestShareReadsTheContestWithItsTourMatchAndSquads() {
    // The arguments marshal as site, matchId, tourId and contestId, in that order.
    val query = ContestShareQuery("cricket", 101, 9, "c-7")
    assertEquals("""{"site":"cricket","matchId":101,"tourId":9,"contestId":"c-7"}""", query.variables().marshal())

    // Parsed with the adapters because match.startTime is a DATE scalar.
    val response = query.parse(Buffer().writeUtf8("""{"data":{"contest":{"__typename":"Contest","inviteCode":"INV1",""" +
        """"contestType":"MEGA","id":"c-7","contestCategory":"FREE","entryFee":{"__typename":"Currency","amount":0.0},""" +
        """"isPartnerContest":null,"isMultipleEntry":true,"isGuaranteed":false,""" +
        """"prizeAmount":{"__typename":"Currency","amount":1000.0},"contestSize":100,"contestName":"Mega","prizeDisplayText":null,""" +
        """"tour":{"__typename":"Tour","id":9,"sharedBanner":[{"__typename":"Artwork","src":"b.png"}],"name":"Cup"},""" +
        """"behaviour":"STATIC","match":{"__typename":"Match","id":101,"startTime":"1700000000000","status":"NOT_STARTED",""" +
        """"name":"IND vs AUS","squads":[{"__typename":"Squad","id":1,"shortName":"IND","flagWithName":[],""" +
        """"flag":[{"__typename":"Artwork","src":"ind.png"}]}]}}}}"""), adapters)

    val contest = response.data!!.contest
    assertEquals("c-7", contest.id)
    assertEquals(Behaviour.STATIC, contest.behaviour)
    assertEquals(9, contest.tour.id)
    // sharedBanner is a list of artworks, and index 0 is the only entry.
    assertEquals("b.png", contest.tour.sharedBanner[0].src)
    assertEquals(101, contest.match.id)
    // The string 1700000000000 decodes to a Date of exactly those milliseconds.
    assertEquals(Date(1700000000000L), contest.match.startTime)
    assertEquals(MatchStatus.NOT_STARTED, contest.match.status)
    assertEquals(1, contest.match.squads[0].id)
    assertEquals("ind.png", contest.match.squads[0].flag[0].src)
  }

  @Test
  fun matchInfoFromTourIdSendsTheTourIdAndReadsTheNextActiveMatch() {
    val query = FetchMatchInfoFromTourIdQuery("cricket", 9)
    assertEquals("""{"site":"cricket","id":9}""", query.variables().marshal())

    val response = query.parse(Buffer().writeUtf8(
        """{"data":{"tours":[{"__typename":"Tour","NextActiveMatchDetails":{"__typename":"Match","id":321}}]}}"""))
    assertEquals(321, response.data!!.tours[0]!!.nextActiveMatchDetails!!.id)
  }
}
