/*
 * Writes a tag list item by item, in list order, through the given list item writer.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

public object GetSearchTagsListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(`value`: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, so it produces the same output as an empty list.
        if (`value` != null) {
            for (value_ in `value`) {
                listItemWriter.writeString(value_)
            }
        }
    }
}
