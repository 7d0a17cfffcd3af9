/*
 * Wraps the bnplAutoDebitPay GraphQL mutation, which takes a bnplName, an amount and order details
 * and returns a payment result. Variables and response mapping live in
 * BnplAutoDebitPayMutationVariables, BnplAutoDebitPayMutationResponseFieldMapper and the named
 * mapper objects, each handed this instance or a reader. The nested Data, BnplAutoDebitPay and
 * PaymentResult types still define the field lists that those readers and the marshallers index
 * into. Request bodies always embed QUERY_DOCUMENT, and every parse overload ends in
 * SimpleOperationResponseParser.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BNPL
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
 * offerTags has a default but sits before base64Request and checksum, so a caller that omits it
 * must pass those two by name.
 */
data class BnplAutoDebitPayMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent(),
  val base64Request: String,
  val checksum: String
) : Mutation<BnplAutoDebitPayMutation.Data, BnplAutoDebitPayMutation.Data, Operation.Variables> {

  /**
   * Transient, so JVM serialization skips it; it is built from this instance, so its variables
   * follow the constructor properties.
   */
  @Transient
  private val variables: Operation.Variables = BnplAutoDebitPayMutationVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns data as-is; Data is also the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = BnplAutoDebitPayMutationResponseFieldMapper()

  /**
   * All parse overloads end here, the ByteString ones after copying into an okio Buffer.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Non-persisted request carrying the full query text, with the given scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose automatic persisted queries or leave out the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply; bnplAutoDebitPay is required.
   */
  data class Data(
    val bnplAutoDebitPay: BnplAutoDebitPay
  ) : Operation.Data {
    // Writes the nested object by delegating to BnplAutoDebitPay's marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplAutoDebitPay.marshaller())
    }

    companion object {
      /**
       * Every mutation argument, offerTags included, is bound to the variable of the same name;
       * false makes the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplAutoDebitPay", "bnplAutoDebitPay", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "bnplName" to mapOf("kind" to "Variable", "variableName" to "bnplName"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"), "offerTags" to mapOf("kind" to "Variable", "variableName" to "offerTags"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), false, null))

      /**
       * The !! turns a missing bnplAutoDebitPay into a NullPointerException rather than a Data
       * with no result.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], BnplAutoDebitPayMapper)!!)
    }
  }

  /**
   * There is no success flag here, so callers see an outcome only through paymentResult, which may
   * be null.
   */
  data class BnplAutoDebitPay(
    val __typename: String,
    val paymentResult: PaymentResult?
  ) {
    /**
     * paymentResult?.marshaller() writes null at index 1 when there is no result.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], paymentResult?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      /**
       * paymentResult is read without !!, so an absent object stays null.
       */
      operator fun invoke(reader: ResponseReader): BnplAutoDebitPay = BnplAutoDebitPay(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject(RESPONSE_FIELDS[1], BnplAutoDebitPayPaymentResultMapper))
    }
  }

  /**
   * Same ten fields as the paymentResult selection in the query; status and subStatus are integer
   * codes beside their names.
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
    /**
     * Each write index must match the RESPONSE_FIELDS entry of the same type: writeInt at 1 and 6,
     * writeDouble at 4.
     */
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
       * This order fixes the indexes used by the marshaller above and the reader below.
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
       * Only __typename is forced with !!; any other field missing from the reply becomes null.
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
     * The selection set must list exactly the fields the RESPONSE_FIELDS arrays read, or parsing
     * finds them missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation bnplAutoDebitPay(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$orderNumber: String!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String], \$base64Request: String!, \$checksum: String!) {\n  bnplAutoDebitPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, amount: \$amount, orderNumber: \$orderNumber, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
    )

    /**
     * Matches the name after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplAutoDebitPay"
    }
  }
}
