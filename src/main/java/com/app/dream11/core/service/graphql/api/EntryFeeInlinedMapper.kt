/*
 * ResponseFieldMapper counterpart of ContestEntryFeeReader: both build an EntryFee by handing the
 * reader to EntryFee.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class EntryFeeInlinedMapper : ResponseFieldMapper<ContestShareQuery.EntryFee> {

    override fun map(responseReader: ResponseReader): ContestShareQuery.EntryFee =
        ContestShareQuery.EntryFee.invoke(responseReader)
}
