/*
 * Defines a GraphQL mutation that sends an email, an optional password and two boolean flags, and
 * reads back a credentials-check result that may hold a nested OTP record. The outer class gives
 * the Apollo runtime its query text, name and variables. Every parse overload ends in
 * ApolloResponseParser, which builds Data through responseFieldMapper; Data reads
 * LoginTwoFactorCheckCredentials, which in turn reads OtpResponse. Each nested type pairs a
 * private RESPONSE_FIELDS array with an invoke reader and a marshaller writer that index into it
 * the same way, so the array order must match both. Request bodies are built by
 * ApolloRequestBodyComposer, and the password variable is sent only when it is defined.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import lib.ApolloRequestBodyComposer
import o.ApolloResponse
import lib.ApolloResponseParser
import lib.ByteStringSource
import lib.InputFieldMarshaller
import lib.Operation
import o.OperationName
import o.OptionalInput
import lib.QueryDocumentMinifier
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import lib.ResponseReader
import o.ScalarTypeAdapters
import lib.SourceBuffer
import okio.ByteString

/**
 * The constructor values are the mutation's inputs. password defaults to absent, and an absent
 * password is left out of both the variable map and the marshalled input.
 */
data class LoginTwoFactorCredentialsCheckMutation(
    val email: String,
    val password: OptionalInput<String?> = OptionalInput.absent(),
    val sendOTP: Boolean,
    val skipPasswordValidation: Boolean
) : Mutation<LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the variables object built once at construction; it reads this instance's
     * constructor properties.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Response mapping starts here: the parser passes a ResponseReader to Data.invoke, which reads
     * the nested objects in turn.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: ByteStringSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ApolloResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a SourceBuffer and hands off to the source overload, so all parsing
     * ends in ApolloResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(SourceBuffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without an adapters argument use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: ByteStringSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both shorter overloads set autoPersistQueries to false and withQueryDocument to true; only
     * the three-argument overload lets callers choose.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        ApolloRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        ApolloRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = ApolloRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "LoginTwoFactorCredentialsCheckMutation(email=" + email + ", password=" +
        password + "" + sendOTP + ", skipPasswordValidation=" + skipPasswordValidation + ")"

    /**
     * Wraps the single top-level field. That field is non-null, so a response that lacks it fails
     * in invoke instead of producing a Data.
     */
    data class Data(val loginTwoFactorCheckCredentials: LoginTwoFactorCheckCredentials) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(
                RESPONSE_FIELDS[0],
                loginTwoFactorCheckCredentials.marshaller()
            )
        }

        companion object {

            /**
             * The arguments map ties each argument of the field to the operation variable of the
             * same name. These names must stay in step with QUERY_DOCUMENT and the variables
             * object. The false flag marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "loginTwoFactorCheckCredentials",
                    "loginTwoFactorCheckCredentials",
                    mapOf(
                        "email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "password" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "password"
                        ),
                        "sendOTP" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "sendOTP"
                        ),
                        "skipPasswordValidation" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "skipPasswordValidation"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * readObject yields null when the field is missing or null, and the !! then throws a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val loginTwoFactorCheckCredentials =
                    reader.readObject<LoginTwoFactorCheckCredentials>(RESPONSE_FIELDS[0]) { reader ->
                        LoginTwoFactorCheckCredentials.invoke(
                            reader
                        )
                    }!!
                return Data(
                    loginTwoFactorCheckCredentials = loginTwoFactorCheckCredentials
                )
            }

            /**
             * Mapper only wraps invoke, so both paths build Data in the same way.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The __typename default applies only when the class is built directly in code. invoke always
     * passes the value it read from the response.
     */
    data class LoginTwoFactorCheckCredentials(
        val __typename: String = "LoginTwoFactorCheckCredentialsData",
        val isMobileVerified: Boolean?,
        val maskedMobileNumber: String?,
        val userIdentifier: String?,
        val otpResponse: OtpResponse?
    ) {
        /**
         * Indices 0 to 4 must match RESPONSE_FIELDS. otpResponse is written as a null object when
         * absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeBoolean(RESPONSE_FIELDS[1], isMobileVerified)
            it.writeString(RESPONSE_FIELDS[2], maskedMobileNumber)
            it.writeString(RESPONSE_FIELDS[3], userIdentifier)
            it.writeObject(RESPONSE_FIELDS[4], otpResponse?.marshaller())
        }

        companion object {

            /**
             * The true flag on the last four entries matches the nullable properties. Only
             * __typename is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "isMobileVerified",
                    "isMobileVerified",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "maskedMobileNumber",
                    "maskedMobileNumber",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "userIdentifier",
                    "userIdentifier",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject("otpResponse", "otpResponse", null, true, null)
            )

            /**
             * The four optional fields keep any null they read. The OtpResponse lambda runs only
             * when readObject finds an object, so otpResponse stays null otherwise.
             */
            operator fun invoke(reader: ResponseReader): LoginTwoFactorCheckCredentials {
                return LoginTwoFactorCheckCredentials(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[1]),
                    maskedMobileNumber = reader.readString(RESPONSE_FIELDS[2]),
                    userIdentifier = reader.readString(RESPONSE_FIELDS[3]),
                    otpResponse = reader.readObject<OtpResponse>(RESPONSE_FIELDS[4]) { reader ->
                        OtpResponse.invoke(reader)
                    }
                )
            }

            /**
             * Mapper only wraps invoke.
             */
            fun Mapper(): ResponseFieldMapper<LoginTwoFactorCheckCredentials> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Six properties are non-nullable, and a response missing any of them fails to parse. message
     * and successful may be null.
     */
    data class OtpResponse(
        val __typename: String = "OtpResponse",
        val userIdentifier: String,
        val remainingResendCount: Int,
        val retryAfter: Int,
        val message: String?,
        val successful: Boolean?,
        val otpAttemptCount: Int,
        val resendButtonActive: Int
    ) {
        /**
         * Writes the eight fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], userIdentifier)
            it.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
            it.writeInt(RESPONSE_FIELDS[3], retryAfter)
            it.writeString(RESPONSE_FIELDS[4], message)
            it.writeBoolean(RESPONSE_FIELDS[5], successful)
            it.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
            it.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
        }

        companion object {

            /**
             * Only message and successful carry the nullable flag, which matches the property
             * types.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "userIdentifier",
                    "userIdentifier",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null),
                ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forBoolean("successful", "successful", null, true, null),
                ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
                ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null)
            )

            /**
             * Each required value is forced non-null with !!, and integer reads are then passed
             * through toInt. If a response omits retryAfter, for example, parsing throws at that
             * field and the whole Data read fails.
             */
            operator fun invoke(reader: ResponseReader): OtpResponse {
                return OtpResponse(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!,
                    remainingResendCount = reader.readInt(RESPONSE_FIELDS[2])!!.toInt(),
                    retryAfter = reader.readInt(RESPONSE_FIELDS[3])!!.toInt(),
                    message = reader.readString(RESPONSE_FIELDS[4]),
                    successful = reader.readBoolean(RESPONSE_FIELDS[5]),
                    otpAttemptCount = reader.readInt(RESPONSE_FIELDS[6])!!.toInt(),
                    resendButtonActive = reader.readInt(RESPONSE_FIELDS[7])!!.toInt()
                )
            }

            /**
             * Mapper only wraps invoke.
             */
            fun Mapper(): ResponseFieldMapper<OtpResponse> = ResponseFieldMapper { invoke(it) }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. Keys are added in the order email, password, sendOTP,
        // skipPasswordValidation.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            it["email"] = email
            // With the default absent password the map has three keys. With a defined password it
            // has four, even if the defined value is null.
            if (password.defined) {
                it["password"] = password.value
            }
            it["sendOTP"] = sendOTP
            it["skipPasswordValidation"] = skipPasswordValidation
        }

        // Mirrors valueMap key for key. An input added to one must be added to the other so the
        // map and the marshalled JSON stay consistent.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("email", email)
            // The same defined check as valueMap, so an absent password is never written as a
            // field.
            if (password.defined) {
                it.writeString("password", password.value)
            }
            it.writeBoolean("sendOTP", sendOTP)
            it.writeBoolean("skipPasswordValidation", skipPasswordValidation)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            ""

        /**
         * trimMargin strips the leading "|" margins before the text is minified, once, when the
         * class is initialised. The variable and field names in the text must match the response
         * fields and the variables object.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """mutation LoginTwoFactorCredentialsCheck(${'$'}email: String!, ${'$'}password: String, ${'$'}sendOTP: Boolean!, ${'$'}skipPasswordValidation: Boolean!) {
            |  loginTwoFactorCheckCredentials(email: ${'$'}email, password: ${'$'}password, sendOTP: ${'$'}sendOTP, skipPasswordValidation:${'$'}skipPasswordValidation) {
            |    __typename
            |    isMobileVerified
            |    maskedMobileNumber
            |    userIdentifier
            |    otpResponse {
            |      __typename
            |      userIdentifier
            |      remainingResendCount
            |      retryAfter
            |      message
            |      successful
            |      otpAttemptCount
            |      resendButtonActive
            |    }
            |  }
            |}""".trimMargin()
        )

        /**
         * Returns the same operation name that the query document declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LoginTwoFactorCredentialsCheck"
        }
    }
}
