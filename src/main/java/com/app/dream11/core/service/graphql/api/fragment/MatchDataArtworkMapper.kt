/*
 * Implements remove for MatchData.Artwork by handing the removeCancellable straight to
 * MatchData.Artwork.invoke, adding no logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.remove
import o.removeCancellable

class MatchDataArtworkMapper : remove<MatchData.Artwork?> {
  override fun map(responseReader: removeCancellable): MatchData.Artwork? =
      MatchData.Artwork.invoke(responseReader)
}
