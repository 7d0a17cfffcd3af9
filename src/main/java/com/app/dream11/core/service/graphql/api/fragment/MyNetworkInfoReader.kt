/*
 * Packages MyNetworkInfo's invoke operator as one stateless function object mapping a reader to a
 * MyNetworkInfo.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object MyNetworkInfoReader : Function1<ResponseReader, ContestItem.MyNetworkInfo> {
  override fun invoke(reader: ResponseReader): ContestItem.MyNetworkInfo =
      ContestItem.MyNetworkInfo.invoke(reader)
}
