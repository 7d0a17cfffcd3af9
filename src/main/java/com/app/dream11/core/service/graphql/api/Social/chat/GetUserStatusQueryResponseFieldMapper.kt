/*
 * Maps a response the same way as GetUserStatusQueryDataMapper, passing the reader straight to the
 * GetUserStatusQuery.Data constructor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetUserStatusQueryResponseFieldMapper : ResponseFieldMapper<GetUserStatusQuery.Data> {
    public override fun map(responseReader: ResponseReader): GetUserStatusQuery.Data =
        GetUserStatusQuery.Data(responseReader)
}
