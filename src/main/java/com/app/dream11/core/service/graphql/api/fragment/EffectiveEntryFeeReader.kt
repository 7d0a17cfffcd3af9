/*
 * Packages EffectiveEntryFee's invoke operator as one stateless function object, usable where a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object EffectiveEntryFeeReader : Function1<ResponseReader, ContestItem.EffectiveEntryFee> {
  override fun invoke(reader: ResponseReader): ContestItem.EffectiveEntryFee =
      ContestItem.EffectiveEntryFee.invoke(reader)
}
