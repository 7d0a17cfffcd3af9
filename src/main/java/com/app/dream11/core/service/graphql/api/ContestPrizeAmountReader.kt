/*
 * Exposes PrizeAmount construction as a Function1 value; invoke passes the reader unchanged to
 * PrizeAmount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ContestPrizeAmountReader : Function1<ResponseReader, ContestShareQuery.PrizeAmount> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.PrizeAmount =
        ContestShareQuery.PrizeAmount.invoke(reader)
}
