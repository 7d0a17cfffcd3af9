/*
 * Packages EntryFee's invoke operator as one stateless function object taking a reader and
 * returning an EntryFee.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object EntryFeeReader : Function1<ResponseReader, ContestItem.EntryFee> {
  override fun invoke(reader: ResponseReader): ContestItem.EntryFee = ContestItem.EntryFee.invoke(reader)
}
