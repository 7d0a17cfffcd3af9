/*
 * Models the walletAutoDebit GraphQL mutation for the Apollo client. Constructor properties become
 * request variables, QUERY_DOCUMENT and OPERATION_NAME identify the operation, and the nested
 * Data, WalletAutoDebit and PaymentResult types hold the reply. An inner Variables object offers
 * the variables two ways: a raw valueMap, and a marshaller that writes JSON-ready values. Both
 * apply the same rule to the three trailing optional properties. Parsing runs from the parse
 * overloads through SimpleOperationResponseParser and responseFieldMapper down to the per-type
 * invoke readers, and each marshaller writes a parsed value back using the same RESPONSE_FIELDS.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import o.`ComponentActivity$2$1`
import o.removeCancellable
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
 * The nine required properties match the non-null variables of QUERY_DOCUMENT. deviceId, offerTags
 * and walletVersionCode are the nullable ones and default to `ComponentActivity$2$1`.Instrument(),
 * called with no value.
 */
data class WalletAutoDebitMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet,
  val orderNumber: String,
  val amount: Double,
  val postPaymentUrl: PaymentCallbackInput,
  val deviceId: `ComponentActivity$2$1`<String> = `ComponentActivity$2$1`.Instrument(),
  val offerTags: `ComponentActivity$2$1`<List<String>> = `ComponentActivity$2$1`.Instrument(),
  val walletVersionCode: `ComponentActivity$2$1`<Int> = `ComponentActivity$2$1`.Instrument()
) : Mutation<WalletAutoDebitMutation.Data, WalletAutoDebitMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map on each call, keyed by variable name, holding values as they are.
    // customer, postPaymentUrl and walletName stay objects here, unlike in marshaller.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("base64Request", base64Request)
      put("checksum", checksum)
      put("walletName", walletName)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("postPaymentUrl", postPaymentUrl)
      // Each of the three optional entries is added only when its Instrument flag is true;
      // otherwise the key is left out rather than mapped to null. For example, with only offerTags
      // flagged and holding listOf("a"), the map ends with offerTags and has no deviceId or
      // walletVersionCode key.
      if (deviceId.Instrument) put("deviceId", deviceId.`$values`)
      if (offerTags.Instrument) put("offerTags", offerTags.`$values`)
      if (walletVersionCode.Instrument) put("walletVersionCode", walletVersionCode.`$values`)
    }

    // Writes the JSON variables: strings and amount directly, input objects through their own
    // marshaller, and the walletName enum as its rawValue string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("walletName", walletName.rawValue)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      // This uses the same flag test as valueMap, so the map and the JSON always carry the same
      // optional keys.
      if (deviceId.Instrument) writer.writeString("deviceId", deviceId.`$values`)
      // Each tag is written as a string element. When the flagged value is null, let yields null
      // and writeList receives null instead of a list writer, which is not the same as an empty
      // list.
      if (offerTags.Instrument) writer.writeList("offerTags", offerTags.`$values`?.let { v -> InputFieldWriter.ListWriter { lw -> v.forEach { lw.writeString(it) } } })
      if (walletVersionCode.Instrument) writer.writeInt("walletVersionCode", walletVersionCode.`$values`)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The cast mapper turns the reply's data object into Data for SimpleOperationResponseParser.
   */
  @Suppress("UNCHECKED_CAST")
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = WalletAutoDebitMutationResponseFieldMapper() as ResponseFieldMapper<Data>

  /**
   * Every parse overload lands here. A ByteString is first written into a new okio Buffer, and a
   * missing adapters argument becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text without a persisted-query hash, unless the three-argument overload
   * asks otherwise.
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
   * Top of the reply. walletAutoDebit is required, so a reply without it cannot produce a Data.
   */
  data class Data(
    val walletAutoDebit: WalletAutoDebit
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletAutoDebit.marshaller())
    }

    companion object {
      /**
       * Binds each of the twelve field arguments to the operation variable of the same name,
       * matching the call in QUERY_DOCUMENT. The three optional arguments are listed even when the
       * variables leave them out.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletAutoDebit", "walletAutoDebit", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"), "offerTags" to mapOf("kind" to "Variable", "variableName" to "offerTags"), "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode")), false, null))

      /**
       * The !! turns a null root object into a NullPointerException. The nested reader is
       * WalletAutoDebitReader, fed the value returned by removeCancellable.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { WalletAutoDebitReader(removeCancellable(it)) }!!)
    }
  }

  /**
   * Only __typename is guaranteed. message, chargeUrl and paymentResult may each be null, so
   * callers must handle replies that carry any subset of them.
   */
  data class WalletAutoDebit(
    val __typename: String,
    val message: String?,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Mirrors invoke field for field. A null paymentResult is written with a null marshaller.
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
       * paymentResult is read through PaymentResultReader rather than PaymentResult's own invoke.
       * It is not forced non-null, so a missing paymentResult gives null.
       */
      operator fun invoke(reader: ResponseReader): WalletAutoDebit = WalletAutoDebit(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject(RESPONSE_FIELDS[3]) { PaymentResultReader(removeCancellable(it)) })
    }
  }

  /**
   * Payment outcome. Only __typename is required, and the rest arrive as null when the reply omits
   * them.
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
       * Order must match marshaller and invoke by index: 1 and 6 are Int, 4 is Double, and the
       * rest are String.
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
       * Only __typename is forced with !!, so a reply that omits it throws NullPointerException. A
       * missing status or amount simply becomes null.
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
     * Minified once when the companion initializes. The nine required variables are declared with
     * !, and the three optional ones without it, which is why only those three are gated in the
     * variables object.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation walletAutoDebit(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!, \$orderNumber: String!, \$amount: Float!, \$postPaymentUrl: PaymentCallbackInput!, \$deviceId: String, \$offerTags: [String], \$walletVersionCode: Int) {\n  walletAutoDebit(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum, walletName: \$walletName, orderNumber: \$orderNumber, amount: \$amount, postPaymentUrl: \$postPaymentUrl, deviceId: \$deviceId, offerTags: \$offerTags, walletVersionCode: \$walletVersionCode) {\n    __typename\n    message\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
    )

    /**
     * Matches the mutation name in the header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "walletAutoDebit"
    }
  }
}
