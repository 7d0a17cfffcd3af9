/*
 * Writes each Artwork in a list as a nested object, using that artwork's own marshaller. A null
 * list produces no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TypeArtworkListWriter : (List<GetSavedCardDetailQuery.Artwork>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<GetSavedCardDetailQuery.Artwork>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // Items are written in list order, so a reader gets them back in the same sequence.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
