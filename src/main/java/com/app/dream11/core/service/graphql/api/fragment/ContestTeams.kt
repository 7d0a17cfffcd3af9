/*
 * Converts one GraphQL user-team fragment between Apollo's response reader and writer and Kotlin
 * data objects. Each class keeps a private RESPONSE_FIELDS array. Its companion invoke reads the
 * fields by index to build an instance, and its marshaller writes the same fields back at the same
 * indices. The outer class hands the nested user and winning-amount objects to their own invoke
 * and marshaller. FRAGMENT_DEFINITION holds the fragment text whose selection these arrays mirror.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * rank and winningAmount are the only nullable properties, matching the two fields flagged
 * nullable in RESPONSE_FIELDS.
 */
data class ContestTeams(
    val __typename: String = "UserTeam",
    val id: Int,
    val name: String,
    val user: User,
    val rank: Int?,
    val winningAmount: WinningAmount?
) {
    /**
     * Each value is written at the index it is read from. A null winningAmount passes null to
     * writeObject in place of a nested marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeObject(RESPONSE_FIELDS[3], user.marshaller())
        writer.writeInt(RESPONSE_FIELDS[4], rank)
        writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
    }

    companion object {
        /**
         * The fourth argument marks nullability, and only rank and winningAmount pass true. invoke
         * and marshaller both rely on this index order, so reordering the array without updating
         * them would pair values with the wrong fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forObject("user", "user", null, false, null),
            ResponseField.forInt("rank", "rank", null, true, null),
            ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
        )

        /**
         * trimMargin strips each line up to and including its leading "|", so the indentation here
         * does not reach the fragment text.
         */
        val FRAGMENT_DEFINITION: String = """
        |fragment ContestTeams on UserTeam {
        |  __typename
        |  id
        |  name
        |  user {
        |    __typename
        |    id
        |  }
        |  rank
        |  winningAmount {
        |    __typename
        |    amount
        |  }
        |}
        """.trimMargin()

        /**
         * Required fields are unwrapped with !!, so a response lacking __typename, id, name or
         * user throws NullPointerException rather than yielding a partial object. Each lambda's
         * reader parameter shadows the outer one and reads only the nested object.
         */
        operator fun invoke(reader: ResponseReader): ContestTeams {
            return ContestTeams(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!,
            user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
                User(reader)
            }!!,
            rank = reader.readInt(RESPONSE_FIELDS[4]),
            winningAmount = reader.readObject<WinningAmount>(RESPONSE_FIELDS[5]) { reader ->
                WinningAmount(reader)
            }
            )
        }
        
        /**
         * Wraps invoke so Apollo can call it as a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<ContestTeams> = ResponseFieldMapper { responseReader -> ContestTeams(responseReader) }
    }

    data class User(
        val __typename: String = "User",
        val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Both fields are required, so either one missing throws at its !!.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!
                )
            }
            
            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { responseReader -> User(responseReader) }
        }
    }

    data class WinningAmount(
        val __typename: String = "Currency",
        val amount: Double
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * amount is read as a Double and must be present, or its !! throws.
             */
            operator fun invoke(reader: ResponseReader): WinningAmount {
                return WinningAmount(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                amount = reader.readDouble(RESPONSE_FIELDS[1])!!
                )
            }
            
            fun Mapper(): ResponseFieldMapper<WinningAmount> = ResponseFieldMapper { responseReader -> WinningAmount(responseReader) }
        }
    }
}
