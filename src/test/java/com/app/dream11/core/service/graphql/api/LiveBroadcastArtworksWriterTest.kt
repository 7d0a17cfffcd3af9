/*
 * Round-trips the carousel's artworks list through the stand-alone list writer and reader. A
 * SimpleResponseWriter serialises two Artwork items through LiveBroadcastArtworksWriter. A
 * SimpleResponseReader built on a plain map then reads them back through
 * LiveBroadcastArtworkReader, and both sides must keep the list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stand-alone list item writers and readers of the carousel's artworks. */
class LiveBroadcastArtworksWriterTest {

    /**
     * A nullable list field whose response name and field name are both artworks, with no
     * arguments or conditions.
     */
    private val field = ResponseField.forList("artworks", "artworks", null, true, null)

    @Test
    fun artworksWrittenItemByItemReadBackInOrder() {
        val writer = SimpleResponseWriter(ScalarTypeAdapters.DEFAULT)
        val artworks = listOf(MyMatchesCarouselQuery.Artwork(src = "a.png"), MyMatchesCarouselQuery.Artwork(src = "b.png"))
        writer.writeList(field, artworks, LiveBroadcastArtworksWriter)
        // toJson takes an indent string, and the empty one gives compact JSON.
        val json = writer.toJson("")
        // indexOf returns -1 when a string is missing, which falls outside the range. So a.png
        // must be present and must come before b.png.
        assertTrue(json, json.indexOf("a.png") in 0 until json.indexOf("b.png"))

        val reader = SimpleResponseReader(
            mapOf("artworks" to listOf(mapOf("__typename" to "Image", "src" to "a.png"), mapOf("__typename" to "Image", "src" to "b.png"))),
            Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT)
        // The list read back must equal the list written, item by item and in order.
        assertEquals(artworks, reader.readList(field, LiveBroadcastArtworkReader))
    }
}
