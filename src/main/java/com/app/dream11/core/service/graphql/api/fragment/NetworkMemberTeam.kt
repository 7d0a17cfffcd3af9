/*
 * Converts one GraphQL fragment for a team in a network between Apollo response readers/writers
 * and a Kotlin value. The companion's invoke reads __typename, an optional name and an optional
 * list of profile pictures, handing each list item to ProfilePic's own reader. marshaller writes
 * the same fields back. Reading and writing both index the shared RESPONSE_FIELDS array, so index
 * positions must stay aligned.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkMemberTeam(
    val __typename: String = "TeamsInNetwork",
    val name: String?,
    val profilePic: List<ProfilePic?>?
) {

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NetworkMemberTeam.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@NetworkMemberTeam.name)
            // A null list writes no items, and a null picture passes a null marshaller to
            // writeObject rather than being skipped.
            writer.writeList(RESPONSE_FIELDS[2], this@NetworkMemberTeam.profilePic) { list, listItemWriter ->
                if (list != null)
                    for (pic in list) {
                        listItemWriter.writeObject(pic?.marshaller())
                    }
            }
        }
    }

    data class ProfilePic(
        val __typename: String = "Artwork",
        val src: String
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@ProfilePic.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@ProfilePic.src)
            }
        }

        companion object {
            /**
             * Both fields are declared non-optional, matching the !! in invoke, which throws a
             * NullPointerException when either is absent.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))

            operator fun invoke(reader: ResponseReader): ProfilePic {
                return ProfilePic(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfilePic> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * Index 0 is __typename, 1 is name and 2 is profilePic; only the last two are flagged
         * optional (true).
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forList("profilePic", "profilePic", null, true, null)
        )

        /**
         * The selection here must list the same fields that RESPONSE_FIELDS reads, or reads will
         * find nothing.
         */
        val FRAGMENT_DEFINITION = "fragment NetworkMemberTeam on TeamsInNetwork {\n" +
                "  __typename\n" +
                "  name\n" +
                "  profilePic {\n" +
                "    __typename\n" +
                "    src\n" +
                "  }\n" +
                "}"

        operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
            return NetworkMemberTeam(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<ProfilePic> { reader -> ProfilePic(reader) }
                }
            )
        }

        fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> {
            return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }
}
