/*
 * Models the sfaEnrolAndPay GraphQL mutation for the Apollo client. The constructor holds the
 * fifteen request variables, the companion holds the minified query text and operation name, and
 * the nested Data, SfaEnrolAndPay and PaymentResult types hold the reply. To send a request,
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which combines
 * QUERY_DOCUMENT with the variables object built at construction. To read a reply, every parse
 * overload funnels into SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Each nested type's RESPONSE_FIELDS array drives both its invoke reader and
 * its marshaller, so the three must change together.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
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
 * Required String, Double and input-object properties match the non-null variables of
 * QUERY_DOCUMENT, with amount sent as Float!. saveCard and consentType are the two nullable
 * variables and default to `ComponentActivity$2$1`.Instrument() when the caller leaves them out.
 */
data class VscEnrolAndPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val orderNumber: String,
  val token: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val vscDeviceId: String,
  val encryptedData: String,
  val correlationId: String,
  val saveCard: `ComponentActivity$2$1`<Boolean> = `ComponentActivity$2$1`.Instrument(),
  val consentType: `ComponentActivity$2$1`<ConsentType> = `ComponentActivity$2$1`.Instrument()
) : Mutation<VscEnrolAndPayMutation.Data, VscEnrolAndPayMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = VscEnrolAndPayMutationVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The operation uses one type for both response data and result, so the parsed Data passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The mapper is cast to ResponseFieldMapper<Data>. SimpleOperationResponseParser uses it to turn
   * the response's data object into Data.
   */
  @Suppress("UNCHECKED_CAST")
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = VscEnrolAndPayMutationResponseFieldMapper() as ResponseFieldMapper<Data>

  /**
   * All four parse overloads end here. ByteString input is first copied into a fresh okio Buffer,
   * and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full query document and no persisted-query hash (autoPersistQueries
   * false, withQueryDocument true). The three-argument overload lets callers choose otherwise.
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
   * Root of the reply. sfaEnrolAndPay is non-null, so a reply without it fails in invoke instead
   * of producing a Data.
   */
  data class Data(
    val sfaEnrolAndPay: SfaEnrolAndPay
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], sfaEnrolAndPay.marshaller())
    }

    companion object {
      /**
       * The argument map binds each of the fifteen field arguments to the operation variable of
       * the same name, mirroring the call in QUERY_DOCUMENT. Apollo uses these arguments wherever
       * it needs the field's identity, such as normalized-cache keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("sfaEnrolAndPay", "sfaEnrolAndPay", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "token" to mapOf("kind" to "Variable", "variableName" to "token"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "cvv" to mapOf("kind" to "Variable", "variableName" to "cvv"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "vscDeviceId" to mapOf("kind" to "Variable", "variableName" to "vscDeviceId"), "encryptedData" to mapOf("kind" to "Variable", "variableName" to "encryptedData"), "correlationId" to mapOf("kind" to "Variable", "variableName" to "correlationId"), "saveCard" to mapOf("kind" to "Variable", "variableName" to "saveCard"), "consentType" to mapOf("kind" to "Variable", "variableName" to "consentType")), false, null))

      /**
       * The !! throws NullPointerException when the required root object comes back null. The
       * nested object goes through removeCancellable and then SfaEnrolAndPayReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0]) { SfaEnrolAndPayReader(removeCancellable(it)) }!!)
    }
  }

  data class SfaEnrolAndPay(
    val __typename: String,
    val success: Boolean,
    val idToken: String?,
    val clearIdToken: Boolean?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Writes the fields back by RESPONSE_FIELDS index. A null paymentResult is passed as a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
      writer.writeString(RESPONSE_FIELDS[2], idToken)
      writer.writeBoolean(RESPONSE_FIELDS[3], clearIdToken)
      writer.writeObject(RESPONSE_FIELDS[4], paymentResult?.marshaller())
    }

    companion object {
      /**
       * Each index pairs with the same position in marshaller and invoke, and the factory type
       * must match the property: index 3 is Boolean and index 4 is the nested object. Inserting a
       * field means shifting all three together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forString("idToken", "idToken", null, true, null),
          ResponseField.forBoolean("clearIdToken", "clearIdToken", null, true, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      /**
       * Only __typename and success are forced with !!, so a reply missing either throws
       * NullPointerException. idToken, clearIdToken and paymentResult keep whatever null the
       * reader returns.
       */
      operator fun invoke(reader: ResponseReader): SfaEnrolAndPay = SfaEnrolAndPay(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readBoolean(RESPONSE_FIELDS[3]),
          reader.readObject<PaymentResult>(RESPONSE_FIELDS[4]) { r -> PaymentResult(r) })
    }
  }

  /**
   * Payment outcome. Every field except __typename is nullable, so a partly filled result still
   * parses.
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
       * These are the same ten fields, in the same order, as the paymentResult selection in
       * QUERY_DOCUMENT. status and subStatus are Int and amount is Double, matching the readInt
       * and readDouble calls in invoke.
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
     * minify collapses the whitespace of the readable query so the body carries a compact
     * document. Its variable declarations must stay in step with the constructor and with the
     * argument map in Data.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation sfaEnrolAndPay(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$token: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$vscDeviceId: String!, \$encryptedData: String!, \$correlationId: String!, \$saveCard: Boolean, \$consentType: ConsentType) {\n  sfaEnrolAndPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, orderNumber: \$orderNumber, token: \$token, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, vscDeviceId: \$vscDeviceId, encryptedData: \$encryptedData, correlationId: \$correlationId, saveCard: \$saveCard, consentType: \$consentType) {\n    __typename\n    success\n    idToken\n    clearIdToken\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "sfaEnrolAndPay"
    }
  }
}
