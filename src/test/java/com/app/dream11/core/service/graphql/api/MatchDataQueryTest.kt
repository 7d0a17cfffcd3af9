/*
 * Checks MatchDataQuery, whose match is read through fragments. The MatchData fragment holds the
 * match fields and nests an optional notification fragment, which is filled only when the response
 * carries its fields. Parsing uses a DATE adapter so that the startTime string becomes a Date.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MatchDataQueryTest {
  // Dates travel as epoch milliseconds in this test.
  private val adapters = ScalarTypeAdapters(mapOf(CustomType.DATE to object : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date = Date(value.value.toString().toLong())
    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.time.toString())
  }))

  @Test
  fun readsTheMatchFragmentAndTheNotificationFragmentWhenAskedFor() {
    // Both optional flags are defined, so both appear in the variables, including the false one.
    val query = MatchDataQuery("cricket", 9, 101, false, fetchNotificationData = Input.fromNullable(true),
        fetchNetworkInMatchData = Input.fromNullable(false))
    // The positional arguments become site, tourId, matchId and showJoinCount.
    assertEquals("""{"site":"cricket","tourId":9,"matchId":101,"showJoinCount":false,""" +
        """"fetchNotificationData":true,"fetchNetworkInMatchData":false}""", query.variables().marshal())

    val response = query.parse(Buffer().writeUtf8("""{"data":{"tour":{"__typename":"Tour","match":{"__typename":"Match",""" +
        """"id":101,"name":"IND vs AUS","startTime":"1700000000000","status":"IN_PROGRESS",""" +
        """"squads":[{"__typename":"Squad","id":1,"name":"India","shortName":"IND","flag":[],"flagWithName":[]}],""" +
        """"tour":{"__typename":"Tour","id":9,"name":"Cup","slug":"cup"},"isNotificationSubscribed":true,""" +
        """"notificationSubscriptions":[{"__typename":"NotificationSubscription","name":"Toss","notificationSubscriptionOptions":""" +
        """[{"__typename":"NotificationSubscriptionOptions","id":4,"type":"PUSH","name":"Toss","isSelected":true}]}]}}}}"""), adapters)

    // The match fields sit under fragments.matchData rather than directly on match.
    val match = response.data!!.tour.match.fragments.matchData
    assertEquals(Date(1700000000000L), match.startTime)
    assertEquals(MatchStatus.IN_PROGRESS, match.status)
    // myNetworkInfo is missing from the response and reads as null.
    assertNull(match.myNetworkInfo)
    // The notification fragment is nullable. Here the response holds its fields, so the !!
    // succeeds.
    val notification = match.fragments.gUserSubscribedNotification!!
    // The two single() calls assert one subscription with one option, whose id is 4.
    assertEquals(4, notification.notificationSubscriptions!!.single().notificationSubscriptionOptions.single().id)
  }
}
