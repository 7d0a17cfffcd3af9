/*
 * ResponseFieldMapper counterpart of ContestPrizeAmountReader: both build a PrizeAmount by handing
 * the reader to PrizeAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class PrizeAmountInlinedMapper : ResponseFieldMapper<ContestShareQuery.PrizeAmount> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.PrizeAmount =
        ContestShareQuery.PrizeAmount.invoke(responseReader)
}
