/*
 * Checks that RefreshTokenMutation puts its token into the request body and variables, and parses
 * a response's JSON into the new access token.
 */
package com.alneren.core

import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RefreshTokenMutationTest {
    @Test
    fun sendsTheRefreshTokenAndReadsTheNewAccessToken() {
        val mutation = RefreshTokenMutation("r-1")

        val body = mutation.composeRequestBody().utf8()
        // The body is passed as the failure message, so a failing check prints it.
        assertTrue(body, body.contains("\"refreshToken\":\"r-1\""))
        assertTrue(body, body.contains("RefreshToken"))
        assertEquals(mapOf("refreshToken" to "r-1"), mutation.variables().valueMap())

        val response = mutation.parse(
            """{"data":{"refreshToken":{"__typename":"Token","accessToken":"a-2"}}}""".encodeUtf8()
        )
        assertEquals("a-2", response.data!!.refreshToken.accessToken)
    }
}
