/*
 * Builds the top-level GetUserStatusQuery.Data from a response reader by giving that reader
 * directly to the Data constructor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetUserStatusQueryDataMapper : ResponseFieldMapper<GetUserStatusQuery.Data> {
    public override fun map(responseReader: ResponseReader): GetUserStatusQuery.Data =
        GetUserStatusQuery.Data(responseReader)
}
