/*
 * Converts one DepositSubSection GraphQL fragment between response data and a Kotlin value. The
 * marshaller writes each property against its entry in RESPONSE_FIELDS, and invoke, usually
 * reached through Mapper, reads those same entries back by index. Because both directions share
 * the array, its order must match the property order they both use.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.ListingItemType
import com.app.dream11.core.service.graphql.api.type.SubSectionType

data class DepositSubSection(
    val __typename: String = "DepositSubSection",
    val itemType: ListingItemType,
    val displayName: String,
    val iconURL: String?,
    val type: SubSectionType
) {
    /**
     * Enum properties are written as their rawValue strings, which is the same form invoke reads
     * and passes to safeValueOf.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], displayName)
            // iconURL is the only field marked nullable in RESPONSE_FIELDS, and the only one that
            // invoke reads without !!.
            writer.writeString(RESPONSE_FIELDS[3], iconURL)
            writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
        }
    }

    companion object {
        /**
         * The selection lists the same five fields, in the same order, as RESPONSE_FIELDS.
         */
        val FRAGMENT_DEFINITION: String = "fragment DepositSubSection on DepositSubSection {\n" +
                "  __typename\n" +
                "  itemType\n" +
                "  displayName\n" +
                "  iconURL\n" +
                "  type\n" +
                "}"

        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("itemType", "itemType", null, false, null),
            ResponseField.forString("displayName", "displayName", null, false, null),
            ResponseField.forString("iconURL", "iconURL", null, true, null),
            ResponseField.forEnum("type", "type", null, false, null)
        )

        /**
         * Arguments are positional, so each index must line up with the constructor order; a null
         * in any field except iconURL throws NullPointerException at its !!.
         */
        operator fun invoke(reader: ResponseReader): DepositSubSection = DepositSubSection(
            reader.readString(RESPONSE_FIELDS[0])!!,
            ListingItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
            reader.readString(RESPONSE_FIELDS[2])!!,
            reader.readString(RESPONSE_FIELDS[3]),
            SubSectionType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        )

        /**
         * Wraps invoke as a ResponseFieldMapper, so an Apollo reader can build this fragment from
         * a response.
         */
        fun Mapper(): ResponseFieldMapper<DepositSubSection> = ResponseFieldMapper<DepositSubSection> { responseReader ->
            DepositSubSection(responseReader)
        }
    }
}
