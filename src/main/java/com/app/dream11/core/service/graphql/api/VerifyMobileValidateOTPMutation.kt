/*
 * Builds the GraphQL mutation that submits a mobile number and a one-time password, optionally
 * with app information, and maps the reply to a success flag and an optional message. The
 * constructor arguments feed the variables object, and composeRequestBody serializes it with
 * QUERY_DOCUMENT. Every parse overload funnels into SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads the nullable verifyMobileValidateOTP object
 * through VerifyMobileValidateOTPReader. The marshallers write each level back field by field, in
 * the order of its RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL mutation operation VerifyMobileValidateOTP; the document is in [QUERY_DOCUMENT].
 */
data class VerifyMobileValidateOTPMutation(
  val mobileNumber: String,
  val otp: String,
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileValidateOTPMutation.Data, VerifyMobileValidateOTPMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = VerifyMobileValidateOTPVariables(this)

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and parses through the BufferedSource overload;
   * IOException from the parser propagates.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Without an explicit argument, parsing uses ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixing autoPersistQueries to false and withQueryDocument to true means these forms always put
   * the complete query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val verifyMobileValidateOTP: VerifyMobileValidateOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.verifyMobileValidateOTP?.marshaller())
    }

    companion object {
      /**
       * The three arguments are bound by name to $mobileNumber, $otp and $appInfo, which must
       * match QUERY_DOCUMENT; $appInfo is declared there without '!', matching the Input wrapper
       * on appInfo, and the true flag makes the whole field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("verifyMobileValidateOTP", "verifyMobileValidateOTP", mapOf<String, Any>(
            "mobileNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "mobileNumber"),
            "otp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "otp"),
            "appInfo" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appInfo")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // When the server returns null for the field, readObject yields null and Data simply holds
        // null.
        val verifyMobileValidateOTP = readObject(RESPONSE_FIELDS[0], VerifyMobileValidateOTPReader)
        Data(verifyMobileValidateOTP = verifyMobileValidateOTP)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class VerifyMobileValidateOTP(
    val __typename: String = "VerifyMobileResponse",
    val success: Boolean,
    val message: String?
  ) {
    /**
     * message is written even when null, because its field is declared optional.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@VerifyMobileValidateOTP.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@VerifyMobileValidateOTP.success)
      writer.writeString(RESPONSE_FIELDS[2], this@VerifyMobileValidateOTP.message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      /**
       * __typename and success are forced with !!, while message, declared optional, keeps a null;
       * for example {"__typename":"VerifyMobileResponse","success":false,"message":null} gives
       * success=false and message=null, while a reply without success throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): VerifyMobileValidateOTP = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        val message = readString(RESPONSE_FIELDS[2])
        VerifyMobileValidateOTP(__typename = __typename, success = success, message = message)
      }

      fun Mapper(): ResponseFieldMapper<VerifyMobileValidateOTP> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "b3ad1c2c789b316e3950deb2a0ce90d49cf2f88059f1580355f951ac60f936ed"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign and trimMargin removes everything up
     * to each '|' before the minifier collapses whitespace; mobileNumber and otp are String!, so
     * both must be non-null, as the Kotlin types already require.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation VerifyMobileValidateOTP(${'$'}mobileNumber: String!, ${'$'}otp: String!, ${'$'}appInfo: AppInfoRequest) {
      |  verifyMobileValidateOTP(mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, appInfo: ${'$'}appInfo) {
      |    __typename
      |    success
      |    message
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VerifyMobileValidateOTP"
    }
  }
}
