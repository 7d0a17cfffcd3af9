/*
 * Exercises the PlayerLineupStatus fragment directly, without an operation. Reading goes through a
 * SimpleResponseReader over a plain map of fields, and writing goes through the fragment's
 * marshaller into a SimpleResponseWriter rendered as JSON. Together they show how the lineup
 * status enum maps between raw strings and constants.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerLineupStatusTest {

    /**
     * Builds the fragment from a map as if it were parsed JSON, with no variables and the default
     * scalar adapters.
     */
    private fun read(data: Map<String, Any?>) =
        PlayerLineupStatus(SimpleResponseReader(data, Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT))

    @Test
    fun aPlayersLineUpStatusIsReadWithItsEnumAndAnUnknownOneIsKeptAsUnknown() {
        val benched = read(mapOf("__typename" to "Player", "lineupStatus" to
            mapOf("__typename" to "LineupStatusTag", "text" to "Not playing", "color" to "#ff0000", "status" to "NOT_PLAYING")))
        assertEquals(LineupStatusEnum.NOT_PLAYING, benched.lineupStatus!!.status)
        assertEquals("Not playing", benched.lineupStatus!!.text)

        val other = read(mapOf("__typename" to "Player", "lineupStatus" to
            mapOf("__typename" to "LineupStatusTag", "text" to "?", "color" to "#000000", "status" to "SOMETHING_NEW")))
        // A raw status the enum does not list becomes UNKNOWN__ instead of failing the read.
        assertEquals(LineupStatusEnum.UNKNOWN__, other.lineupStatus!!.status)

        // A null lineupStatus map reads as a null property.
        assertNull(read(mapOf("__typename" to "Player", "lineupStatus" to null)).lineupStatus)
    }

    @Test
    fun theStatusIsWrittenAsItsRawValue() {
        val writer = SimpleResponseWriter(ScalarTypeAdapters.DEFAULT)
        PlayerLineupStatus(lineupStatus = PlayerLineupStatus.LineupStatus(text = "Sub", color = "#00ff00",
            status = LineupStatusEnum.X_FACTOR_SUBSTITUTE)).marshaller().marshal(writer)
        // toJson is called with an empty indent, and only the presence of the raw enum value and
        // the nested typename is checked.
        val json = writer.toJson("")
        assertTrue(json, json.contains("X_FACTOR_SUBSTITUTE"))
        assertTrue(json, json.contains("LineupStatusTag"))
    }
}
