/*
 * Wraps EntryFee's invoke operator as a ResponseFieldMapper, forwarding the reader without reading
 * any field itself.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class EntryFeeMapper : ResponseFieldMapper<ContestItem.EntryFee> {
    override fun map(responseReader: ResponseReader): ContestItem.EntryFee =
        ContestItem.EntryFee.invoke(responseReader)
}
