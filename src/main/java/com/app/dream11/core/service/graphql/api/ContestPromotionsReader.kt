/*
 * A stateless singleton function that turns a reader into a Promotions1 by forwarding to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import runtime.ResponseReader

internal object ContestPromotionsReader : Function1<ResponseReader,
    ShmeUpcomingMatchesQuery.Promotions1> {
  override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Promotions1 =
      ShmeUpcomingMatchesQuery.Promotions1.invoke(reader)
}
