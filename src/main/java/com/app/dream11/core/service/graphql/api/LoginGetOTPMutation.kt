/*
 * Builds the GraphQL request that asks the server for a login one-time password for a mobile
 * number and site, and turns the reply into typed objects. A caller constructs the mutation with
 * its inputs, and the variables object exposes them either as a map or through an
 * InputFieldWriter. composeRequestBody then hands the operation and QUERY_DOCUMENT to
 * RequestBodyComposer. On the way back, every parse overload ends in ResponseParser with this
 * operation, and responseFieldMapper builds Data, which builds LoginGetOTP from seven required
 * fields. The marshallers walk the same field arrays in reverse to write objects out, so reading
 * and writing share one field order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import o.ApolloResponse
import o.BufferedInput
import o.BufferedSourceFactory
import o.DelayedRunnableState
import o.InputFieldMarshaller
import o.InputFieldWriter
import o.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ResponseWriter
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * appInfo defaults to absent, which leaves it out of both the variable map and the written input.
 * A present value that holds null is still sent, as an explicit null.
 */
data class LoginGetOTPMutation(
    val mobile: String,
    val site: String,
    val appInfo: OptionalInput<AppInfoRequest> = OptionalInput.absent()
) : Mutation<LoginGetOTPMutation.Data, LoginGetOTPMutation.Data, Operation.Variables> {
    /**
     * Returns the shared companion name object, so every instance reports the operation name
     * loginGetOTP.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This is a body property, not a constructor parameter, so data-class equals, hashCode and
     * copy ignore it; a copy gets a fresh object that reads the copy's values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A new map is built on every call. With appInfo absent it has two keys, mobile and
            // site; with appInfo present it has three, even when the value is null.
            val result = mutableMapOf<String, Any?>()
            result["mobile"] = mobile
            result["site"] = site
            // The check is on defined rather than on null, so present(null) and absent produce
            // different maps.
            if (appInfo.defined) {
                result["appInfo"] = appInfo.value
            }
            return result
        }

        // Writes the same keys in the same order as valueMap. These are variable names; the server
        // argument for mobile is mobileNumber, and Data's field arguments make that link.
        override fun marshaller(): InputFieldMarshaller {
            return object: InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("mobile", mobile)
                    writer.writeString("site", site)
                    if(appInfo.defined) {
                        // If appInfo is defined but its value is null, the safe call passes a null
                        // marshaller, so writeObject gets an explicit null instead of skipping the
                        // key.
                        writer.writeObject("appInfo", appInfo.value?.marshaller())
                    }
                }
            }
        }
    }

    /**
     * Returns the one cached variables object rather than building a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type for this mutation, so the value is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a new mapper on each call that delegates to Data.invoke, giving the same result as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * All other parse overloads end here; passing this lets the parser reach the operation's
     * response mapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedInput, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        // Wraps the bytes as a BufferedInput and reuses the stream overload with the caller's
        // adapters.
        return parse(BufferedSourceFactory().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters, which is enough because this operation reads only strings
     * and ints.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedInput): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The flags mean autoPersistQueries is false and withQueryDocument is true, so the default
     * bodies always carry the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The only overload that lets a caller choose persisted-query behaviour and whether the
     * document is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the reply: a single required object under the loginGetOTP key.
     */
    data class Data(val loginGetOTP: LoginGetOTP) : Operation.Data {
        companion object {
            /**
             * Each argument maps a server argument name to a variable; for example, mobileNumber
             * reads the mobile variable. The false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "loginGetOTP",
                    "loginGetOTP",
                    mapOf(
                        "mobileNumber" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "mobile"
                        ), "site" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "site"
                        ), "appInfo" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "appInfo"
                        )
                    ),
                    false,
                    null
                )
            )

            fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException when the reply has no loginGetOTP object, so
                // parsing fails instead of returning Data with a missing child.
                val loginGetOTP = reader.readObject<LoginGetOTP>(RESPONSE_FIELDS[0]) { LoginGetOTP.invoke(it) }!!
                return Data(loginGetOTP)
            }

            /**
             * Equivalent to the operation's responseFieldMapper and can be used where a standalone
             * mapper is needed.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data.invoke(responseReader)
                }
            }
        }

        /**
         * Writes the root field through the nested object's own marshaller, mirroring invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], loginGetOTP.marshaller())
            }
        }

    }

    /**
     * successful is typed as a String and resendButtonActive as an Int, exactly as the reader
     * receives them; callers have to interpret them in those types.
     */
    data class LoginGetOTP(
        val __typename: String = "LoginGetOTPResponse",
        val message: String,
        val successful: String,
        val otpAttemptCount: Int,
        val retryAfter: Int,
        val resendButtonActive: Int,
        val remainingResendCount: Int
    ) {
        companion object {
            /**
             * invoke and marshaller address these fields by position, for example index 3 for
             * otpAttemptCount and 6 for remainingResendCount. Reordering or inserting an entry
             * here means updating both methods.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "message",
                    "message",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "successful",
                    "successful",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "otpAttemptCount",
                    "otpAttemptCount",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "retryAfter",
                    "retryAfter",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "resendButtonActive",
                    "resendButtonActive",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "remainingResendCount",
                    "remainingResendCount",
                    null,
                    false,
                    null
                )
            )

            /**
             * Fields are read in array order. Each !! throws if that value is null, so a reply
             * lacking any one of the seven fields fails as a whole.
             */
            fun invoke(reader: ResponseReader): LoginGetOTP {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!
                val successful = reader.readString(RESPONSE_FIELDS[2])!!
                val otpAttemptCount = reader.readInt(RESPONSE_FIELDS[3])!!
                val retryAfter = reader.readInt(RESPONSE_FIELDS[4])!!
                val resendButtonActive = reader.readInt(RESPONSE_FIELDS[5])!!
                val remainingResendCount = reader.readInt(RESPONSE_FIELDS[6])!!
                return LoginGetOTP(
                    __typename,
                    message,
                    successful,
                    otpAttemptCount,
                    retryAfter,
                    resendButtonActive,
                    remainingResendCount
                )
            }

            /**
             * Delegates to invoke for callers that need a ResponseFieldMapper object.
             */
            fun Mapper(): ResponseFieldMapper<LoginGetOTP> =
                object : ResponseFieldMapper<LoginGetOTP> {
                    override fun map(responseReader: ResponseReader): LoginGetOTP {
                        return LoginGetOTP.invoke(responseReader)
                    }
                }
        }

        /**
         * Writes the seven values back at the same indices invoke reads them from, so output
         * round-trips through invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                writer.writeString(RESPONSE_FIELDS[2], successful)
                writer.writeInt(RESPONSE_FIELDS[3], otpAttemptCount)
                writer.writeInt(RESPONSE_FIELDS[4], retryAfter)
                writer.writeInt(RESPONSE_FIELDS[5], resendButtonActive)
                writer.writeInt(RESPONSE_FIELDS[6], remainingResendCount)
            }
        }
    }

    /**
     * Holds the query text and operation name that all instances share.
     */
    companion object {
        const val OPERATION_ID: String = ""

        private val _k1: Char = '\uac59'
        private val _k2: Char = '\u751b'
        private val _s1: Char = '\ude56'
        private val _s2: Char = '\u1ba3'

        /**
         * Minified once when the companion initialises. $appInfo is the only nullable variable,
         * matching the optional constructor input, and the selection set lists the same seven
         * fields as LoginGetOTP's field array.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation loginGetOTP(\$mobile: String!, \$site: String!, \$appInfo: AppInfoRequest) {\n  loginGetOTP(mobileNumber: \$mobile, site: \$site, appInfo: \$appInfo) {\n    __typename\n    message\n    successful\n    otpAttemptCount\n    retryAfter\n    resendButtonActive\n    remainingResendCount\n  }\n}"
        )
        /**
         * A single object returned by name() on every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "loginGetOTP"
            }
        }

        // Decodes an encoded string two chars at a time with a 16-round block cipher keyed by the chars above.
        private fun decode(encoded: CharArray, length: Int): String {
            synchronized(DelayedRunnableState.lock) {
                val decoded = CharArray(encoded.size)
                DelayedRunnableState.index = 0
                val block = CharArray(2)
                while (DelayedRunnableState.index < encoded.size) {
                    block[0] = encoded[DelayedRunnableState.index]
                    block[1] = encoded[DelayedRunnableState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + _k1.code) xor
                                ((block[0].code ushr 5) + _k2.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + _s1.code) xor
                                ((block[1].code ushr 5) + _s2.code))).toChar()
                        sum -= 40503
                    }
                    decoded[DelayedRunnableState.index] = block[0]
                    decoded[DelayedRunnableState.index + 1] = block[1]
                    DelayedRunnableState.index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}
