/*
 * Packages CurrentPrizeAmount's invoke operator as a single function object, for passing where a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object CurrentPrizeAmountReader : Function1<ResponseReader, ContestItem.CurrentPrizeAmount> {
  override fun invoke(reader: ResponseReader): ContestItem.CurrentPrizeAmount =
      ContestItem.CurrentPrizeAmount.invoke(reader)
}
