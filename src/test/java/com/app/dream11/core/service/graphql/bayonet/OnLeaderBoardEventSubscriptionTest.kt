/*
 * Parses a leaderboard event for one match and checks that the subscription's request body names
 * the operation and sends the match id as its only variable.
 */
package com.app.dream11.core.service.graphql.bayonet

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OnLeaderBoardEventSubscriptionTest {
  @Test
  fun parsesTheEventAndSendsTheMatchId() {
    val subscription = OnLeaderBoardEventSubscription("m-42")
    val json = """{"data":{"leaderBoard":{"__typename":"LeaderBoardEvent","matchId":"m-42",""" +
        """"eventType":"RANK_UPDATE","payload":"{\"rank\":3}"}}}"""

    val response = subscription.parse(Buffer().writeUtf8(json))

    val event = response.data!!.leaderBoard!!
    assertEquals("m-42", event.matchId)
    assertEquals("RANK_UPDATE", event.eventType)
    // payload is a string that holds JSON, and it is kept as text instead of being parsed into an
    // object.
    assertEquals("{\"rank\":3}", event.payload)
    val body = subscription.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"matchId\":\"m-42\"}"))
    assertTrue(body, body.contains("\"operationName\":\"OnLeaderBoardEvent\""))
  }
}
