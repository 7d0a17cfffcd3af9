/*
 * Describes a GraphQL mutation that reports a chat message, and handles both sending it and
 * reading the reply. The constructor's six values are turned into request variables by the
 * variables object; composeRequestBody hands this operation to RequestBodyComposer, which draws on
 * queryDocument, name and variables. The parse overloads all end in OperationResponseParser with
 * this operation, and responseFieldMapper reads the reply through Data.invoke and then
 * ReportMessage.invoke. The result is a Data holding one ReportMessage with a type name and an
 * optional message text.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ApolloResponse
import com.apollographql.apollo.api.Operation as GraphqlOperation
import o.InputFieldMarshaller
import o.OperationName
import o.OperationResponseParser
import o.OptionalInput
import o.QueryDocumentMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ResponseSource
import o.ScalarTypeAdapters
import o.SourceBuffer
import okio.ByteString

data class ReportMessageMutation(
    val publisherId: Int,
    val reasonId: Int,
    val reason: OptionalInput<String> = OptionalInput.absent(),
    val userComments: OptionalInput<String> = OptionalInput.absent(),
    val channelUrl: String,
    val messageId: String
) : Mutation<ReportMessageMutation.Data, ReportMessageMutation.Data, GraphqlOperation.Variables> {
    /**
     * The anonymous object reads the constructor properties each time it is called, so every call
     * reflects this instance's current values.
     */
    @Transient
    private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables() {
        // Writes publisherId, reasonId, channelUrl and messageId every time. The two optional
        // inputs are written only when defined and are otherwise left out entirely. For example,
        // an absent reason with defined userComments writes five fields.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("publisherId", publisherId)
                writer.writeInt("reasonId", reasonId)
                if (reason.defined) {
                    writer.writeString("reason", reason.value)
                }
                if (userComments.defined) {
                    writer.writeString("userComments", userComments.value)
                }
                writer.writeString("channelUrl", channelUrl)
                writer.writeString("messageId", messageId)
            }
        }

        // Uses the same keys and the same omission rule as marshaller. A variable added to one
        // must be added to the other, and each key must match a $ variable name in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                this["publisherId"] = publisherId
                this["reasonId"] = reasonId
                if (reason.defined) {
                    this["reason"] = reason.value
                }
                if (userComments.defined) {
                    this["userComments"] = userComments.value
                }
                this["channelUrl"] = channelUrl
                this["messageId"] = messageId
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): GraphqlOperation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parse overloads form a chain: ByteString becomes a SourceBuffer, then a ResponseSource,
     * then goes to OperationResponseParser. Overloads without an adapters argument use
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> =
        parse(SourceBuffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: ResponseSource): ApolloResponse<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        source: ResponseSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> =
        OperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, as named in the
     * three-argument overload, so the default body includes the full query document.
     */
    override fun composeRequestBody(): ByteString =
        RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The data type and the wrapped type are the same Data here, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    /**
     * Each reader given to this mapper produces a fresh Data through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    companion object {
        const val OPERATION_ID: String = ""
        /**
         * Minified once when the companion is initialised. The document declares publisherId,
         * reasonId, channelUrl and messageId as non-null (!), matching the required constructor
         * properties. reason and userComments are nullable, matching their OptionalInput types.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation ReportMessageMutation(\$publisherId: Int!, \$reasonId: Int!, \$reason: String, \$userComments: String, \$channelUrl: String!, \$messageId: String!) {\n  reportMessage(publisherId:\$publisherId, reasonId:\$reasonId, reason:\$reason, userComments:\$userComments, channelUrl:\$channelUrl, messageId:\$messageId) {\n    __typename\n    message\n  }\n}"
        )
        /**
         * Supplies the name returned by name(), which matches the operation name inside
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ReportMessageMutation"
            }
        }
    }
    /**
     * The "Result" default applies only when the class is built directly. Parsing always passes
     * the type name read from the response.
     */
    data class ReportMessage(
        val __typename: String = "Result",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {
            /**
             * Indexes 0 and 1 are shared by marshaller and invoke, so the field order must stay
             * fixed. The fourth argument marks message as optional and __typename as required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * The !! throws if the response lacks __typename. message may be null.
             */
            operator fun invoke(reader: ResponseReader): ReportMessage =
                ReportMessage(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )

            /**
             * Gives the same result as invoke, wrapped as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<ReportMessage> = ResponseFieldMapper { responseReader ->
                ReportMessage(responseReader)
            }
        }
    }

    /**
     * Wraps the single reportMessage object and writes it back out as a nested object through its
     * own marshaller.
     */
    data class Data(val reportMessage: ReportMessage) : GraphqlOperation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    this@Data.reportMessage.marshaller()
                )
            }
        }

        companion object {
            /**
             * The arguments map records each reportMessage argument as a reference to the variable
             * of the same name, mirroring QUERY_DOCUMENT. The false flag marks the field as
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "reportMessage",
                    "reportMessage",
                    mapOf(
                        "publisherId" to
                            mapOf("kind" to "Variable",
                                "variableName" to "publisherId"),
                        "reasonId" to
                            mapOf("kind" to "Variable",
                                "variableName" to "reasonId"),
                        "reason" to
                            mapOf("kind" to "Variable",
                                "variableName" to "reason"),
                        "userComments" to
                            mapOf("kind" to "Variable",
                                "variableName" to "userComments"),
                        "channelUrl" to
                            mapOf("kind" to "Variable",
                                "variableName" to "channelUrl"),
                        "messageId" to
                            mapOf("kind" to "Variable",
                                "variableName" to "messageId")
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The nested reader builds ReportMessage, and the !! makes parsing throw when
                // reportMessage is null or missing rather than return a Data without it.
                val reportMessage = reader.readObject<ReportMessage>(RESPONSE_FIELDS[0]) { reader ->
                    ReportMessage(reader)
                }!!
                return Data(reportMessage)
            }

            /**
             * Gives the same result as invoke, and matches the outer responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }
        }
    }}
