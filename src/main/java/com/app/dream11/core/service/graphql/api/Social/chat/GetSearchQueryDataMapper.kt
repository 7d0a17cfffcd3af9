/*
 * Builds a GetSearchQuery.Data by passing the response reader unchanged to the Data constructor,
 * which reads the fields.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetSearchQueryDataMapper : ResponseFieldMapper<GetSearchQuery.Data> {
    public override fun map(responseReader: ResponseReader): GetSearchQuery.Data =
        GetSearchQuery.Data(responseReader)
}
