/*
 * Packages WinnerBreakup's invoke operator as a function object; WinnerBreakupListReader reads
 * each list element through it.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

internal object WinnerBreakupReader : Function1<ResponseReader, ContestItem.WinnerBreakup> {
  override fun invoke(reader: ResponseReader): ContestItem.WinnerBreakup =
      ContestItem.WinnerBreakup.invoke(reader)
}
