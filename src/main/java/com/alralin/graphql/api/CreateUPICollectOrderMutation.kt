/*
 * Defines a GraphQL mutation that sends order, customer and callback inputs with a Float amount,
 * and returns a transaction reference and an optional collect URL. Variables come from
 * CreateUPICollectOrderVariables, the mapper from CreateUPICollectOrderResponseFieldMapper, and
 * the root object is read through CreateUPICollectOrderReader. Composing and parsing follow the
 * same overload chain as the queries, ending in OperationRequestBodyComposer and
 * SimpleOperationResponseParser. The class implements Mutation rather than Query, which matches
 * the mutation keyword that opens its document.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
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
 * amount is a Kotlin Double sent as the GraphQL Float!, and customer and postPaymentUrl are input
 * objects. All eight inputs are required and none uses an Input wrapper, so each one is always
 * sent.
 */
data class CreateUPICollectOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: CustomerInfo,
  val postPaymentUrl: PaymentCallbackInput
) : Mutation<CreateUPICollectOrderMutation.Data, CreateUPICollectOrderMutation.Data, Operation.Variables> {

  /**
   * Built once from this instance; transient, so Java serialization skips it and equality ignores
   * it.
   */
  @Transient
  private val variables: Operation.Variables = CreateUPICollectOrderVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each call creates a new mapper instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CreateUPICollectOrderResponseFieldMapper()

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer for the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true turn off persisted-query mode and keep the mutation text in the body.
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
   * The root result is non-null, which matches the false optional flag in RESPONSE_FIELDS.
   */
  data class Data(
    val createUPICollectOrder: CreateUPICollectOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createUPICollectOrder.marshaller())
    }

    companion object {
      /**
       * Each argument binds to the mutation variable of the same name. Renaming a variable in
       * QUERY_DOCUMENT means changing it here and in the variables object as well.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createUPICollectOrder", "createUPICollectOrder", mapOf<String, Any>("accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"), "amount" to mapOf("kind" to "Variable", "variableName" to "amount"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl")), false, null))

      /**
       * The !! turns a null createUPICollectOrder into a NullPointerException that aborts the
       * parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], CreateUPICollectOrderReader)!!)
    }
  }

  /**
   * __typename and transactionRefNumber are always set after a successful read; collectURL may be
   * null.
   */
  data class CreateUPICollectOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val collectURL: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
      writer.writeString(RESPONSE_FIELDS[2], collectURL)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
          ResponseField.forString("collectURL", "collectURL", null, true, null))

      /**
       * The !! on the first two reads enforces the non-null __typename and transactionRefNumber.
       * collectURL is read without it, so a null passes through.
       */
      operator fun invoke(reader: ResponseReader): CreateUPICollectOrder = CreateUPICollectOrder(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Each $ is escaped so Kotlin does not treat it as a template. The selected fields must stay
     * in step with the RESPONSE_FIELDS of CreateUPICollectOrder.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation createUPICollectOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: CustomerInfo!, \$postPaymentUrl: PaymentCallbackInput!) {\n  createUPICollectOrder(accountKey: \$accountKey, merchantKey: \$merchantKey, orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, customer: \$customer, postPaymentUrl: \$postPaymentUrl) {\n    __typename\n    transactionRefNumber\n    collectURL\n  }\n}"
    )

    /**
     * Matches the operation name declared after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createUPICollectOrder"
    }
  }
}
