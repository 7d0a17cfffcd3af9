/*
 * Wraps PrizeAmount's invoke operator as a ResponseFieldMapper; map forwards the reader and does
 * no parsing itself.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

class PrizeAmountMapper : ResponseFieldMapper<ContestItem.PrizeAmount> {
    override fun map(responseReader: ResponseReader): ContestItem.PrizeAmount =
        ContestItem.PrizeAmount.invoke(responseReader)
}
