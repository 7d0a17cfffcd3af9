/*
 * Packages Tour's invoke operator as one stateless function object mapping a reader to a Tour.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object TourReader : Function1<ResponseReader, ContestItem.Tour> {
  override fun invoke(reader: ResponseReader): ContestItem.Tour = ContestItem.Tour.invoke(reader)
}
