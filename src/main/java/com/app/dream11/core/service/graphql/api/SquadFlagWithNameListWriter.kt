package com.app.dream11.core.service.graphql.api

import o.ResponseWriter.ListItemWriter

internal object SquadFlagWithNameListWriter : Function2<List<ContestShareQuery.FlagWithName>?,
    ListItemWriter, Unit> {

    /**
     * A null list writes no items at all, and an empty list also writes none; each FlagWithName
     * writes through its own marshaller, in list order.
     */
    override fun invoke(
        list: List<ContestShareQuery.FlagWithName>?,
        listItemWriter: ListItemWriter
    ) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
