/*
 * Converts a paginated list of recent matches between GraphQL response data and Kotlin objects, in
 * both directions. Each nested class pairs a private RESPONSE_FIELDS table with an invoke reader
 * and a marshaller writer, and both use the same array indexes, so the table order fixes which
 * value goes with which field. Reading starts at GRecentPerformance.invoke and recurses into Edge,
 * then into Tour, Squad (and its Flag items) and BestUserTeam. Every field declared non-nullable
 * is forced with !!, so a missing value throws NullPointerException during parsing instead of
 * yielding a partial object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import o.FieldMapper
import o.FieldMarshaller
import o.FieldReader
import java.util.Date

/**
 * Top-level result of the fragment; edges is the only nullable field here, so an absent list is
 * kept as null rather than turned into an empty list.
 */
data class GRecentPerformance(
    val __typename: String = "PaginatedRecentMatches",
    val edges: List<Edge>?
) {
    /**
     * Writes __typename first, then the edges; the list lambda does nothing when edges is null,
     * and otherwise hands each edge's own marshaller to the item writer in list order.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each Edge serialises itself, so this writer never touches Edge's fields directly.
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }

    companion object {
        /**
         * Index 0 is __typename and index 1 is edges; invoke and marshaller both address fields by
         * these positions, and only edges is flagged nullable (the true argument).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("edges", "edges", null, true, null)
        )

        /**
         * Query text selecting the same fields that the nested RESPONSE_FIELDS tables read,
         * including __typename at every level; adding a field here without adding it to the
         * matching table and constructor leaves it unread.
         */
        val FRAGMENT_DEFINITION: String = """
            fragment GRecentPerformance on PaginatedRecentMatches {
              __typename
              edges {
                __typename
                id
                tour {
                  __typename
                  id
                }
                name
                startTime
                userTeamsCount
                dreamTeamPoints
                roundResult
                slug
                displayName
                squads {
                  __typename
                  flag {
                    __typename
                    src
                  }
                  shortName
                }
                bestUserTeam {
                  __typename
                  id
                  totalPoints
                }
              }
            }
        """.trimIndent()

        /**
         * A null edges list stays null, but a null item inside a present list fails the value!!
         * map, so a list such as [edge, null] throws instead of being filtered.
         */
        operator fun invoke(reader: FieldReader): GRecentPerformance =
            GRecentPerformance(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Edge(reader)
                    }
                }?.map { value ->
                    value!!
                }
            )

        /**
         * Wraps invoke as a FieldMapper so the fragment can be handed to code that expects that
         * interface instead of a direct call.
         */
        fun Mapper() = FieldMapper { responseReader ->
            invoke(responseReader)
        }
    }

    /**
     * One recent match; tour and dreamTeamPoints are the only nullable properties, matching the
     * true nullability flags at indexes 2 and 6 of its field table.
     */
    data class Edge(
        val __typename: String = "RecentMatch",
        val id: Int,
        val tour: Tour?,
        val name: String,
        val startTime: Date,
        val userTeamsCount: Int,
        val dreamTeamPoints: Double?,
        val roundResult: String,
        val slug: String,
        val displayName: String,
        val squads: List<Squad>,
        val bestUserTeam: BestUserTeam
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            // A null tour passes a null marshaller, so the object field is written as absent
            // instead of throwing.
            writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
            writer.writeString(RESPONSE_FIELDS[3], name)
            // The cast is needed because the table is typed as ResponseField; it holds only
            // because index 4 is built with forCustomType using CustomType.DATE.
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
            writer.writeInt(RESPONSE_FIELDS[5], userTeamsCount)
            // dreamTeamPoints may be null and is passed through unchanged.
            writer.writeDouble(RESPONSE_FIELDS[6], dreamTeamPoints)
            writer.writeString(RESPONSE_FIELDS[7], roundResult)
            writer.writeString(RESPONSE_FIELDS[8], slug)
            writer.writeString(RESPONSE_FIELDS[9], displayName)
            writer.writeList(RESPONSE_FIELDS[10], squads) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            // bestUserTeam is non-nullable, so its marshaller is called directly with no null
            // check.
            writer.writeObject(RESPONSE_FIELDS[11], bestUserTeam.marshaller())
        }

        companion object {
            /**
             * Positions 0 to 11 must stay in step with both invoke and marshaller; swapping two
             * entries would read and write values under the wrong field names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forObject("tour", "tour", null, true, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false,
                    CustomType.DATE, null),
                ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, null),
                ResponseField.forDouble("dreamTeamPoints", "dreamTeamPoints", null, true, null),
                ResponseField.forString("roundResult", "roundResult", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null),
                ResponseField.forString("displayName", "displayName", null, false, null),
                ResponseField.forList("squads", "squads", null, false, null),
                ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
            )

            /**
             * Besides the forced scalars, the squads list must be present and contain no null
             * items, and bestUserTeam must be present; only tour and dreamTeamPoints may come back
             * null.
             */
            operator fun invoke(reader: FieldReader): Edge = Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                tour = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                    Tour(reader)
                },
                name = reader.readString(RESPONSE_FIELDS[3])!!,
                startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                userTeamsCount = reader.readInt(RESPONSE_FIELDS[5])!!,
                dreamTeamPoints = reader.readDouble(RESPONSE_FIELDS[6]),
                roundResult = reader.readString(RESPONSE_FIELDS[7])!!,
                slug = reader.readString(RESPONSE_FIELDS[8])!!,
                displayName = reader.readString(RESPONSE_FIELDS[9])!!,
                squads = reader.readList(RESPONSE_FIELDS[10]) { reader ->
                    reader.readObject { reader ->
                        Squad(reader)
                    }
                }!!.map { value ->
                    value!!
                },
                bestUserTeam = reader.readObject(RESPONSE_FIELDS[11]) { reader ->
                    BestUserTeam(reader)
                }!!
            )

            fun Mapper() = FieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Minimal tour reference holding only its typename and numeric id.
     */
    data class Tour(
        val __typename: String = "BasicTour",
        val id: Int
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Both fields are forced, so a tour object lacking id throws even though the tour
             * itself is optional on Edge.
             */
            operator fun invoke(reader: FieldReader): Tour = Tour(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!
            )

            fun Mapper() = FieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * A squad carries a list of Flag objects under the singular name flag, plus its short name.
     */
    data class Squad(
        val __typename: String = "BasicSquad",
        val flag: List<Flag>,
        val shortName: String
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], flag) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeString(RESPONSE_FIELDS[2], shortName)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("flag", "flag", null, false, null),
                ResponseField.forString("shortName", "shortName", null, false, null)
            )

            /**
             * The flag list must be present and free of null items, or the !! calls throw; an
             * empty list is accepted.
             */
            operator fun invoke(reader: FieldReader): Squad = Squad(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                flag = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Flag(reader)
                    }
                }!!.map { value ->
                    value!!
                },
                shortName = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper() = FieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Best-scoring team for the match, with totalPoints as a non-nullable Double.
     */
    data class BestUserTeam(
        val __typename: String = "UserTeamPoints",
        val id: Int,
        val totalPoints: Double
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
            )

            /**
             * All three fields are forced, so a missing totalPoints throws rather than defaulting
             * to zero.
             */
            operator fun invoke(reader: FieldReader): BestUserTeam = BestUserTeam(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!
            )

            fun Mapper() = FieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    /**
     * Artwork reference whose only data is its src string.
     */
    data class Flag(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * src is forced, so a flag without it aborts parsing of the enclosing squad and,
             * through it, the whole edge.
             */
            operator fun invoke(reader: FieldReader): Flag = Flag(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper() = FieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }
}
