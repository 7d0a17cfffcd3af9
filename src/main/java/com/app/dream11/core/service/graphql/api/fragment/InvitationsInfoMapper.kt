/*
 * Wraps InvitationsInfo's invoke operator as a ResponseFieldMapper; map only forwards the reader,
 * so all parsing happens there.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class InvitationsInfoMapper : ResponseFieldMapper<ContestItem.InvitationsInfo> {
    override fun map(responseReader: ResponseReader): ContestItem.InvitationsInfo =
        ContestItem.InvitationsInfo.invoke(responseReader)
}
