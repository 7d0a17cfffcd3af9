/*
 * Exposes ContestItem.invoke as a function object, so it can be passed wherever a reader lambda is
 * expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.ResponseReader

internal object ContestItemReader : ((ResponseReader) -> ContestItem) {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
