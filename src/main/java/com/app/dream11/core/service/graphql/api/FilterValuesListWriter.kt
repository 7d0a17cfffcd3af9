/*
 * Writes each FilterValues in list order as a nested input object, letting that value's own
 * marshaller fill the object's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.apollographql.apollo.api.internal.InputFieldWriter

class FilterValuesListWriter(
  private val list: List<FilterValues>,
) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items.
    list.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
