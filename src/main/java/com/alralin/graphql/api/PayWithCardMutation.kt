/*
 * Describes one GraphQL mutation that submits a card payment and reads back a typename and a URL.
 * The payment inputs are a merchant key, an account key, a customer, an order number, a card
 * token, an amount, a CVV, a checksum, an encoded request and a callback input. The private
 * variables object exposes the constructor values in two forms: valueMap returns a plain map, and
 * marshaller streams the same fields to an InputFieldWriter, so both must list the same keys.
 * composeRequestBody pairs the minified QUERY_DOCUMENT with those variables. parse hands the
 * response reader to responseFieldMapper, which passes it on to Data.invoke and then
 * PayWithCardToken.invoke.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.ConsentType
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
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
 * Every argument except consentType is declared with ! in QUERY_DOCUMENT, so each is always
 * written. amount matches the GraphQL Float type and travels as a Double.
 */
data class PayWithCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val orderNumber: String,
  val cardToken: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val consentType: Input<ConsentType> = Input.absent()
) : Mutation<PayWithCardMutation.Data, PayWithCardMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call. consentType is the only key that can be missing:
    // Input.absent() leaves it out entirely, while a defined Input whose value is null puts an
    // explicit null entry.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("orderNumber", orderNumber)
      put("cardToken", cardToken)
      put("amount", amount)
      put("cvv", cvv)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("postPaymentUrl", postPaymentUrl)
      if (consentType.defined) put("consentType", consentType.value)
    }

    // Writes the same fields as valueMap. customer and postPaymentUrl are nested inputs serialized
    // through their own marshaller, and the enum is sent as its rawValue string.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("orderNumber", orderNumber)
      writer.writeString("cardToken", cardToken)
      writer.writeDouble("amount", amount)
      writer.writeString("cvv", cvv)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      // A defined consentType holding null writes a null string through the ?. call, which matches
      // the null entry that valueMap puts.
      if (consentType.defined) writer.writeString("consentType", consentType.value?.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Every parse ends here: the reader for the root selection is turned into Data through the
   * companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The other three parse overloads funnel into this one. They wrap a ByteString in a Buffer and
   * fill in ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text is always sent with the variables. Only the three-argument overload lets a caller
   * choose both flags.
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
   * payWithCardToken is non-null here, in line with the false nullability flag on its
   * ResponseField.
   */
  data class Data(
    val payWithCardToken: PayWithCardToken
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], payWithCardToken.marshaller())
    }

    companion object {
      /**
       * The arguments map links each field argument to the operation variable of the same name
       * through a kind and variableName pair. Renaming a variable therefore means editing both
       * this map and QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("payWithCardToken", "payWithCardToken", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "cardToken" to mapOf("kind" to "Variable", "variableName" to "cardToken"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "cvv" to mapOf("kind" to "Variable", "variableName" to "cvv"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "consentType" to mapOf("kind" to "Variable", "variableName" to "consentType")), false, null))

      /**
       * The !! throws if the response carries a null or missing payWithCardToken, so a parse that
       * returns always holds a usable object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<PayWithCardToken>(RESPONSE_FIELDS[0]) { r -> PayWithCardToken(r) }!!)
    }
  }

  /**
   * RESPONSE_FIELDS is indexed by position, so its order, the constructor order, marshaller and
   * invoke must change together.
   */
  data class PayWithCardToken(
    val __typename: String,
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("url", "url", null, false, null))

      /**
       * A null __typename or url fails at !! rather than producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): PayWithCardToken = PayWithCardToken(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * minify runs once when the companion initializes. The stored text names the operation
     * payWithCardToken, the same name OPERATION_NAME reports.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation payWithCardToken(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$cardToken: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$consentType: ConsentType) {\n  payWithCardToken(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, orderNumber: \$orderNumber, cardToken: \$cardToken, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, consentType: \$consentType) {\n    __typename\n    url\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "payWithCardToken"
    }
  }
}
