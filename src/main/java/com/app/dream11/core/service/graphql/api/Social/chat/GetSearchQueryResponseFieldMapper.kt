/*
 * Maps a response exactly as GetSearchQueryDataMapper does, handing the reader straight to the
 * GetSearchQuery.Data constructor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetSearchQueryResponseFieldMapper : ResponseFieldMapper<GetSearchQuery.Data> {
    public override fun map(responseReader: ResponseReader): GetSearchQuery.Data =
        GetSearchQuery.Data(responseReader)
}
