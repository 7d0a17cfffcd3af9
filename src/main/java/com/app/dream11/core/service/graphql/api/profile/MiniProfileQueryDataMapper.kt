/*
 * Builds a Data value from a response reader by handing the reader unchanged to Data.invoke; no
 * state.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Data
import shared.ResponseFieldMapper
import shared.ResponseReader

class MiniProfileQueryDataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
