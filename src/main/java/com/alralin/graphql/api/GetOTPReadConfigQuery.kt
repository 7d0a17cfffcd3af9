/*
 * Builds a GraphQL query that fetches OTP reading settings and a list of per-page matching rules
 * for a customer, taking five required string arguments and mapping the reply into Data,
 * OtpReadConfig and PaymentPage objects. Requests are composed from the query's variables plus the
 * minified QUERY_DOCUMENT; replies go through SimpleOperationResponseParser, which calls each
 * companion invoke in turn from the root down. Each type's reader, marshaller and RESPONSE_FIELDS
 * array share one index order, so any field change has to touch all three.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All five arguments are required and have no defaults, matching the String! declarations in
 * QUERY_DOCUMENT; data-class equality and hashing cover exactly these five values.
 */
data class GetOTPReadConfigQuery(
  val customerId: String,
  val checksum: String,
  val accountKey: String,
  val merchantKey: String,
  val base64Request: String
) : Query<GetOTPReadConfigQuery.Data, GetOTPReadConfigQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = GetOTPReadConfigQueryVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the data and wrapped-data type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetOTPReadConfigQueryResponseFieldMapper()

  /**
   * Every parse overload ends here: ByteStrings are copied into a new okio Buffer, and overloads
   * without adapters supply ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * whole query text travels with each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val otpReadConfig: OtpReadConfig
  ) : Operation.Data {
    // Writes the root object through OtpReadConfig's marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], otpReadConfig.marshaller())
    }

    companion object {
      /**
       * The five argument entries refer to variables by name and must match the $ names declared
       * in QUERY_DOCUMENT; false marks otpReadConfig as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("otpReadConfig", "otpReadConfig", mapOf<String, Any>("customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request")), false, null))

      /**
       * otpReadConfig is non-null, so a null value in the reply throws through !! while parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], OtpReadConfigReader)!!)
    }
  }

  /**
   * The two OTP flags and otpSubmitTimeInSeconds are required; paymentPages alone may be null, and
   * a null list is distinct from an empty one.
   */
  data class OtpReadConfig(
    val __typename: String,
    val autoReadOTP: Boolean,
    val autoSubmitOTP: Boolean,
    val otpSubmitTimeInSeconds: Int,
    val paymentPages: List<PaymentPage>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order, matching invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], autoReadOTP)
      writer.writeBoolean(RESPONSE_FIELDS[2], autoSubmitOTP)
      writer.writeInt(RESPONSE_FIELDS[3], otpSubmitTimeInSeconds)
      // For a null paymentPages the forEach is skipped; otherwise each page is written as a nested
      // object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], paymentPages) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
          ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
          ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null, false, null),
          ResponseField.forList("paymentPages", "paymentPages", null, true, null))

      /**
       * Each list element is forced non-null twice, inside the item lambda and again in map, so a
       * null page inside the array throws; a null list comes back from readList as null and ?.map
       * keeps it null. For example, a two-object array yields a two-element List<PaymentPage>.
       */
      operator fun invoke(reader: ResponseReader): OtpReadConfig = OtpReadConfig(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readBoolean(RESPONSE_FIELDS[2])!!,
          reader.readInt(RESPONSE_FIELDS[3])!!,
          reader.readList<PaymentPage>(RESPONSE_FIELDS[4]) { item -> item.readObject<PaymentPage> { r -> PaymentPage(r) }!! }?.map { it!! })
    }
  }

  /**
   * urlRegex, otpInput, submitButton and both booleans are required, while resendLink and the
   * three trailing regex strings may be null; the regexes are kept as plain strings and are not
   * compiled here.
   */
  data class PaymentPage(
    val __typename: String,
    val urlRegex: String,
    val otpInput: String,
    val submitButton: String,
    val resendLink: String?,
    val showResendButton: Boolean,
    val disableURLScan: Boolean,
    val senderRegex: String?,
    val messageBodyRegex: String?,
    val otpRegex: String?
  ) {
    /**
     * Ten writes in the same order as the ten RESPONSE_FIELDS entries and the ten reads in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], urlRegex)
      writer.writeString(RESPONSE_FIELDS[2], otpInput)
      writer.writeString(RESPONSE_FIELDS[3], submitButton)
      writer.writeString(RESPONSE_FIELDS[4], resendLink)
      writer.writeBoolean(RESPONSE_FIELDS[5], showResendButton)
      writer.writeBoolean(RESPONSE_FIELDS[6], disableURLScan)
      writer.writeString(RESPONSE_FIELDS[7], senderRegex)
      writer.writeString(RESPONSE_FIELDS[8], messageBodyRegex)
      writer.writeString(RESPONSE_FIELDS[9], otpRegex)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("urlRegex", "urlRegex", null, false, null),
          ResponseField.forString("otpInput", "otpInput", null, false, null),
          ResponseField.forString("submitButton", "submitButton", null, false, null),
          ResponseField.forString("resendLink", "resendLink", null, true, null),
          ResponseField.forBoolean("showResendButton", "showResendButton", null, false, null),
          ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
          ResponseField.forString("senderRegex", "senderRegex", null, true, null),
          ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, true, null),
          ResponseField.forString("otpRegex", "otpRegex", null, true, null))

      /**
       * The !! on indexes 0 to 3, 5 and 6 throw if the server sends null for any required field;
       * indexes 4 and 7 to 9 pass nulls through.
       */
      operator fun invoke(reader: ResponseReader): PaymentPage = PaymentPage(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readBoolean(RESPONSE_FIELDS[5])!!,
          reader.readBoolean(RESPONSE_FIELDS[6])!!,
          reader.readString(RESPONSE_FIELDS[7]),
          reader.readString(RESPONSE_FIELDS[8]),
          reader.readString(RESPONSE_FIELDS[9]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once at companion initialisation; the paymentPages selection lists the same ten
     * fields as PaymentPage.RESPONSE_FIELDS, in the same order.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query otpReadConfig(\$customerId: String!, \$checksum: String!, \$accountKey: String!, \$merchantKey: String!, \$base64Request: String!) {\n  otpReadConfig(customerId: \$customerId, checksum: \$checksum, accountKey: \$accountKey, merchantKey: \$merchantKey, base64Request: \$base64Request) {\n    __typename\n    autoReadOTP\n    autoSubmitOTP\n    otpSubmitTimeInSeconds\n    paymentPages {\n      __typename\n      urlRegex\n      otpInput\n      submitButton\n      resendLink\n      showResendButton\n      disableURLScan\n      senderRegex\n      messageBodyRegex\n      otpRegex\n    }\n  }\n}"
    )

    /**
     * The reported name is otpReadConfig, taken from the query text rather than the Kotlin class
     * name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "otpReadConfig"
    }
  }
}
