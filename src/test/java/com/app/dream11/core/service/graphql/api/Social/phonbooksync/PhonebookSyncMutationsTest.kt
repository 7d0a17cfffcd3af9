/*
 * Checks the two phonebook sync mutations. The first sends numbers as a list and reads back the
 * matched users with their connection status and artwork. The second sends the whole phone book as
 * one JSON string and reads a plain string result.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class PhonebookSyncMutationsTest {
  @Test
  fun syncV1SendsTheNumbersAndReadsTheMatchedUsers() {
    // The list is wrapped in Input so the phoneNumber key is sent, and it marshals as a JSON array
    // of strings.
    val mutation = PhonebookSyncMutation(Input.fromNullable(listOf("9000000001", "9000000002")))
    assertEquals("""{"phoneNumber":["9000000001","9000000002"]}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"phoneBookSyncV1":{"__typename":"SearchUsers","edges":[""" +
        """{"__typename":"SearchUser","id":11,"isCurrentUser":false,"mobileNumber":"9000000001","teamName":"T1",""" +
        """"userGuid":"g-11","myConnectionStatus":"FOLLOW","userFullName":"A B","artwork":[{"__typename":"Artwork","src":"a.png"}]}]}}}"""))
    val edge = response.data!!.phoneBookSyncV1!!.edges.single()
    assertEquals(11, edge.id)
    assertEquals(MyConnectionStatus.FOLLOW, edge.myConnectionStatus)
    assertEquals("a.png", edge.artwork.single().src)
  }

  @Test
  fun syncV2SendsThePhoneBookAndReadsTheScalarResult() {
    // The phone book is a string that itself holds JSON, so marshalling escapes its quotes instead
    // of nesting an array.
    val mutation = PhoneBookSyncV2Mutation("[\"9000000001\"]")
    assertEquals("""{"phoneBook":"[\"9000000001\"]"}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8("""{"data":{"phoneBookSyncV2":"queued"}}"""))
    assertEquals("queued", response.data!!.phoneBookSyncV2)
  }
}
