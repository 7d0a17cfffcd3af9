/*
 * Writes a nullable list of career stats into a response list, one object per element, each
 * serialized by that element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal class CareerStatListWriter internal constructor() : ((List<MiniProfileQuery.CareerStat?>?,
		ResponseFieldWriter.ListItemWriter) -> Unit) {
	override operator fun invoke(value: List<MiniProfileQuery.CareerStat?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
  // A null list writes no items at all.
  if (value != null) {
    for (value_ in value) {
      listItemWriter.writeObject(value_?.marshaller())
    }
  }}
}
