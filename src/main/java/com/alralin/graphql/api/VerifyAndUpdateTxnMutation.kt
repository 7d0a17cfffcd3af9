/*
 * Describes a GraphQL mutation that verifies a transaction by its reference number for a merchant
 * and account, optionally passing a pspResponse string. It reads back a status flag and an
 * optional PaymentResult with order, amount, transaction and status details. The variables object
 * serves the same values in two forms, a map through valueMap and a write sequence through
 * marshaller, and includes pspResponse only when its Input is defined. Parsing runs from parse
 * through responseFieldMapper into Data.invoke, which builds VerifyAndUpdateTxn and, when present,
 * PaymentResult. composeRequestBody sends the minified QUERY_DOCUMENT together with the variables.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * pspResponse defaults to Input.absent(), so a caller that leaves it out sends no pspResponse key
 * at all. The GraphQL signature declares it as a nullable String.
 */
data class VerifyAndUpdateTxnMutation(
  val accountKey: String,
  val merchantKey: String,
  val transactionRefNumber: String,
  val pspResponse: Input<String> = Input.absent()
) : Mutation<VerifyAndUpdateTxnMutation.Data, VerifyAndUpdateTxnMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Calling the constructor with three values yields a three-entry map. Passing a defined Input
    // for pspResponse adds a fourth entry, whose value may be null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("transactionRefNumber", transactionRefNumber)
      if (pspResponse.defined) put("pspResponse", pspResponse.value)
    }

    // Writes the fields in the same order and under the same names as valueMap. Its pspResponse
    // check must mirror the one there so that the map and the stream agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("transactionRefNumber", transactionRefNumber)
      if (pspResponse.defined) writer.writeString("pspResponse", pspResponse.value)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The lambda receives the root reader and builds Data through the companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * The ByteString and default-adapter overloads all funnel here. They convert bytes to a Buffer
   * and fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * query text always goes out with the variables.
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
   * verifyAndUpdateTxn is non-null here, in line with the false nullability flag on its
   * ResponseField.
   */
  data class Data(
    val verifyAndUpdateTxn: VerifyAndUpdateTxn
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], verifyAndUpdateTxn.marshaller())
    }

    companion object {
      /**
       * Each argument is bound to the operation variable of the same name. pspResponse is listed
       * even when absent from the variables, since the binding refers to the variable and not to
       * its value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("verifyAndUpdateTxn", "verifyAndUpdateTxn", mapOf<String, Any>("accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "transactionRefNumber" to mapOf("kind" to "Variable", "variableName" to "transactionRefNumber"), "pspResponse" to mapOf("kind" to "Variable", "variableName" to "pspResponse")), false, null))

      /**
       * The !! throws if the server returns a null or missing verifyAndUpdateTxn, so a returned
       * Data always holds a usable object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject<VerifyAndUpdateTxn>(RESPONSE_FIELDS[0]) { r -> VerifyAndUpdateTxn(r) }!!)
    }
  }

  /**
   * status is a required Boolean and paymentResult an optional object, at indices 1 and 2 of
   * RESPONSE_FIELDS.
   */
  data class VerifyAndUpdateTxn(
    val __typename: String,
    val status: Boolean,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], status)
      writer.writeObject(RESPONSE_FIELDS[2], paymentResult?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null))

      /**
       * paymentResult is read without !!, so a null or absent object leaves it null rather than
       * failing the parse.
       */
      operator fun invoke(reader: ResponseReader): VerifyAndUpdateTxn = VerifyAndUpdateTxn(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readObject<PaymentResult>(RESPONSE_FIELDS[2]) { r -> PaymentResult(r) })
    }
  }

  /**
   * Every field except __typename is nullable, so a partly filled result still parses. status and
   * subStatus are Ints and amount is a Double, each read by the matching typed reader call.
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
     * Writes all ten fields by index and passes nulls through. The order 0 to 9 must stay aligned
     * with RESPONSE_FIELDS and invoke.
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
       * For example, a result with only __typename and orderId set becomes PaymentResult(typename,
       * null, null, orderId, null, null, null, null, null, null). Only a null __typename throws.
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
     * The selection set here must match the VerifyAndUpdateTxn and PaymentResult RESPONSE_FIELDS
     * arrays field for field. The operation name in the text is the same one OPERATION_NAME
     * reports.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation verifyAndUpdateTxn(\$accountKey: String!, \$merchantKey: String!, \$transactionRefNumber: String!, \$pspResponse: String) {\n  verifyAndUpdateTxn(accountKey: \$accountKey, merchantKey: \$merchantKey, transactionRefNumber: \$transactionRefNumber, pspResponse: \$pspResponse) {\n    __typename\n    status\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyAndUpdateTxn"
    }
  }
}
