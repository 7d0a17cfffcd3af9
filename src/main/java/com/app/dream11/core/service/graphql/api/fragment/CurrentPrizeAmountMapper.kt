/*
 * Wraps CurrentPrizeAmount's invoke operator as a ResponseFieldMapper; map reads nothing itself
 * and just forwards the reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class CurrentPrizeAmountMapper : ResponseFieldMapper<ContestItem.CurrentPrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.CurrentPrizeAmount =
        ContestItem.CurrentPrizeAmount.invoke(responseReader)
}
