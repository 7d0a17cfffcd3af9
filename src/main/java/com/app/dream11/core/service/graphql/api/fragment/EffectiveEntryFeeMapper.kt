/*
 * Wraps EffectiveEntryFee's invoke operator as a ResponseFieldMapper; map does no parsing of its
 * own and forwards the reader unchanged.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class EffectiveEntryFeeMapper : ResponseFieldMapper<ContestItem.EffectiveEntryFee> {
    override fun map(responseReader: ResponseReader): ContestItem.EffectiveEntryFee =
        ContestItem.EffectiveEntryFee.invoke(responseReader)
}
