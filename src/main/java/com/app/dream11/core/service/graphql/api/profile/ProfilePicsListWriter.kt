/*
 * Writes each profile picture in a nullable list as one object through the list item writer,
 * keeping list order.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter as ResponseFieldWriter

internal class ProfilePicsListWriter internal constructor() : ((List<MiniProfileQuery.ProfilePic?>?,
		ResponseFieldWriter.ListItemWriter) -> Unit) {
	override operator fun invoke(value: List<MiniProfileQuery.ProfilePic?>?, listItemWriter: ResponseFieldWriter.ListItemWriter) {
  // Skipping a null list leaves the writer with no items.
  if (value != null) {
    for (value_ in value) {
      listItemWriter.writeObject(value_?.marshaller())
    }
  }}
}
