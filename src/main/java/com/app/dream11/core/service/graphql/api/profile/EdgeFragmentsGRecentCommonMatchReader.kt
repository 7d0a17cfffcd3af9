/*
 * Function object that reads a GRecentCommonMatch fragment from a ResponseReader, forwarding the
 * reader directly to the fragment's own invoke parser.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import o.ResponseReader

internal object EdgeFragmentsGRecentCommonMatchReader : Function1<ResponseReader, GRecentCommonMatch> {
  override fun invoke(reader: ResponseReader): GRecentCommonMatch =
      GRecentCommonMatch.invoke(reader)
}
