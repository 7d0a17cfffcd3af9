/*
 * Describes the logoutFromAllDevices GraphQL mutation, which takes an optional appInfo input and
 * reads back a typename and a message. On the request side, the variables object exposes appInfo
 * both as a plain map and as an input marshaller, and composeRequestBody passes the whole
 * operation to ApolloRequestComposer. On the response side, parse delegates to ResponseDecoder,
 * and responseFieldMapper builds Data and, inside it, LogoutFromAllDevices from a ResponseReader.
 * Each nested type also has a marshaller that writes its fields back in the same order as its
 * RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import o.ApolloResponse
import o.ByteStringSource
import o.InputFieldMarshaller
import o.InputFieldWriter
import o.OptionalInput
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseWriter
import o.ScalarTypeAdapters
import o.BufferedSource
import o.ApolloRequestComposer
import o.Operation
import o.QueryDocumentMinifier
import o.ResponseDecoder
import okio.ByteString
import java.io.IOException

public data class LogoutFromAllDevicesMutation(
    public val appInfo: OptionalInput<AppInfoRequest?> = OptionalInput.absent()
) : Mutation<LogoutFromAllDevicesMutation.Data, LogoutFromAllDevicesMutation.Data, Operation.Variables> {
    // Only variables that were explicitly set are sent with the request.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Checking defined rather than null keeps two cases apart: an absent input leaves the
            // key out, while an input set to null puts appInfo in the map with a null value.
            if (appInfo.defined) {
                result["appInfo"] = appInfo.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (appInfo.defined) {
                        // When appInfo is defined but holds null, the safe call passes a null
                        // marshaller, so the field is still written, as null, instead of being
                        // skipped.
                        writer.writeObject("appInfo", appInfo.value?.marshaller())
                    }
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The raw and wrapped data share the Data type, so the value is returned unchanged.
     */
    override fun wrapData(`data`: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Each call builds a fresh mapper that reads the top-level Data from the given response
     * reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper<Data> { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            ResponseDecoder.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(ByteStringSource().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            ApolloRequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            ApolloRequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = ApolloRequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        public val logoutFromAllDevices: LogoutFromAllDevices?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], logoutFromAllDevices?.marshaller())
        }

        public companion object {
            /**
             * The arguments map binds the field's appInfo argument to the operation variable of
             * the same name, and the true flag marks the field as optional, matching the nullable
             * logoutFromAllDevices property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                      "logoutFromAllDevices", "logoutFromAllDevices",
                    mapOf<String, Any>(
                        "appInfo" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "appInfo"
                        )),
                    true,
                    null
                    )
            )

            public operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The nested reader is handed a reader scoped to the logoutFromAllDevices object,
                // and the result may be null because the field is optional.
                val logoutFromAllDevices = readObject<LogoutFromAllDevices>(RESPONSE_FIELDS[0]) { reader ->
                    LogoutFromAllDevices(reader)
                }
                Data(logoutFromAllDevices)
            }

            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
                invoke(it)
            }
        }
    }

    data class LogoutFromAllDevices(
        public val __typename: String = "LogoutFromAllDevicesResponse",
        public val msg: String
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], msg)
        }

        public companion object {
            /**
             * Both fields are declared non-optional, and the reader and marshaller rely on this
             * order: index 0 is the typename and index 1 is the message.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("msg", "msg", null, false, null)
            )

            public operator fun invoke(reader: ResponseReader): LogoutFromAllDevices = reader.run {
                // The non-null assertions throw if the server omits either field or sends null, so
                // a malformed response fails during parsing rather than producing a partial
                // object.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val msg = readString(RESPONSE_FIELDS[1])!!
                LogoutFromAllDevices(__typename, msg)
            }

            public fun Mapper(): ResponseFieldMapper<LogoutFromAllDevices> =
                    ResponseFieldMapper<LogoutFromAllDevices> {
                invoke(it)
            }
        }
    }

    public companion object {
        public const val OPERATION_ID: String = ""

        /**
         * The document is minified once, when the companion object is initialized, and the escaped
         * dollar signs keep Kotlin from treating the variable reference as a string template.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation logoutFromAllDevices(\$appInfo: AppInfoRequest) {\n" +
                "  logoutFromAllDevices(appInfo:\$appInfo) {\n" +
                "    __typename\n" +
                "    msg\n" +
                "  }\n" +
                "}"
                    )

        public val OPERATION_NAME: OperationName = object : OperationName {
            // This name must match the operation name written inside the query document above.
            override fun name(): String = "logoutFromAllDevices"
        }
    }
}
