/*
 * Builds and reads the GraphQL mutation that unblocks a second user by integer id. The instance
 * carries that id as its only variable, and composeRequestBody passes it to RequestComposer
 * together with the query text. On the way back, every parse overload ends in ResponseParser,
 * which calls responseFieldMapper so that Data reads the nullable unblock object and Unblock reads
 * its typename, message and status. Data and Unblock each pair a RESPONSE_FIELDS table with a
 * reader and a marshaller that index it in the same order, so a table and its reader and
 * marshaller must change together.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.ApolloResponse
import o.InputFieldMarshaller
import okio.BufferedSource as JsonReader
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.RequestComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ScalarTypeAdapters
import o.QueryDocumentMinifier
import okio.ByteString
import java.io.IOException

data class UnblockMutation(
    val secondUserId: Int
) : Mutation<UnblockMutation.Data, UnblockMutation.Data, Operation.Variables> {
    /**
     * Transient leaves this anonymous object out of Java serialization. It only reads secondUserId
     * and holds no state of its own.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // linkedMapOf keeps insertion order, so the variables serialize in a fixed order. For
        // example, an id of 42 gives {secondUserId=42}.
        override fun valueMap(): Map<String, Any?> = linkedMapOf("secondUserId" to secondUserId)

        // Writes the same id as an Int input field, which matches the Int! type declared in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                writer.writeInt("secondUserId", secondUserId)
            }
        }
    }

    override fun operationId(): String = UnblockMutation.OPERATION_ID
    override fun queryDocument(): String = UnblockMutation.QUERY_DOCUMENT
    override fun variables(): Operation.Variables = this.variables
    /**
     * Data is returned unchanged because the operation's data type and wrapped type are the same
     * class.
     */
    override fun wrapData(data: UnblockMutation.Data?): UnblockMutation.Data? = data
    override fun name(): OperationName = UnblockMutation.OPERATION_NAME
    /**
     * ResponseParser calls this mapper to build Data from the response's data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        responseReader ->
        Data.invoke(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): ApolloResponse<Data> =
        parse(jsonReader, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader, customScalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<UnblockMutation.Data> = ResponseParser.parse(jsonReader, this,
        customScalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then reuses
     * the reader overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, customScalarTypeAdapters: ScalarTypeAdapters):
            ApolloResponse<UnblockMutation.Data> = parse(okio.Buffer().write(byteString),
        customScalarTypeAdapters)

    /**
     * By default the body holds the full query document, does not use automatic persisting, and
     * uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = RequestComposer.compose(this,
        false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        useAutoPersist: Boolean,
        composeQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(this, useAutoPersist, composeQueryDocument,
        scalarTypeAdapters)

    data class Data(
        val unblock: Unblock?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeObject(RESPONSE_FIELDS[0], unblock?.marshaller())
        }

        companion object {
            /**
             * The argument map marks secondUserId as a Variable reference, so its value is taken
             * from this operation's variables rather than a literal. The true flag lets unblock be
             * null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("unblock", "unblock", mapOf("secondUserId" to mapOf(
                    "kind" to "Variable", "variableName" to "secondUserId")), true, null)
            )

            /**
             * Reads the single field through its RESPONSE_FIELDS entry and hands the nested reader
             * to Unblock's invoke.
             */
            operator fun invoke(reader: ResponseReader): UnblockMutation.Data {
                return Data(
                    unblock = reader.readObject<Unblock>(RESPONSE_FIELDS[0]) {
                        reader2 ->
                        Unblock(reader2)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<UnblockMutation.Data> = ResponseFieldMapper {
                responseReader ->
                this.invoke(responseReader)
            }
        }
    }

    data class Unblock(
        val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    ) {
        /**
         * Writes the fields in the same order as RESPONSE_FIELDS. Status is written as its raw
         * string value, the same form it is read back from.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
        }

        companion object {
            /**
             * All three fields are non-null (the false flag). Status is declared as an enum but
             * travels as a string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            /**
             * Each !! throws NullPointerException if the reader returns null for a required field.
             * A response missing message or status therefore fails parsing instead of producing a
             * partial object.
             */
            operator fun invoke(reader: ResponseReader): UnblockMutation.Unblock = Unblock(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                message = reader.readString(RESPONSE_FIELDS[1])!!,
                status = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
            )

            fun Mapper(): ResponseFieldMapper<UnblockMutation.Unblock> = ResponseFieldMapper {
                responseReader ->
                this.invoke(responseReader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Minified once, when the companion object initializes. The $secondUserId references must
         * match the variable name used in valueMap and in the marshaller.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UnblockMutation(\$secondUserId: Int!) {\n  unblock(secondUserId: \$secondUserId) {\n    __typename\n    message\n    status\n  }\n}")

        /**
         * Gives the request its operation name, which matches the name in the query document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UnblockMutation"
        }
    }
}
