/*
 * Function1 form of the GetUserStatus mapping, which passes the reader to the GetUserStatus
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseReader

public object GetUserStatusReader : Function1<ResponseReader, GetUserStatusQuery.GetUserStatus> {
    public override fun invoke(reader: ResponseReader): GetUserStatusQuery.GetUserStatus =
        GetUserStatusQuery.GetUserStatus(reader)
}
