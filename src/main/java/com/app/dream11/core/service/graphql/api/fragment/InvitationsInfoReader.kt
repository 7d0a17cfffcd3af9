/*
 * Packages InvitationsInfo's invoke operator as one stateless function object, usable where a
 * reader-to-InvitationsInfo function is expected.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function1
import o.ResponseReader

internal object InvitationsInfoReader : Function1<ResponseReader, ContestItem.InvitationsInfo> {
  override fun invoke(reader: ResponseReader): ContestItem.InvitationsInfo =
      ContestItem.InvitationsInfo.invoke(reader)
}
