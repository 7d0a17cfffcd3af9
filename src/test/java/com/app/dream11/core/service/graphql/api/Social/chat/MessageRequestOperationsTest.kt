/*
 * Covers the message-request mutations and two chat-window queries. Each test checks the exact
 * JSON that variables().marshal() produces, then parses a canned response from an okio Buffer and
 * reads the typed result. Enum fields such as the connection status arrive as strings and come out
 * as MyConnectionStatus constants. Nullable objects in the response come back as null without
 * failing the parse.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageRequestOperationsTest {
  @Test
  fun acceptRequestSendsChannelAndGuidAndReadsTheResult() {
    val mutation = AcceptMessageRequestMutation("group-1", "guid-9")
    assertEquals("""{"channelUrl":"group-1","guid":"guid-9"}""", mutation.variables().marshal())
    // acceptMessageRequestV2 is a nullable Boolean, so it is forced with !! before assertTrue; a
    // missing value would throw instead of failing the assertion.
    assertTrue(mutation.parse(Buffer().writeUtf8("""{"data":{"acceptMessageRequestV2":true}}"""))
        .data!!.acceptMessageRequestV2!!)
  }

  @Test
  fun declineAndBlockReadsTheNewConnectionStatus() {
    val mutation = DeclineAndBlockRequestMutation("group-1", "guid-9")
    assertEquals("""{"channelUrl":"group-1","guid":"guid-9"}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"declineAndBlockV2":{"__typename":"GeneralResponse",""" +
        """"message":"blocked","status":"BLOCK"}}}"""))
    assertEquals(MyConnectionStatus.BLOCK, response.data!!.declineAndBlockV2!!.status)
    assertEquals("blocked", response.data!!.declineAndBlockV2!!.message)
  }

  @Test
  fun exitChannelSendsTheUserAndReadsTheResult() {
    val mutation = ExitChannelMutation("guid-9")
    assertEquals("""{"userGuid":"guid-9"}""", mutation.variables().marshal())
    // Forcing the value with !! tells a real false apart from a missing result, which would throw
    // instead.
    assertFalse(mutation.parse(Buffer().writeUtf8("""{"data":{"exitChannel":false}}""")).data!!.exitChannel!!)
  }

  @Test
  fun opponentInformationReadsRelationSkillScoreAndHeadToHead() {
    val query = GetOpponentInformationForChatWindowQuery(42)
    assertEquals("""{"userId":42}""", query.variables().marshal())
    // The user's typename is Opponent, and relationStatus, the nested skill score and the null
    // head-to-head score are all read from that one object.
    val response = query.parse(Buffer().writeUtf8("""{"data":{"user":{"__typename":"Opponent","userGuid":"guid-42",""" +
        """"relationStatus":"FOLLOWING","skillScoreTotal":{"__typename":"SkillScoreTotal","totalScore":870},""" +
        """"headToHeadScore":null}}}"""))
    val user = response.data!!.user
    assertEquals(MyConnectionStatus.FOLLOWING, user.relationStatus)
    assertEquals(870, user.skillScoreTotal!!.totalScore)
    assertNull(user.headToHeadScore)
  }

  @Test
  fun groupContestListSendsPagingAndOnlyTheFlagsThatAreSet() {
    val query = ContestListForGroupQuery("group-1", 77, 10, 2, isJoined = Input.fromNullable(true))
    // Only isJoined is passed as an Input, and it is the only optional key in the output, placed
    // after the four positional values.
    assertEquals("""{"channelUrl":"group-1","roundId":77,"limit":10,"page":2,"isJoined":true}""", query.variables().marshal())

    val response = query.parse(Buffer().writeUtf8("""{"data":{"getContestListGroup":{"__typename":"ContestListForGroupResponse",""" +
        """"edges":[],"roundDetails":{"__typename":"RoundDetails","roundId":77,"roundName":"Final","roundStartTime":null,""" +
        """"sport":"cricket","squadFirst":{"__typename":"GroupLeaderboardSquad","squadFlagUrl":null,"squadName":"India",""" +
        """"squadShortName":"IND","squadColorPalette":null},"squadSecond":null},""" +
        """"pageInfo":{"__typename":"PageInfo","nextPage":3,"previousPage":1}}}}"""))
    val list = response.data!!.getContestListGroup!!
    // An empty edges array parses to an empty list, and a null squadSecond leaves that squad
    // absent.
    assertTrue(list.edges.isEmpty())
    assertEquals("IND", list.roundDetails.squadFirst!!.squadShortName)
    assertEquals(3, list.pageInfo.nextPage)
  }
}
