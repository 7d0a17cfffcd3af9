/*
 * Checks two social queries for variable marshalling and parsing, including how an enum value the
 * client does not know is read.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.app.dream11.core.service.graphql.api.type.EntityType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SocialQueriesTest {
  @Test
  fun recurringContestQuerySendsTheGroupAndReadsTheAnswer() {
    val query = CanCreateRecurringContestsQuery("group-1")
    assertEquals("""{"groupId":"group-1"}""", query.variables().marshal())
    // The field is a plain Boolean scalar with no wrapping object.
    assertTrue(query.parse(Buffer().writeUtf8("""{"data":{"canCreateRecurringContests":true}}"""))
        .data!!.canCreateRecurringContests)
  }

  @Test
  fun reportReasonsSendTheEntityTypeAndMapAnUnknownTypeToUnknown() {
    val query = GetReportAbuseReasonsQuery(EntityType.PROFILE_PICTURE)
    // The enum is sent by its raw name.
    assertEquals("""{"entityType":"PROFILE_PICTURE"}""", query.variables().marshal())

    val response = query.parse(Buffer().writeUtf8("""{"data":{"reportAbuseReasons":[""" +
        """{"__typename":"ReportReason","reason":"Spam","id":1,"entityType":"PROFILE_PICTURE","shortDescription":null,""" +
        """"descriptionHeader":null,"descriptionContent":null},""" +
        """{"__typename":"ReportReason","reason":"Other","id":2,"entityType":"SOMETHING_NEW","shortDescription":"s",""" +
        """"descriptionHeader":"h","descriptionContent":"c"}]}}"""))
    val reasons = response.data!!.reportAbuseReasons!!
    assertEquals(EntityType.PROFILE_PICTURE, reasons[0].entityType)
    // An unknown entityType string maps to UNKNOWN__ instead of failing the parse, and the rest of
    // the item is still read.
    assertEquals(EntityType.UNKNOWN__, reasons[1].entityType)
    assertEquals("Other", reasons[1].reason)
    // A null list is allowed and parses as null.
    assertNull(query.parse(Buffer().writeUtf8("""{"data":{"reportAbuseReasons":null}}""")).data!!.reportAbuseReasons)
  }
}
