/*
 * Turns one list element into a WinnerBreakup by reading it as an object with WinnerBreakupReader,
 * which in turn hands the reader to WinnerBreakup's invoke operator.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a WinnerBreakup object.
internal object WinnerBreakupListReader : Function1<ResponseReader.ListItemReader, ContestItem.WinnerBreakup> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.WinnerBreakup =
      reader.readObject(WinnerBreakupReader)
}
