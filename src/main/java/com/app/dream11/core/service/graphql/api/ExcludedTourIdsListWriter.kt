package com.app.dream11.core.service.graphql.api

import o.InputFieldWriter

/**
 * Writes the tour ids as plain ints, keeping list order.
 */
class ExcludedTourIdsListWriter(
  private val list: List<Int>,
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    list.forEach { value -> listItemWriter.writeInt(value) }
  }
}
