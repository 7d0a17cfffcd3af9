package com.app.dream11.core.service.graphql.api

import o.ResponseWriter.ListItemWriter

internal object SquadFlagListWriter : Function2<List<ContestShareQuery.Flag>?, ListItemWriter,
    Unit> {

    /**
     * A null list writes no items at all, and an empty list also writes none; each flag writes
     * through its own marshaller, in list order.
     */
    override fun invoke(list: List<ContestShareQuery.Flag>?, listItemWriter: ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
