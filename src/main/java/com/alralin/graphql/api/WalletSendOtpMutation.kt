/*
 * Wraps one GraphQL mutation, walletOtpSend, for the Apollo Android runtime. The seven constructor
 * values become the operation's variables, which OperationRequestBodyComposer writes into the
 * request body together with the minified QUERY_DOCUMENT. On the way back,
 * SimpleOperationResponseParser reads the JSON response through responseFieldMapper. Data.invoke
 * reads the walletOtpSend object and hands its reader to WalletOtpSend.invoke. The marshaller
 * methods run the same path in reverse, writing parsed data back out under the same
 * RESPONSE_FIELDS, so each RESPONSE_FIELDS array, its invoke and its marshaller must keep one
 * index order.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

data class WalletSendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val deviceId: String,
  val walletName: Wallet
) : Mutation<WalletSendOtpMutation.Data, WalletSendOtpMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys equal the $-variable names in QUERY_DOCUMENT. Here customer and walletName stay as
    // objects; only marshaller turns them into a nested object and a raw string. A new map is
    // built on every call.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("base64Request", base64Request)
      put("checksum", checksum)
      put("deviceId", deviceId)
      put("walletName", walletName)
    }

    // Writes the variables JSON. Every variable is declared non-null (!) in the query, so all
    // seven are always written. walletName goes out as its raw value, so a Wallet.UNKNOWN__
    // obtained from safeValueOf is sent as the literal string UNKNOWN__.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("deviceId", deviceId)
      writer.writeString("walletName", walletName.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is used for both the raw and the wrapped type parameter, so there is nothing to wrap.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each parsed response starts at Data.invoke, the companion operator below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The other parse overloads all end here. A ByteString is written into an okio Buffer, and a
   * missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the request carries the full
   * query text. Only the three-argument overload lets a caller change either flag.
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

  /**
   * Root of the parsed response; walletOtpSend is its only field and is non-null.
   */
  data class Data(
    val walletOtpSend: WalletOtpSend
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletOtpSend.marshaller())
    }

    companion object {
      /**
       * Each argument of walletOtpSend points at the operation variable of the same name,
       * mirroring the argument list in QUERY_DOCUMENT, so adding an argument means changing both.
       * The false marks the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletOtpSend", "walletOtpSend", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName")), false, null))

      /**
       * The !! turns a null walletOtpSend into a NullPointerException during parsing, matching the
       * false nullability flag above.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<WalletOtpSend>(RESPONSE_FIELDS[0]) { r -> WalletOtpSend(r) }!!)
    }
  }

  data class WalletOtpSend(
    val __typename: String,
    val status: String?,
    val validateToken: String
  ) {
    /**
     * Writes in RESPONSE_FIELDS index order; a null status is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], validateToken)
    }

    companion object {
      /**
       * Only status is nullable (true in the fourth argument); __typename and validateToken are
       * required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forString("validateToken", "validateToken", null, false, null))

      /**
       * Reads by the same indices. The two required fields use !!, so a response without
       * validateToken fails parsing rather than yielding a null token.
       */
      operator fun invoke(reader: ResponseReader): WalletOtpSend = WalletOtpSend(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the companion is first used, by collapsing line breaks and indentation.
     * The \$ escapes stop Kotlin from reading $merchantKey and the rest as string templates. The
     * selection set here must match the fields WalletOtpSend reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation walletOtpSend(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!) {\n  walletOtpSend(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum, deviceId: \$deviceId, walletName: \$walletName) {\n    __typename\n    status\n    validateToken\n  }\n}"
    )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "walletOtpSend"
    }
  }
}
