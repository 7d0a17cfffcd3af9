package com.app.dream11.core.service.graphql.api

import o.FieldsMarshaller
import o.FieldsWriter

class VariablesMarshaller(
    private val query: MyMatchesCarouselQuery) : FieldsMarshaller {
    // Optional inputs are written only when they were defined.
    override fun marshal(writer: FieldsWriter) {
        // Slug is always written, unlike the optional inputs below, which appear only when
        // defined.
        writer.writeString("slug", query.slug)
        // An undefined start time is omitted entirely; a defined null value still writes the key
        // with null.
        if (query.startTime.defined) {
            val date = query.startTime.value
            writer.writeObject("startTime", date?.marshaller())
        }
            // showJoinCount follows the same rule: omitted when undefined, written even if its
            // value is null.
            if (query.showJoinCount.defined) {
                writer.writeBoolean("showJoinCount", query.showJoinCount.value)
            }

    }
}
