/*
 * Maps a whole query response into GetSavedCardDetailQuery.Data by passing the reader to the Data
 * constructor, which reads the fields.
 */
package com.alralin.graphql.api

import lib.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetSavedCardDetailQueryResponseFieldMapper :
    ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
  override fun map(responseReader: ResponseReader) = GetSavedCardDetailQuery.Data(responseReader)
}
