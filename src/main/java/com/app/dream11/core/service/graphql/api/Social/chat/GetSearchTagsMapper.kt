/*
 * Builds a GetSearchQuery.GetSearchTags object by giving the response reader directly to its
 * constructor, with no other processing.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetSearchTagsMapper : ResponseFieldMapper<GetSearchQuery.GetSearchTags> {
    public override fun map(responseReader: ResponseReader): GetSearchQuery.GetSearchTags =
        GetSearchQuery.GetSearchTags(responseReader)
}
