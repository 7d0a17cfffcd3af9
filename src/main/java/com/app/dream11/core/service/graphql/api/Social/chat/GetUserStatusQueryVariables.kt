/*
 * Supplies the channelUrl and userId variables of a GetUserStatusQuery, both as a map and as a
 * marshaller that writes them into the request.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.InputFieldMarshaller as Marshaller
import o.Operation

public class GetUserStatusQueryVariables(
    private val query: `GetUserStatusQuery`,
) : Operation.Variables() {
    /**
     * mapOf keeps insertion order, so channelUrl comes before userId, the same order the
     * marshaller writes them.
     */
    public override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
        "channelUrl" to query.channelUrl,
        "userId" to query.userId
    )

    public override fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeString("channelUrl", query.channelUrl)
        writer.writeInt("userId", query.userId)
    }
}
