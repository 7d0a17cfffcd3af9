/*
 * Checks, without a network, how the generated chat operations turn their arguments into variables
 * JSON and read a canned response body through parse. Each response is an okio Buffer holding the
 * JSON the server would send. The asserted strings fix the exact keys and their order. Optional
 * inputs that are absent or not given are left out of the variables, and the status enum is sent
 * as its raw value. The last test checks that the composed request body carries the query text and
 * no persisted-query extension.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.api.type.StatusType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatMutationsTest {
  @Test
  fun removeAdminSendsChannelAndUserIdsAndReadsTheResult() {
    val mutation = RemoveAdminFromGroupMutation("group-1", listOf("u-7", "u-9"))

    // The list of user ids is marshalled as a JSON array after channelUrl.
    assertEquals("""{"channelUrl":"group-1","users":["u-7","u-9"]}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"removeAdminFromGroup":{"__typename":"SuccessResponse","success":true}}}"""))
    assertTrue(response.data!!.removeAdminFromGroup!!.success)
  }

  @Test
  fun makeAdminSendsChannelAndUserIdsAndReadsTheResult() {
    val mutation = MakeGroupAdminMutation("group-1", listOf("u-7"))

    assertEquals("""{"channelUrl":"group-1","users":["u-7"]}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"addAdminInGroup":{"__typename":"SuccessResponse","success":false}}}"""))
    assertFalse(response.data!!.addAdminInGroup!!.success)
  }

  @Test
  fun updateUserStatusSendsTheStatusRawValueAndLeavesOutAnUnsetUser() {
    // With no user given, secondUserId is left out of the JSON instead of being sent as null.
    // StatusType.EXIT is sent as its raw value, "Exit".
    val mutation = UpdateUserStatusMutation("group-1", StatusType.EXIT)
    assertEquals("""{"channelUrl":"group-1","statusType":"Exit"}""", mutation.variables().marshal())

    // Input.fromNullable(5) sets the optional user, so secondUserId is added after statusType.
    val withUser = UpdateUserStatusMutation("group-1", StatusType.CONTINUE, Input.fromNullable(5))
    assertEquals("""{"channelUrl":"group-1","statusType":"Continue","secondUserId":5}""", withUser.variables().marshal())
    val response = withUser.parse(Buffer().writeUtf8(
        """{"data":{"updateUserStatus":{"__typename":"updateUserResponse","success":true,"message":"ok"}}}"""))
    assertEquals("ok", response.data!!.updateUserStatus!!.message)
  }

  @Test
  fun reportMessageSendsOnlyTheDefinedOptionalInputs() {
    // Input.absent() leaves its variable out entirely, while Input.fromNullable with a value sends
    // it. The expected string therefore has no key for the fourth argument.
    val mutation = ReportMessageMutation(3, 4, Input.fromNullable("spam"), Input.absent(), "group-1", "msg-9")
    assertEquals("""{"publisherId":3,"reasonId":4,"reason":"spam","channelUrl":"group-1","messageId":"msg-9"}""",
        mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"reportMessage":{"__typename":"Result","message":"reported"}}}"""))
    // reportMessage is read without !!, so the parsed field is non-null in the generated type.
    assertEquals("reported", response.data!!.reportMessage.message)
  }

  @Test
  fun messageRequestCountReadsTheCount() {
    val response = MessageRequestCountQuery().parse(Buffer().writeUtf8("""{"data":{"messageRequestCount":12}}"""))
    assertEquals(12, response.data!!.messageRequestCount)
  }

  @Test
  fun messageRequestCountBodyCarriesTheQueryWithoutAPersistedHash() {
    // A body composed with no arguments carries the query text itself and no persistedQuery
    // extension.
    val body = MessageRequestCountQuery().composeRequestBody().utf8()

    assertTrue(body.contains("messageRequestCount"))
    assertFalse(body.contains("persistedQuery"))
  }
}
