/*
 * Writes a list of Int values into a GraphQL input list, one writeInt call per element, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter

class ExcludedTourIdsListWriter(
  private val list: List<Int>,
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items.
    list.forEach { value -> listItemWriter.writeInt(value) }
  }
}
