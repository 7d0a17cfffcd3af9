/*
 * Checks four chat operations in both directions. Each test builds an operation with its
 * variables, composes the request body and searches the JSON text for the operation name or the
 * variables object. It then feeds a hand-written response through parse and reads the typed data.
 * The missing-field case shows that parse treats an absent non-null field as a failure, not as a
 * null.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.SearchTag
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatQueriesTest {
  @Test
  fun isUserBannedFromChatReadsTheResponseAndSendsTheUserId() {
    val query = IsUserBannedFromChatQuery(userId = 42)
    val response = query.parse(
      """{"data":{"isUserBannedFromChat":{"__typename":"Response","status":true,"muteEndDate":null}}}""".encodeUtf8()
    )
    val banned = response.data!!.isUserBannedFromChat
    assertTrue(banned.status)
    assertNull(banned.muteEndDate)

    // composeRequestBody returns bytes, and utf8 turns them into a string so contains can match
    // exact JSON fragments; the body is also passed as the assertion message, so a mismatch prints
    // it.
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"operationName\":\"IsUserBannedFromChat\""))
    assertTrue(body, body.contains("\"variables\":{\"userId\":42}"))
  }

  @Test
  fun isUserBannedFromChatFailsWhenTheRequiredStatusIsMissing() {
    val query = IsUserBannedFromChatQuery(userId = 1)
    // runCatching turns whatever parse throws into a failed Result; this response leaves out
    // status, which the first test reads as a non-null Boolean.
    val failed = runCatching {
      query.parse("""{"data":{"isUserBannedFromChat":{"__typename":"Response"}}}""".encodeUtf8())
    }
    assertTrue(failed.isFailure)
  }

  @Test
  fun getSearchReadsTheTagsOfTheAskedType() {
    val query = GetSearchQuery(SearchTag.GIF)
    val response = query.parse(
      """{"data":{"getSearchTags":{"__typename":"SearchTags","tags":["happy","wow"]}}}""".encodeUtf8()
    )
    assertEquals(listOf("happy", "wow"), response.data!!.getSearchTags!!.tags)
    assertTrue(query.composeRequestBody().utf8().contains("\"variables\":{\"searchTagType\":\"GIF\"}"))
  }

  @Test
  fun getUserStatusSendsTheUserIdAsANumber() {
    val query = GetUserStatusQuery(channelUrl = "c1", userId = 9)
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"channelUrl\":\"c1\",\"userId\":9}"))
    // A null getUserStatus is accepted as data, not as an error, so hasErrors stays false.
    val response = query.parse("""{"data":{"getUserStatus":null}}""".encodeUtf8())
    assertNull(response.data!!.getUserStatus)
    assertFalse(response.hasErrors())
  }

  @Test
  fun declineMessageRequestSendsChannelAndGuidAndReadsTheResult() {
    val mutation = DeclineMessageRequestMutation(channelUrl = "ch-1", guid = "g-2")
    val body = mutation.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"channelUrl\":\"ch-1\",\"guid\":\"g-2\"}"))
    val response = mutation.parse("""{"data":{"declineMessageRequestV2":true}}""".encodeUtf8())
    assertEquals(true, response.data!!.declineMessageRequestV2)
  }
}
