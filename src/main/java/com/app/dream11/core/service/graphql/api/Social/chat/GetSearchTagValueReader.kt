/*
 * Reads one list item as a string. It is a Function1 object, so it can be passed wherever a
 * list-item reading function is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

public object GetSearchTagValueReader : Function1<ResponseReader.ListItemReader, String> {
    public override fun invoke(reader: ResponseReader.ListItemReader): String {
        val value = reader.readString()
        return value
    }
}
