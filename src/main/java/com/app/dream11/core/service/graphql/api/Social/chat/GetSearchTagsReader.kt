/*
 * Function1 form of the GetSearchTags mapping, which passes the reader to the GetSearchTags
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

public object GetSearchTagsReader : Function1<ResponseReader, GetSearchQuery.GetSearchTags> {
    public override fun invoke(reader: ResponseReader): GetSearchQuery.GetSearchTags =
        GetSearchQuery.GetSearchTags(reader)
}
