/*
 * Produces a MarqueePlayers value from a response reader by leaving the whole read to
 * MarqueePlayers.invoke.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the marquee players of an edge.
 */
internal object MarqueePlayersReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.MarqueePlayers> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.MarqueePlayers = ShmeUpcomingMatchesQuery.MarqueePlayers.invoke(reader)
}
