/*
 * Builds a Promotions value from a response reader by handing the reader straight to
 * Promotions.invoke, with no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api

import support.KotlinResponseReader
import support.ResponseReader

/**
 * Reads the promotions object of a display contest.
 */
internal object DisplayContest1PromotionsReader : KotlinResponseReader<ResponseReader, ShmeUpcomingMatchesQuery.Promotions> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions =
      ShmeUpcomingMatchesQuery.Promotions.invoke(reader)
}
