package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * data class : Model class for GRecommendedProfile of api response
 */
data class GRecommendedProfile(
    val __typename: String = "RecommendedUsers",
    val edges: List<Edge>,
    val index: List<Int?>?,
    val totalCount: Int?
) {
    /**
     * The companion keeps the field descriptors in one fixed order, and both invoke and marshaller
     * reach them by array position. Any reordering of RESPONSE_FIELDS must be matched in both
     * places, or values will be read from or written under the wrong key.
     */
    companion object {
        /**
         * The fourth argument of each descriptor marks the field as optional. Here __typename and
         * edges are required, while index and totalCount may be absent or null, which matches the
         * nullable types of the constructor properties.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("edges", "edges", null, false, null),
            ResponseField.forList("index", "index", null, true, null),
            ResponseField.forInt("totalCount", "totalCount", null, true, null)
        )

        /**
         * This is the GraphQL text of the fragment. Its selection set mirrors the nested classes
         * below, so adding or removing a field means changing this text, the matching class, its
         * RESPONSE_FIELDS, its invoke and its marshaller together.
         */
        val FRAGMENT_DEFINITION: String = "fragment GRecommendedProfile on RecommendedUsers {\n" +
                "  __typename\n" +
                "  edges {\n" +
                "    __typename\n" +
                "    id\n" +
                "    userGuid\n" +
                "    teamName\n" +
                "    profilePic {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    officialTick {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    userType\n" +
                "    connectionStatus\n" +
                "    reason\n" +
                "    skillScoreTotal {\n" +
                "      __typename\n" +
                "      totalScore\n" +
                "    }\n" +
                "    channelInfo {\n" +
                "      __typename\n" +
                "      channelUrl\n" +
                "      customType\n" +
                "    }\n" +
                "  }\n" +
                "  index\n" +
                "  totalCount\n" +
                "}"

        /**
         * Builds the model by reading each descriptor in turn. A null __typename throws through
         * the !! operator. For edges, a null list throws at the outer !!, and any null element
         * throws at the map step, so the resulting list never holds nulls. For example, a response
         * with edges [e1, null] fails instead of giving a one-item list.
         */
        operator fun invoke(reader: ResponseReader): GRecommendedProfile {
            return GRecommendedProfile(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList(RESPONSE_FIELDS[1]) {
                    // Each list item is read as a nested object and handed to Edge.invoke, which
                    // reads that object's own fields.
                    it.readObject<Edge> {
                        Edge.invoke(it)
                    }
                }!!.map { it!! },
                index = reader.readList(RESPONSE_FIELDS[2]) {
                    // The elements of index are plain integers read one by one. Both the whole
                    // list and any single element may be null, and they are kept as they come.
                    it.readInt()
                },
                totalCount = reader.readInt(RESPONSE_FIELDS[3])
            )
        }

        /**
         * Wraps invoke in a ResponseFieldMapper so that Apollo code that expects a mapper object
         * can build this model from a ResponseReader.
         */
        fun Mapper(): ResponseFieldMapper<GRecommendedProfile> =
            object : ResponseFieldMapper<GRecommendedProfile> {
                override fun map(responseReader: ResponseReader): GRecommendedProfile {
                    return GRecommendedProfile.invoke(responseReader)
                }
            }
    }

    /**
     * Returns a writer that emits the fields in the same order and under the same descriptors that
     * invoke reads, so that the marshalled output can be parsed back into an equal object.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(GRecommendedProfile.RESPONSE_FIELDS[0], this.__typename)
            // The edges elements are non-null by type, so each one marshals itself directly
            // without a null check.
            writer.writeList(GRecommendedProfile.RESPONSE_FIELDS[1], this.edges) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
            // The index integers are written as they are. A null element is passed through to
            // writeInt unchanged, and a null list reaches the lambda as null, so nothing is looped
            // over.
            writer.writeList(GRecommendedProfile.RESPONSE_FIELDS[2], this.index) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeInt(item)
                    }
                }
            }
            // A null totalCount is written as null rather than skipped.
            writer.writeInt(GRecommendedProfile.RESPONSE_FIELDS[3], this.totalCount)
        }
    }

    /**
     * Holds the channel data of one recommended user. Both channelUrl and customType are required,
     * so reading a response without them fails inside invoke.
     */
    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * Reads the enum field as a raw string and converts it with
             * ChannelCustomType.safeValueOf. A missing value throws at the !! before any
             * conversion happens.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo {
                return ChannelInfo(
                    __typename = reader.readString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[0])!!,
                    channelUrl = reader.readString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[1])!!,
                    customType = ChannelCustomType.safeValueOf(reader.readString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[2])!!)
                )
            }

            fun Mapper(): ResponseFieldMapper<ChannelInfo> =
                object : ResponseFieldMapper<ChannelInfo> {
                    override fun map(responseReader: ResponseReader): ChannelInfo {
                        return GRecommendedProfile.ChannelInfo.invoke(responseReader)
                    }
                }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[1], this.channelUrl)
                // The enum goes back out through its rawValue, which is the string form that
                // invoke converts from.
                writer.writeString(GRecommendedProfile.ChannelInfo.Companion.RESPONSE_FIELDS[2], this.customType.rawValue)
            }
        }
    }

    /**
     * Holds one recommended user. Only __typename and id are required, and every other property is
     * nullable and mirrors a descriptor marked optional.
     */
    data class Edge(
        val __typename: String = "RecommendedUser",
        val id: Int,
        val userGuid: String?,
        val teamName: String?,
        val profilePic: List<ProfilePic?>?,
        val officialTick: List<OfficialTick?>?,
        val userType: UserType?,
        val connectionStatus: MyConnectionStatus?,
        val reason: String?,
        val skillScoreTotal: SkillScoreTotal?,
        val channelInfo: ChannelInfo?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forList("profilePic", "profilePic", null, true, null),
                ResponseField.forList("officialTick", "officialTick", null, true, null),
                ResponseField.forEnum("userType", "userType", null, true, null),
                ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null),
                ResponseField.forString("reason", "reason", null, true, null),
                ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                ResponseField.forObject("channelInfo", "channelInfo", null, true, null)
            )

            /**
             * Reads all eleven fields in descriptor order, and a missing id throws through the !!
             * operator. For the enum fields, a null string skips the let block, so userType and
             * connectionStatus stay null instead of being converted.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[1])!!,
                    userGuid = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[2]),
                    teamName = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[3]),
                    profilePic = reader.readList(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[4]) {
                        // There is no !! on this list or its items, so both a null profilePic list
                        // and null entries inside it are kept. For example, [pic, null] becomes a
                        // two-element list with a trailing null.
                        it.readObject<ProfilePic> {
                            ProfilePic.invoke(it)
                        }
                    },
                    officialTick = reader.readList(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[5]) {
                        // The officialTick list follows the same rules as profilePic: the list and
                        // its entries may be null, and each present entry is built by
                        // OfficialTick.invoke.
                        it.readObject<OfficialTick> {
                            OfficialTick.invoke(it)
                        }
                    },
                    userType = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[6])?.let { UserType.safeValueOf(it) },
                    connectionStatus = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[7])?.let { MyConnectionStatus.safeValueOf(it) },
                    reason = reader.readString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[8]),
                    skillScoreTotal = reader.readObject<SkillScoreTotal>(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[9]) {
                        // A null skillScoreTotal object gives a null property, and a present one
                        // is built by SkillScoreTotal.invoke.
                        SkillScoreTotal.invoke(it)
                    },
                    channelInfo = reader.readObject<ChannelInfo>(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[10]) {
                        // A null channelInfo object gives a null property. A present one must
                        // still carry channelUrl and customType, or ChannelInfo.invoke throws.
                        ChannelInfo.invoke(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> =
                object : ResponseFieldMapper<Edge> {
                    override fun map(responseReader: ResponseReader): Edge {
                        return GRecommendedProfile.Edge.invoke(responseReader)
                    }
                }
        }

        /**
         * Writes all eleven fields, and each nullable property is written as null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[1], this.id)
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[2], this.userGuid)
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[3], this.teamName)
                writer.writeList(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[4], this.profilePic) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            // A null list entry produces a null marshaller here, so null elements
                            // are written back in their original positions.
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
                writer.writeList(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[5], this.officialTick) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            // Entries of officialTick are handled the same way, so null entries
                            // are written back as null.
                            listItemWriter.writeObject(item?.marshaller())
                        }
                    }
                }
                // The enums are written as their rawValue strings, or as null when the property is
                // null.
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[6], this.userType?.rawValue)
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[7], this.connectionStatus?.rawValue)
                writer.writeString(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[8], this.reason)
                // A nested object is written through its own marshaller. When the property is
                // null, writeObject receives null.
                writer.writeObject(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[9], this.skillScoreTotal?.marshaller())
                writer.writeObject(GRecommendedProfile.Edge.Companion.RESPONSE_FIELDS[10], this.channelInfo?.marshaller())
            }
        }
    }

    /**
     * OfficialTick and ProfilePic share the same shape, a __typename that defaults to "Artwork"
     * and a required src, but they are kept as separate types, one for each selection in the
     * fragment.
     */
    data class OfficialTick(
        val __typename: String = "Artwork",
        val src: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are required, so a missing src throws through the !! operator.
             */
            operator fun invoke(reader: ResponseReader): OfficialTick {
                return OfficialTick(
                    __typename = reader.readString(GRecommendedProfile.OfficialTick.Companion.RESPONSE_FIELDS[0])!!,
                    src = reader.readString(GRecommendedProfile.OfficialTick.Companion.RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<OfficialTick> =
                object : ResponseFieldMapper<OfficialTick> {
                    override fun map(responseReader: ResponseReader): OfficialTick {
                        return GRecommendedProfile.OfficialTick.invoke(
                            responseReader
                        )
                    }
                }
        }

        /**
         * Writes __typename and src back under the same descriptors that invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(GRecommendedProfile.OfficialTick.Companion.RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(GRecommendedProfile.OfficialTick.Companion.RESPONSE_FIELDS[1], this.src)
            }
        }
    }

    /**
     * Used for each element of Edge.profilePic, and it has the same two required fields as
     * OfficialTick.
     */
    data class ProfilePic(
        val __typename: String = "Artwork",
        val src: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * A missing __typename or src throws here, which makes the reading of the whole
             * enclosing Edge fail.
             */
            operator fun invoke(reader: ResponseReader): ProfilePic {
                return ProfilePic(
                    __typename = reader.readString(GRecommendedProfile.ProfilePic.Companion.RESPONSE_FIELDS[0])!!,
                    src = reader.readString(GRecommendedProfile.ProfilePic.Companion.RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfilePic> =
                object : ResponseFieldMapper<ProfilePic> {
                    override fun map(responseReader: ResponseReader): ProfilePic {
                        return GRecommendedProfile.ProfilePic.invoke(responseReader)
                    }
                }
        }

        /**
         * Writes both fields in descriptor order, matching invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(GRecommendedProfile.ProfilePic.Companion.RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(GRecommendedProfile.ProfilePic.Companion.RESPONSE_FIELDS[1], this.src)
            }
        }
    }

    /**
     * Holds the skill score of one recommended user. totalScore is optional, so the object may be
     * present even when it has no score.
     */
    data class SkillScoreTotal(
        val __typename: String = "SkillScoreTotal",
        val totalScore: Int?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalScore", "totalScore", null, true, null)
            )

            /**
             * Only __typename is forced with !!. A null totalScore is kept as null.
             */
            operator fun invoke(reader: ResponseReader): SkillScoreTotal {
                return SkillScoreTotal(
                    __typename = reader.readString(GRecommendedProfile.SkillScoreTotal.Companion.RESPONSE_FIELDS[0])!!,
                    totalScore = reader.readInt(GRecommendedProfile.SkillScoreTotal.Companion.RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> =
                object : ResponseFieldMapper<SkillScoreTotal> {
                    override fun map(responseReader: ResponseReader): SkillScoreTotal {
                        return GRecommendedProfile.SkillScoreTotal.invoke(responseReader)
                    }
                }
        }

        /**
         * totalScore is written even when it is null, so a round trip keeps the missing score as
         * null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(GRecommendedProfile.SkillScoreTotal.Companion.RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(GRecommendedProfile.SkillScoreTotal.Companion.RESPONSE_FIELDS[1], this.totalScore)
            }
        }
    }
}
