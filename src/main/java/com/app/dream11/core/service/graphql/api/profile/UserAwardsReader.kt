/*
 * Single-instance function object that turns an object reader into an Awards value by calling
 * Awards.invoke on it.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Awards
import kotlin.jvm.internal.Lambda
import shared.ResponseReader

internal object UserAwardsReader : Lambda<Awards>(1), (ResponseReader) -> Awards {
  override fun invoke(reader: ResponseReader): Awards = Awards.invoke(reader)
}
