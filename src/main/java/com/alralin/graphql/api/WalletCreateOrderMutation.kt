/*
 * Models the walletCreateOrder GraphQL mutation for the Apollo client: twelve constructor
 * properties become request variables, and the reply is read into Data, WalletCreateOrder and
 * PaymentResult. Its only optional variable uses Apollo's Input wrapper instead of the type used
 * by the other wallet mutation. The response mapper and nested readers are built entirely from the
 * companion invoke functions shown here. A request flows from the variables object through
 * OperationRequestBodyComposer together with QUERY_DOCUMENT. A reply flows from the parse
 * overloads into SimpleOperationResponseParser, then responseFieldMapper, then each type's invoke
 * over its RESPONSE_FIELDS.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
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

/**
 * orderType is required but follows walletVersionCode, which has a default, so a caller passing
 * arguments by position must also supply walletVersionCode. Naming the arguments avoids this.
 * deviceId is required here, unlike in walletAutoDebit.
 */
data class WalletCreateOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val customer: Customer,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val walletName: Wallet,
  val walletVersionCode: Input<Int> = Input.absent(),
  val orderType: OrderTypeEnum
) : Mutation<WalletCreateOrderMutation.Data, WalletCreateOrderMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map of raw values on each call, keyed by variable name. customer,
    // postPaymentUrl, walletName and orderType are stored as objects, whereas marshaller writes
    // them as nested objects or rawValue strings.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("customer", customer)
      put("deviceId", deviceId)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("postPaymentUrl", postPaymentUrl)
      put("walletName", walletName)
      // Input.absent(), the default, has defined false and leaves the key out.
      // Input.fromNullable(3) adds walletVersionCode mapped to 3, and Input.fromNullable(null)
      // adds the key with a null value.
      if (walletVersionCode.defined) put("walletVersionCode", walletVersionCode.value)
      put("orderType", orderType)
    }

    // Writes JSON values in constructor order. Nested input objects use their own marshaller, and
    // the two enums are sent as their rawValue strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("deviceId", deviceId)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      writer.writeString("walletName", walletName.rawValue)
      // Uses the same defined check as valueMap, so the map and the JSON agree on whether
      // walletVersionCode is sent. writeInt receives the Input's value, which may be null.
      if (walletVersionCode.defined) writer.writeInt("walletVersionCode", walletVersionCode.value)
      writer.writeString("orderType", orderType.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Data(it) resolves to the companion invoke operator, because the primary constructor takes a
   * WalletCreateOrder, not a ResponseReader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * All parse overloads reach this one. ByteString input is copied into a fresh okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default this sends the whole query text and no persisted-query hash, matching
   * autoPersistQueries false and withQueryDocument true in the three-argument form.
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
   * Root of the reply, holding the required walletCreateOrder object.
   */
  data class Data(
    val walletCreateOrder: WalletCreateOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletCreateOrder.marshaller())
    }

    companion object {
      /**
       * The argument map binds all twelve field arguments to the variables of the same names, as
       * in QUERY_DOCUMENT. walletVersionCode is listed even when its Input is absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletCreateOrder", "walletCreateOrder", mapOf<String, Any>("accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"), "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode"), "orderType" to mapOf("kind" to "Variable", "variableName" to "orderType")), false, null))

      /**
       * Reads the root object with WalletCreateOrder's own invoke. The !! throws
       * NullPointerException if the reply has no walletCreateOrder.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<WalletCreateOrder>(RESPONSE_FIELDS[0]) { r -> WalletCreateOrder(r) }!!)
    }
  }

  /**
   * message, chargeUrl and paymentResult are all nullable, so any of them can be missing from a
   * successful parse.
   */
  data class WalletCreateOrder(
    val __typename: String,
    val message: String?,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Writes the fields back by RESPONSE_FIELDS index. A null paymentResult is passed as a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeString(RESPONSE_FIELDS[2], chargeUrl)
      writer.writeObject(RESPONSE_FIELDS[3], paymentResult?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null),
          ResponseField.forString("chargeUrl", "chargeUrl", null, true, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      /**
       * Only __typename is forced with !!. paymentResult is read by PaymentResult's invoke and
       * stays null when the reply omits it.
       */
      operator fun invoke(reader: ResponseReader): WalletCreateOrder = WalletCreateOrder(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<PaymentResult>(RESPONSE_FIELDS[3]) { r -> PaymentResult(r) })
    }
  }

  /**
   * Payment outcome. Every field except __typename is nullable.
   */
  data class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], statusName)
      writer.writeString(RESPONSE_FIELDS[3], orderId)
      writer.writeDouble(RESPONSE_FIELDS[4], amount)
      writer.writeString(RESPONSE_FIELDS[5], transactionId)
      writer.writeInt(RESPONSE_FIELDS[6], subStatus)
      writer.writeString(RESPONSE_FIELDS[7], subStatusName)
      writer.writeString(RESPONSE_FIELDS[8], paymentMode)
      writer.writeString(RESPONSE_FIELDS[9], currency)
    }

    companion object {
      /**
       * Indices must line up with marshaller and invoke: 1 and 6 are Int, 4 is Double, and the
       * others are String. These are the same ten fields selected under paymentResult in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("status", "status", null, true, null),
          ResponseField.forString("statusName", "statusName", null, true, null),
          ResponseField.forString("orderId", "orderId", null, true, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forInt("subStatus", "subStatus", null, true, null),
          ResponseField.forString("subStatusName", "subStatusName", null, true, null),
          ResponseField.forString("paymentMode", "paymentMode", null, true, null),
          ResponseField.forString("currency", "currency", null, true, null))

      /**
       * Only __typename is forced with !!. A reply without it throws NullPointerException, while
       * the other nine keep the reader's nulls.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readDouble(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readInt(RESPONSE_FIELDS[6]),
          reader.readString(RESPONSE_FIELDS[7]),
          reader.readString(RESPONSE_FIELDS[8]),
          reader.readString(RESPONSE_FIELDS[9]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * walletVersionCode is the only variable declared without !, which is why it alone is wrapped
     * in Input. Any change to the variables must be made here, in the constructor, in both
     * variables methods, and in the Data argument map.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation walletCreateOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$customer: Customer!, \$deviceId: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$walletName: Wallet!, \$walletVersionCode: Int, \$orderType: OrderTypeEnum!) {\n  walletCreateOrder(accountKey: \$accountKey, merchantKey: \$merchantKey, orderNumber: \$orderNumber, amount: \$amount, customer: \$customer, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, walletName: \$walletName, walletVersionCode: \$walletVersionCode, orderType: \$orderType) {\n    __typename\n    message\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
    )

    /**
     * Matches the mutation name in the header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "walletCreateOrder"
    }
  }
}
