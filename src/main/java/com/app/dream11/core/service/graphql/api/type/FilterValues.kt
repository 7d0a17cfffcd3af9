/*
 * Input type that serializes one filter choice as a filterId string and a list of value strings.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Input naming one filter of the match list and the option ids chosen in it.
 */
data class FilterValues(
  val filterId: String,
  val values: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeString("filterId", filterId)
    // Values are written in list order; an empty list still sends an empty array.
    writer.writeList("values") { listItemWriter ->
      values.forEach { listItemWriter.writeString(it) }
    }
  }
}
