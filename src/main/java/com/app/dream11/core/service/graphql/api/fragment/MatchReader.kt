/*
 * Packages Match's invoke operator as one stateless function object mapping a reader to a Match.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object MatchReader : Function1<ResponseReader, ContestItem.Match> {
  override fun invoke(reader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(reader)
}
