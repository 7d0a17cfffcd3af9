/*
 * Parses the top-level ProfileQuery.Data from a response reader by passing the reader unchanged to
 * Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.ResponseFieldMapper
import o.ResponseReader

class DataMapper : ResponseFieldMapper<ProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Data =
      ProfileQuery.Data.invoke(responseReader)
}
