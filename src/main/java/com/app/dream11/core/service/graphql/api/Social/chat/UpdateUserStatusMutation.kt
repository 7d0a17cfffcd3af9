/*
 * Sends a GraphQL mutation that sets a status on a chat channel, and parses the reply. The outer
 * class holds the inputs, and its variables object supplies them both as a map and as a marshaller
 * that writes the request. composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * builds Data through responseFieldMapper, and Data builds UpdateUserStatus from the nested
 * object. Each RESPONSE_FIELDS array is indexed by position in both the read and write paths, so
 * its order must stay in step with those calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatusType
import java.io.IOException
import o.Buffer
import o.BufferedSource
import o.Input
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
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
 * secondUserId defaults to Input.absent(), so a caller that leaves it out sends no secondUserId
 * variable at all, not a null one.
 */
data class UpdateUserStatusMutation(
    val channelUrl: String,
    val statusType: StatusType,
    val secondUserId: Input<Int> = Input.absent()
) : Mutation<UpdateUserStatusMutation.Data, UpdateUserStatusMutation.Data, Operation.Variables> {
    /**
     * Marked so Java serialization skips it; it keeps no state of its own and reads the
     * constructor properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
                    val result = mutableMapOf<String, Any?>()
                    result["channelUrl"] = channelUrl
                    result["statusType"] = statusType
                    // Only a defined Input adds the key. A defined Input that holds null still
                    // adds "secondUserId" with a null value, while an absent one adds nothing.
                    if (secondUserId.defined) {
                    result["secondUserId"] = secondUserId.value
                    }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                        writer.writeString("channelUrl", channelUrl)
                        // The enum is written by its rawValue string here, while valueMap above
                        // keeps the StatusType object itself.
                        writer.writeString("statusType", statusType.rawValue)
                        if (secondUserId.defined) {
                        writer.writeInt("secondUserId", secondUserId.value)
                        }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new Buffer so the ByteString path reuses the BufferedSource parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The defaults turn automatic persisted queries off and include the query document, so the
     * full text of QUERY_DOCUMENT goes into the body.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): UpdateUserStatusMutation.Data = UpdateUserStatusMutation.Data(responseReader)
        }
    /**
     * updateUserStatus is nullable to match the optional flag (true) in its ResponseField. A null
     * object in the reply yields Data(null) and is not an error.
     */
    data class Data(
        val updateUserStatus: UpdateUserStatusMutation.UpdateUserStatus?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeObject(RESPONSE_FIELDS[0],
                                    updateUserStatus?.marshaller()
                                )}
        }

                companion object {
            /**
             * Each argument entry points to a variable by name. "channelUrl", "statusType" and
             * "secondUserId" must match the $-variables declared in QUERY_DOCUMENT, or the lookups
             * find no value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forObject("updateUserStatus",
                                    "updateUserStatus",
                                    mutableMapOf(
                                                "channelUrl" to mutableMapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "channelUrl"
                                                        ),
                                                "statusType" to mutableMapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "statusType"
                                                        ),
                                                "secondUserId" to mutableMapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "secondUserId"
                                                        )
                                            ),
                                    true, 
                                    null
                                ))

                        /**
                         * readObject calls the block only for a non-null object. That block turns
                         * the nested reader into an UpdateUserStatus through its companion invoke.
                         */
                        @Suppress("UNCHECKED_CAST")
            operator fun invoke(reader: ResponseReader): Data = Data(
                        reader.readObject(RESPONSE_FIELDS[0]){
                                    UpdateUserStatus(it) }
                    )

                        @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                        override fun map(responseReader: ResponseReader): UpdateUserStatusMutation.Data {
                    return invoke(responseReader)
                }
            }
        }
    }

    /**
     * __typename has a default for direct construction, but parsing always reads it from the
     * response.
     */
    data class UpdateUserStatus(
        val __typename: String = "updateUserResponse",
        val success: Boolean,
        val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                        writer.writeString(RESPONSE_FIELDS[0], __typename)
                        writer.writeBoolean(RESPONSE_FIELDS[1], success)
                        writer.writeString(RESPONSE_FIELDS[2], message)
                    }
        }

                companion object {
            /**
             * All three fields are declared non-optional (false), and the matching reads below
             * rely on that order: index 0 is __typename, 1 is success and 2 is message.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forBoolean("success", "success", null, false, null),
                        ResponseField.forString("message", "message", null, false, null)
                    )

                        /**
                         * Each read ends in !!, so a reply in which any of the three fields is
                         * null throws a NullPointerException instead of building a partial object.
                         */
                        @Suppress("UNCHECKED_CAST")
            operator fun invoke(reader: ResponseReader): UpdateUserStatus = UpdateUserStatus(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        success = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                        message = reader.readString(RESPONSE_FIELDS[2])!!
                    )

                        @Suppress("UNCHECKED_CAST")
            fun Mapper(): ResponseFieldMapper<UpdateUserStatus> = object : ResponseFieldMapper<UpdateUserStatus> {
                        override fun map(responseReader: ResponseReader): UpdateUserStatusMutation.UpdateUserStatus {
                    return invoke(responseReader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Minified once when the class loads. The resulting string is what composeRequestBody
         * sends and what queryDocument returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UpdateUserStatusMutation(\$channelUrl: String!, \$statusType: StatusType!, \$secondUserId: Int) {\n  updateUserStatus(channelUrl: \$channelUrl, statusType: \$statusType, secondUserId: \$secondUserId) {\n    __typename\n    success\n    message\n  }\n}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
                        // Returns the same name that the mutation declares inside QUERY_DOCUMENT.
                        override fun name(): String = "UpdateUserStatusMutation"
                    }
    }
}
