/*
 * Defines a GraphQL query that sends one required groupId string and reads back a single non-null
 * boolean. The query object supplies the minified query text, the operation name and a variables
 * object, which OperationRequestBodyComposer turns into the request body. Every parse overload
 * ends at SimpleOperationResponseParser. That parser gets Data through responseFieldMapper, which
 * reads the boolean with Data.invoke. Both the query and Data are value-like: copy, equals,
 * hashCode and toString cover only their one property.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.ApolloResponse
import o.OperationName
import o.ScalarTypeAdapters
import java.io.IOException
import okio.ByteString
import o.BufferedSource
import o.SimpleOperationResponseParser
import o.Buffer
import o.QueryDocumentMinifier
import o.ResponseWriter
import o.ResponseFieldMarshaller
import o.Operation
import o.ResponseFieldMapper
import o.ResponseReader
import o.OperationRequestBodyComposer
import o.InputFieldMarshaller
import o.InputFieldWriter

class CanCreateRecurringContestsQuery(val groupId: String) :
    Query<CanCreateRecurringContestsQuery.Data, CanCreateRecurringContestsQuery.Data, Operation.Variables> {
    @Throws(IOException::class)
    override fun parse(request: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<CanCreateRecurringContestsQuery.Data> {
        // The parser is given this operation so it can call responseFieldMapper and wrapData to
        // build the typed result.
        return SimpleOperationResponseParser.parse(request, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<CanCreateRecurringContestsQuery.Data> {
        // Writing the bytes into a fresh Buffer lets the byte-string form reuse the stream parser.
        // The two shorter overloads below add ScalarTypeAdapters.DEFAULT and end up here or at the
        // stream form.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(request: BufferedSource): ApolloResponse<CanCreateRecurringContestsQuery.Data> {
        return parse(request, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(string: ByteString): ApolloResponse<CanCreateRecurringContestsQuery.Data> {
        return parse(string, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The defaults pass autoPersistQueries false and withQueryDocument true, so the full query
     * text always goes in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    public override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    public override fun name(): OperationName = OPERATION_NAME

    public override fun operationId(): String = OPERATION_ID

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The data is returned unchanged, because the data type and the wrapped type are the same Data
     * class.
     */
    public override fun wrapData(`data`: CanCreateRecurringContestsQuery.Data?): CanCreateRecurringContestsQuery.Data? = `data`

    public override fun variables(): Operation.Variables = variables

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "groupId" must match $groupId in QUERY_DOCUMENT and the variableName bound in
        // Data's RESPONSE_FIELDS.
        public override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>("groupId" to this@CanCreateRecurringContestsQuery.groupId)

        public override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            public override fun marshal(writer: InputFieldWriter) {
                // groupId is a non-null String, so it is always written, which fits the String!
                // type declared in the query.
                writer.writeString("groupId", this@CanCreateRecurringContestsQuery.groupId)
            }
        }
    }

    public operator fun component1(): String = groupId

    public fun copy(groupId: String = this.groupId): CanCreateRecurringContestsQuery {
        return CanCreateRecurringContestsQuery(groupId)
    }

    override fun toString(): String = "CanCreateRecurringContestsQuery(groupId=$groupId)"

    override fun hashCode(): Int {
        // The hash and equality depend only on groupId, so two queries built with the same groupId
        // compare equal and hash alike.
        var result: Int = groupId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanCreateRecurringContestsQuery) return false
        return groupId as Any? == other.groupId as Any?
    }

    companion object {
        /**
         * The text is minified once, when the companion is initialised, and every instance shares
         * it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CanCreateRecurringContests(\$groupId: String!) {\n  canCreateRecurringContests(groupId: \$groupId)\n}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CanCreateRecurringContests"
        }

        const val OPERATION_ID: String = ""
    }

    class Data(val canCreateRecurringContests: Boolean) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            public override fun marshal(writer: ResponseWriter) {
                // The value is written with the same field definition used for reading, and index
                // 0 is the only entry.
                writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.canCreateRecurringContests)
            }
        }

        public operator fun component1(): Boolean = canCreateRecurringContests

        public fun copy(canCreateRecurringContests: Boolean = this.canCreateRecurringContests): CanCreateRecurringContestsQuery.Data = Data(canCreateRecurringContests)

        override fun toString(): String = "Data(canCreateRecurringContests=$canCreateRecurringContests)"

        override fun hashCode(): Int {
            // true hashes to 1 and false to 0, which fits equals comparing only this flag.
            var result: Int = if (canCreateRecurringContests) 1 else 0
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanCreateRecurringContestsQuery.Data) return false
            return canCreateRecurringContests as Any? == other.canCreateRecurringContests as Any?
        }

        companion object {
            /**
             * The response key and field name are both canCreateRecurringContests. The argument
             * map binds its groupId argument to the query variable of the same name. false marks
             * the field as not optional, and null means no conditions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    "canCreateRecurringContests",
                    "canCreateRecurringContests",
                    mapOf("groupId" to mapOf("kind" to "Variable", "variableName" to "groupId")),
                    false,
                    null
                )
            )

            public operator fun invoke(reader: ResponseReader): CanCreateRecurringContestsQuery.Data {
                // !! makes a missing or null value throw NullPointerException instead of
                // defaulting to false.
                val canCreateRecurringContests = reader.readBoolean(RESPONSE_FIELDS[0])!!
                return Data(canCreateRecurringContests)
            }

            /**
             * Each call builds a new mapper that passes the reader to Data.invoke.
             */
            public fun Mapper(): ResponseFieldMapper<CanCreateRecurringContestsQuery.Data> = object : ResponseFieldMapper<CanCreateRecurringContestsQuery.Data> {
                public override fun map(responseReader: ResponseReader): CanCreateRecurringContestsQuery.Data {
                    return Data(
                        responseReader
                    )
                }
            }
        }
    }
}
