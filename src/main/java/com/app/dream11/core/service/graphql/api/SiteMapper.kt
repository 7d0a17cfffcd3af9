/*
 * Implements ResponseFieldMapper for Site by passing the reader to Site's invoke factory.
 */
package com.app.dream11.core.service.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class SiteMapper : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Site = ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
