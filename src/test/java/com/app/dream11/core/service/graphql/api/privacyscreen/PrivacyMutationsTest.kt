/*
 * Checks the unblock, unblock-and-follow, unfollow and report-abuse mutations. Each marshals its
 * variables to an exact JSON string and parses a canned response into a typed result whose status
 * is a MyConnectionStatus or a plain message.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.app.dream11.core.service.graphql.api.Social.ReportAbuseReasonMutation
import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class PrivacyMutationsTest {
  @Test
  fun unblockReadsTheNewRelation() {
    val mutation = UnblockMutation(77)
    // secondUserId is sent as a JSON number, not a string.
    assertEquals("""{"secondUserId":77}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"unblock":{"__typename":"GeneralResponse","message":"done","status":"NOT_CONNECTED"}}}"""))
    assertEquals(MyConnectionStatus.NOT_CONNECTED, response.data!!.unblock!!.status)
  }

  @Test
  fun unblockAndFollowReadsTheNewRelationAndAnUnknownOneSafely() {
    val mutation = UnblockAndFollowMutation("guid-1")
    assertEquals("""{"userGuid":"guid-1"}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"unblockAndFollow":{"__typename":"ActionResponse","status":"FOLLOWING","responseMessage":"ok"}}}"""))
    // unblockAndFollow is read without !!, so that field is non-null in the parsed data.
    assertEquals(MyConnectionStatus.FOLLOWING, response.data!!.unblockAndFollow.status)

    // A status string the enum does not list, here MUTED, parses to UNKNOWN__ instead of failing
    // the parse.
    val unknown = UnFollowMutation("guid-1").parse(Buffer().writeUtf8(
        """{"data":{"unFollow":{"__typename":"ActionResponse","status":"MUTED","responseMessage":"ok"}}}"""))
    assertEquals(MyConnectionStatus.UNKNOWN__, unknown.data!!.unFollow.status)
  }

  @Test
  fun reportAbuseSendsTheEntityTypeRawValue() {
    val mutation = ReportAbuseReasonMutation(EntityType.PROFILE_PICTURE, 12, 3)
    // The EntityType constant is written as its raw string, followed by the two numeric ids in
    // constructor order.
    assertEquals("""{"entityType":"PROFILE_PICTURE","publisherId":12,"reasonId":3}""", mutation.variables().marshal())
    val response = mutation.parse(Buffer().writeUtf8(
        """{"data":{"reportUser":{"__typename":"Result","message":"thanks"}}}"""))
    assertEquals("thanks", response.data!!.reportUser.message)
  }
}
