/*
 * Builds a complete RNCJHelperParams for a join through a chat invite and parses the string
 * getCJIParams returns as JSON. It then checks the two forced flags, the extraParams block and the
 * team id list.
 */
package com.app.dream11.chat.rncjhelper

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contest-join request handed to React carries the chat's join details and forced flags. */
@RunWith(RobolectricTestRunner::class)
class ContestJoinNavUtilsTest {

    @Test
    fun joinRequestCarriesInviteFlagAndForcesToastOnAndGeoCheckOff() {
        // Every argument is given by name; only joinedViaInvite, channelUrl and teamIds are
        // checked, the rest fill the required fields.
        val params = RNCJHelperParams(
            tourId = 3, roundId = 9, site = "cricket", currentTime = "t", leagueId = "L1",
            teamIds = arrayListOf(1, 2), contestCategory = "h2h", isConfirmed = true, isMultiEntry = false,
            contestSize = 2, prizeAmount = 10.0, contestType = "H2H", currentSize = 1, has_network = true,
            isRejoin = false, network_count = 0, network_label = "", behaviour = "", entryFee = 5.0,
            inviteCode = "abc", source = "chat", flow = "dm", channelUrl = "c1", joinedViaInvite = true,
            srcScreen = "chat", previousScreenName = "list", triggerLeagueJoinEvent = true,
            sectionSequenceNumber = 1
        )
        val json = JSONObject(ContestJoinNavUtils.getCJIParams(params))
        // The params have no toast or geolocation field, yet the JSON carries shouldHandleToast as
        // true and shouldCheckGeoLocation as false.
        assertTrue(json.getBoolean("shouldHandleToast"))
        assertFalse(json.getBoolean("shouldCheckGeoLocation"))
        val extra = json.getJSONObject("extraParams")
        assertTrue(extra.getBoolean("joinedViaInvite"))
        assertEquals("c1", extra.getString("channelUrl"))
        // Both team ids, 1 and 2, go out as a JSON array of length 2.
        assertEquals(2, json.getJSONArray("teamIds").length())
    }
}
