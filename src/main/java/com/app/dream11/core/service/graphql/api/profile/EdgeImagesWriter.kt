/*
 * Writes each Image in a list as a nested object using that Image's marshaller, in list order; a
 * null list produces no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Image
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeImagesWriter : Lambda<Unit>(2),
    (List<Image>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Image>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
