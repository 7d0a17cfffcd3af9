/*
 * Builds a GetUserStatusQuery.GetUserStatus object by passing the response reader unchanged to its
 * constructor, with no extra steps.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

public class GetUserStatusMapper : ResponseFieldMapper<GetUserStatusQuery.GetUserStatus> {
    public override fun map(responseReader: ResponseReader): GetUserStatusQuery.GetUserStatus =
        GetUserStatusQuery.GetUserStatus(responseReader)
}
