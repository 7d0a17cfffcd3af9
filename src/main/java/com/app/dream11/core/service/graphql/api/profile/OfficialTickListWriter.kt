/*
 * Serializes a nullable list of official ticks through the list item writer, handing each
 * element's marshaller to writeObject in list order.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal class OfficialTickListWriter internal constructor() : ((List<MiniProfileQuery.OfficialTick?>?,
		ResponseFieldWriter.ListItemWriter) -> Unit) {
	override operator fun invoke(value: List<MiniProfileQuery.OfficialTick?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
  if (value != null) {
    for (value_ in value) {
      // A null element passes null to writeObject instead of a marshaller.
      listItemWriter.writeObject(value_?.marshaller())
    }
  }}
}
