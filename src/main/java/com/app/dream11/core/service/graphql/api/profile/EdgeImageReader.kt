/*
 * Reads one list element as a nested object and passes its reader to Image.invoke, returning the
 * built Image for that element.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Image
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeImageReader : Lambda<Image>(1), (ResponseReader.ListItemReader) -> Image {
  override fun invoke(reader: ResponseReader.ListItemReader): Image = reader.readObject {
    Image.invoke(it)
  }
}
