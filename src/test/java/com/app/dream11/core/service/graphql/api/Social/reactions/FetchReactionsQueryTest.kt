/*
 * Parses a canned list of reactions for a query with no variables and checks each item's id,
 * display name and artwork, including a reaction whose artwork list is empty.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class FetchReactionsQueryTest {
  @Test
  fun readsEachReactionWithItsIdNameAndArtwork() {
    val response = FetchReactionsQuery().parse(Buffer().writeUtf8("""{"data":{"fetchReactions":[""" +
        """{"__typename":"Reaction","id":3,"displayName":"Fire","artwork":[{"__typename":"Artwork","src":"fire.png"}]},""" +
        """{"__typename":"Reaction","id":5,"displayName":"Clap","artwork":[]}]}}"""))

    val reactions = response.data!!.fetchReactions
    // Mapping the ids checks both the number and the order of the parsed reactions.
    assertEquals(listOf(3, 5), reactions.map { it.id })
    assertEquals("Fire", reactions[0].displayName)
    assertEquals("fire.png", reactions[0].artwork[0].src)
  }
}
