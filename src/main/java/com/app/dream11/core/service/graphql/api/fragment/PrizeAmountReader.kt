/*
 * Packages PrizeAmount's invoke operator as one stateless function object mapping a reader to a
 * PrizeAmount.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object PrizeAmountReader : Function1<ResponseReader, ContestItem.PrizeAmount> {
  override fun invoke(reader: ResponseReader): ContestItem.PrizeAmount =
      ContestItem.PrizeAmount.invoke(reader)
}
