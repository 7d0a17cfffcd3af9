/*
 * Reads one list element as a nested object and passes its reader to OfficialTick.invoke, so each
 * element of the list yields exactly one OfficialTick.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.OfficialTick
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserOfficialTickReader : Lambda<OfficialTick>(1), (ResponseReader.ListItemReader) -> OfficialTick {
  override fun invoke(reader: ResponseReader.ListItemReader): OfficialTick = reader.readObject {
    OfficialTick.invoke(it)
  }
}
