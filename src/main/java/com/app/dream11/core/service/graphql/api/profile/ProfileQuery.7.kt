/*
 * Maps the profile query's GraphQL response to and from Kotlin data classes for recent matches,
 * recent performance, skill score and tag artwork, using Apollo's reader and writer. In each
 * class, a companion invoke reads fields from a ResponseReader using descriptors from its
 * RESPONSE_FIELDS array, a marshaller writes them back through the same descriptors, and Mapper
 * wraps invoke for Apollo. Nested objects are parsed by handing the reader to the child's invoke,
 * so RecentPerformance builds RecentMatches, which builds a Fragments holder around
 * GRecentPerformance. Required fields are unwrapped with !!, so a missing value throws during
 * parsing instead of yielding a partial object.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance

/**
 * Declares the operation with Data as both its raw and wrapped result type and plain
 * Operation.Variables; the nested classes are the pieces its response is assembled from.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    /**
     * Data Class for RecentMatches
     */
    data class RecentMatches( 
        val __typename: String = "PaginatedRecentMatches",
        val fragments: Fragments
    ) { 
        /**
         * Writes __typename first, then lets Fragments write the fragment's fields into the same
         * writer, so the output stays flat, matching how the input is read.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments( 
            val gRecentPerformance: GRecentPerformance
        ) {
            /**
             * Delegates entirely to the fragment's own marshaller through writeFragment, so this
             * holder adds no fields of its own.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(gRecentPerformance.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
        
                /**
                 * The fragment is read from the same reader as the enclosing RecentMatches rather
                 * than from a nested object, and !! makes a response without the
                 * GRecentPerformance data fail here.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val gRecentPerformance = reader.readFragment<GRecentPerformance>(RESPONSE_FIELDS[0]) { reader ->
                        GRecentPerformance.invoke(reader)
                    }!!
                    return Fragments(gRecentPerformance)
                }

                /**
                 * Mapper only wraps invoke as a ResponseFieldMapper so Apollo can call it with a
                 * reader; it adds no logic of its own.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper.invoke { reader ->
                        Fragments.invoke(reader)
                    }
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then passes the same reader on to Fragments, so the fragment
             * fields are expected at the same level as __typename.
             */
            operator fun invoke(reader: ResponseReader): RecentMatches {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return RecentMatches(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<RecentMatches> {
                return ResponseFieldMapper.invoke { reader ->
                    RecentMatches.invoke(reader)
                }
            }
        }
    }

    /**
     * Data Class for RecentPerformance
     */
    data class RecentPerformance( 
        val __typename: String = "RecentPerformance",
        val recentMatches: RecentMatches?
    ) { 
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())
            }
        }

        companion object {
            /**
             * The recentMatches descriptor forwards the operation's limit and after variables as
             * field arguments, and its true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forObject("recentMatches", "recentMatches", mapOf(
                  "limit" to  mapOf(
                    "kind" to "Variable",
                    "variableName" to "limit"
                  ),
                  "after" to  mapOf(
                    "kind" to "Variable",
                    "variableName" to "after"
                  )
                ), true, null)
            )

            operator fun invoke(reader: ResponseReader): RecentPerformance {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readObject yields null when recentMatches is absent or null, and the lambda runs
                // only for a present object; the marshaller's safe call then hands null to
                // writeObject in the same case.
                val recentMatches = reader.readObject<RecentMatches>(RESPONSE_FIELDS[1]) { reader ->
                    RecentMatches.invoke(reader)
                }
                return RecentPerformance(__typename, recentMatches)
            }

            fun Mapper(): ResponseFieldMapper<RecentPerformance> {
                return ResponseFieldMapper.invoke { reader ->
                    RecentPerformance.invoke(reader)
                }
            }
        }
    }

    /**
     * Data Class for SkillScore
     */
    data class SkillScore( 
        val __typename: String = "SkillScore",
        val totalScore: Int?,
        val matchesRemaining: Int
    ) { 
        /**
         * totalScore may be written as null, while matchesRemaining is always a plain Int by this
         * point.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalScore)
                writer.writeInt(RESPONSE_FIELDS[2], matchesRemaining)
            }
        }

        companion object {
            /**
             * Positions here must match both invoke and marshaller, since each accesses fields by
             * index; a new field needs its descriptor appended and read and written at that same
             * index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forInt("totalScore", "totalScore", null, true, null), 
                ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SkillScore {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val totalScore = reader.readInt(RESPONSE_FIELDS[1])
                // The !! enforces the non-null flag in the matchesRemaining descriptor, so a null
                // value throws instead of silently becoming zero.
                val matchesRemaining = reader.readInt(RESPONSE_FIELDS[2])!!
                return SkillScore(__typename, totalScore, matchesRemaining)
            }

            fun Mapper(): ResponseFieldMapper<SkillScore> {
                return ResponseFieldMapper.invoke { reader ->
                    SkillScore.invoke(reader)
                }
            }
        }
    }

    /**
     * Data Class for Tag
     */
    data class Tag( 
        val __typename: String = "Artwork",
        val src: String
    ) { 
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), 
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are required; the "Artwork" default matters only when a Tag is built
             * directly, because invoke always passes the typename read from the response.
             */
            operator fun invoke(reader: ResponseReader): Tag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                return Tag(__typename, src)
            }

            fun Mapper(): ResponseFieldMapper<Tag> {
                return ResponseFieldMapper.invoke { reader ->
                    Tag.invoke(reader)
                }
            }
        }
    }
}
