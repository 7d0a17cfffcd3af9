/*
 * Exposes MatchData.Tour's reader-based invoke as a ResponseFieldMapper so a Tour object can be
 * parsed.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class MatchDataTourMapper : ResponseFieldMapper<MatchData.Tour> {
  override fun map(responseReader: ResponseReader): MatchData.Tour {
    return MatchData.Tour.invoke(responseReader)
  }
}
