/*
 * Exposes Match construction as a Function1 value; invoke passes the reader straight to
 * Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ContestMatchReader : Function1<ResponseReader, ContestShareQuery.Match> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.Match =
        ContestShareQuery.Match.invoke(reader)
}
