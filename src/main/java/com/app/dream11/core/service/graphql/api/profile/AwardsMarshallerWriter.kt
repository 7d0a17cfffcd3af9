/*
 * Writes a list of Edge values item by item, each as a nested object produced by that Edge's own
 * marshaller; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Edge
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

internal object AwardsMarshallerWriter : Lambda<Unit>(2),
    (List<Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
