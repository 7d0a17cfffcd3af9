/*
 * Defines a GraphQL query that looks up one user by integer id and maps the reply into nested
 * immutable data classes: the user's GUID, connection status, total skill score and head-to-head
 * score. The query object gives the Apollo runtime its variables, document text, operation id and
 * name. Every parse overload ends in SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data then reads User, and User reads its two nested objects,
 * each through its companion invoke. Each class also has a marshaller that writes fields back by
 * the same RESPONSE_FIELDS indices its reader uses, so each array must stay in step with its
 * constructor order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import o.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.Response
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import o.SimpleOperationResponseParser
import okio.ByteString

/**
 * The only state is userId, so as a data class two queries with the same id are equal and hash
 * alike.
 */
data class GetOpponentInformationForChatWindowQuery(
    val userId: Int,
) : Query<GetOpponentInformationForChatWindowQuery.Data, GetOpponentInformationForChatWindowQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order for the variables; with userId 42 this yields
            // {"userId": 42}.
            val map = LinkedHashMap<String, Any?>()
            map["userId"] = this@GetOpponentInformationForChatWindowQuery.userId
            return map
        }

        // Writes the same single Int under the same key as valueMap, so a new variable must be
        // added to both.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer ->
                writer.writeInt("userId", this@GetOpponentInformationForChatWindowQuery.userId)
            }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper {
            Data(it)
        }

    /**
     * The other three parse overloads all delegate here, so response parsing has a single path.
     */
    override fun parse(dataSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(dataSource, this, scalarTypeAdapters)
    }

    override fun parse(dataSource: BufferedSource): Response<Data> = parse(dataSource, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource path can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the defaults: no automatic persisted queries, the full query document included, and the
     * default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val user: User) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // Delegates to User's marshaller, which writes the nested selection under the
                // "user" key.
                it.writeObject(RESPONSE_FIELDS[0], user.marshaller())
            }

        companion object {
            /**
             * The "id" argument is a variable reference, so the server binds it to the query's
             * userId; false marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "user", "user",
                        mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId")),
                        false,
                        null
                    )
                )

            /**
             * The !! means a null or missing user throws NullPointerException instead of building
             * Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject<User>(RESPONSE_FIELDS[0]) { User(it) }!!
                )
            }

            /**
             * Wraps invoke for callers that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper {
                    invoke(it)
                }
        }
    }

    /**
     * Both counters are required Ints; for example self 3 and opponent 5 are read and written in
     * that field order.
     */
    data class HeadToHeadScore(
        val __typename: String = "HeadToHeadScore",
        val self: Int,
        val opponent: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeInt(RESPONSE_FIELDS[1], self)
                it.writeInt(RESPONSE_FIELDS[2], opponent)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("self", "self", null, false, null),
                    ResponseField.forInt("opponent", "opponent", null, false, null)
                )

            /**
             * Reads follow the RESPONSE_FIELDS indices 0 to 2, and each !! throws if the server
             * omits that value.
             */
            operator fun invoke(reader: ResponseReader): HeadToHeadScore {
                return HeadToHeadScore(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<HeadToHeadScore> =
                ResponseFieldMapper {
                    invoke(it)
                }
        }
    }

    data class SkillScoreTotal(
        val __typename: String = "SkillScoreTotal",
        val totalScore: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // totalScore may be null, and the nullable value is written as is.
                it.writeInt(RESPONSE_FIELDS[1], totalScore)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalScore", "totalScore", null, true, null)
                )

            /**
             * Only __typename is required here, and a missing totalScore becomes null.
             */
            operator fun invoke(reader: ResponseReader): SkillScoreTotal {
                return SkillScoreTotal(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> =
                ResponseFieldMapper {
                    invoke(it)
                }
        }
    }

    /**
     * The "Opponent" default only applies when constructed directly; invoke always passes the
     * server's __typename.
     */
    data class User(
        val __typename: String = "Opponent",
        val userGuid: String?,
        val relationStatus: MyConnectionStatus?,
        val skillScoreTotal: SkillScoreTotal?,
        val headToHeadScore: HeadToHeadScore?
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], userGuid)
                // The enum is sent as its rawValue string, and a null status writes null.
                it.writeString(RESPONSE_FIELDS[2], relationStatus?.rawValue)
                // A null nested object writes null rather than an empty object.
                it.writeObject(RESPONSE_FIELDS[3], skillScoreTotal?.marshaller())
                it.writeObject(RESPONSE_FIELDS[4], headToHeadScore?.marshaller())
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("userGuid", "userGuid", null, true, null),
                    ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                    ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                    ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
                )

            /**
             * relationStatus arrives as a string and is converted with safeValueOf; a null string
             * stays null and skips the conversion.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])?.let { MyConnectionStatus.Companion.safeValueOf(it) },
                    reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[3]) { SkillScoreTotal(it) },
                    reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[4]) { HeadToHeadScore(it) }
                )
            }

            fun Mapper(): ResponseFieldMapper<User> =
                ResponseFieldMapper {
                    invoke(it)
                }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() for every instance of this query.
         */
        const val OPERATION_ID: String = "7ebc1e179afb0f3e074c1e3a082414d79368e1ced7ab18537fb238e00902c9a0"

        /**
         * Minified once when the companion initializes and reused on each queryDocument() call;
         * its selection set must match the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetOpponentInformationForChatWindow(\$userId:Int!) {\n  user(id: \$userId) {\n    __typename\n    userGuid\n    relationStatus\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    headToHeadScore {\n      __typename\n      self\n      opponent\n    }\n  }\n}"
        )

        val OPERATION_NAME: OperationName =
            object : OperationName {
                // Matches the operation name declared in QUERY_DOCUMENT.
                override fun name(): String = "GetOpponentInformationForChatWindow"
            }
    }
}
