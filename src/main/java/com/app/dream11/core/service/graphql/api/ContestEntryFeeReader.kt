/*
 * Exposes EntryFee construction as a Function1 value, so it can be passed wherever a
 * reader-to-object function is expected.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ContestEntryFeeReader : Function1<ResponseReader, ContestShareQuery.EntryFee> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.EntryFee =
        ContestShareQuery.EntryFee.invoke(reader)
}
