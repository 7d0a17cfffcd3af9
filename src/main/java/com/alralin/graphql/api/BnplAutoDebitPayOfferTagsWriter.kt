/*
 * Writes each offer tag as a string item of a GraphQL input list, in list order; an empty list
 * writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

public class BnplAutoDebitPayOfferTagsWriter(
  private val offerTags: List<String>
) : InputFieldWriter.ListWriter {
  public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    offerTags.forEach { _offerTags ->
      listItemWriter.writeString(_offerTags)
    }
  }
}
