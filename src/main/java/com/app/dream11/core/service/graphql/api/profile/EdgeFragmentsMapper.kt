/*
 * Mapper for the Fragments holder nested in Edge: map passes the reader unchanged to
 * Edge.Fragments.invoke and returns its result as is.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Edge
import o.ResponseFieldMapper
import o.ResponseReader

class EdgeFragmentsMapper : ResponseFieldMapper<Edge.Fragments> {
  override fun map(responseReader: ResponseReader): Edge.Fragments =
      Edge.Fragments.invoke(responseReader)
}
