/*
 * Exposes Tour construction as a Function1 value; invoke passes the reader unchanged to
 * Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.ResponseReader

internal object ContestTourReader : Function1<ResponseReader, ContestShareQuery.Tour> {

    override fun invoke(reader: ResponseReader): ContestShareQuery.Tour =
        ContestShareQuery.Tour.invoke(reader)
}
