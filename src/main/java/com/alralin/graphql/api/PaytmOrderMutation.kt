/*
 * Builds a GraphQL mutation for the Apollo client that sends order, customer and callback details
 * as variables and reads back the created order with its transaction token, merchant id, amount
 * and callback URL. The constructor values feed both the variables value map and the input
 * marshaller, which write the same names the query document declares. Request bodies are built
 * from this operation by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data and, through it,
 * CreatePaytmOrder from their RESPONSE_FIELDS tables. Every parse and compose overload forwards to
 * a fuller one, with ScalarTypeAdapters.DEFAULT filling in a missing adapter argument.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * offerTags defaults to Input.absent(), so unless a caller supplies it the variable is left out of
 * both the value map and the marshalled variables. Every other argument is required, matching the
 * non-null types declared in QUERY_DOCUMENT.
 */
data class PaytmOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: Customer,
    val postPaymentUrl: PaymentCallbackInput,
    val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PaytmOrderMutation.Data, PaytmOrderMutation.Data, Operation.Variables> {
  
  @Transient
  private val variables = object : Operation.Variables() {
    // The map holds raw values: customer and postPaymentUrl go in as their input objects, not in
    // marshalled form.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("customer", customer)
      put("postPaymentUrl", postPaymentUrl)
      // defined separates an absent input from one explicitly set to null, so an explicit null is
      // still put under the key while an absent one adds no key.
      if (offerTags.defined) {
        put("offerTags", offerTags.value)
      }
    }

    // Writes the JSON form of the variables, delegating each nested input object to its own
    // marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("customer", customer.marshaller())
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      if (offerTags.defined) {
        // If offerTags is defined but its value is null, let yields null and writeList receives
        // null; otherwise each string is written in list order.
        writer.writeList("offerTags", offerTags.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { listItemWriter.writeString(it) } } })
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper to turn the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader -> Data(responseReader)}
  
  
  @Throws(IOException::class)
  override fun parse(response: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(response, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = this.parse(
          Buffer().write(byteString), scalarTypeAdapters
      )

  @Throws(IOException::class)
  override fun parse(response: BufferedSource): Response<Data> = this.parse(
          response, ScalarTypeAdapters.DEFAULT
      )

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = this.parse(
          byteString, ScalarTypeAdapters.DEFAULT
      )

  /**
   * false and true mean no automatic persisted-query hash and the full query text included, so the
   * server receives the whole document with each request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
          this, false, true, scalarTypeAdapters
      )

  
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
          this, false, true, ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) : ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
          withQueryDocument, scalarTypeAdapters
      )
  
  
  /**
   * Holds only the createPaytmOrder result, which the schema marks non-null.
   */
  data class Data(
    val createPaytmOrder: CreatePaytmOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeObject(RESPONSE_FIELDS[0], createPaytmOrder.marshaller())
      
    }

    companion object {
      /**
       * Each createPaytmOrder argument points at the variable of the same name, and false marks
       * the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("createPaytmOrder",
              "createPaytmOrder",
              mapOf<String, Any?>("orderNumber" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
                  "orderNumber"), "amount" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
                  "amount"), "checksum" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"),
                  "base64Request" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "base64Request"),
                  "accountKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"),
                  "merchantKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "merchantKey"),
                  "customer" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "customer"),
                  "postPaymentUrl" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
                  "postPaymentUrl"), "offerTags" to mapOf<String, Any?>("kind" to "Variable", "variableName" to
                  "offerTags"), "version" to ""), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // readObject hands the lambda a reader scoped to the nested object, and !! throws a
          // NullPointerException if the server returns null for it.
          val createPaytmOrder = readObject<CreatePaytmOrder>(RESPONSE_FIELDS[0]) { reader ->
              CreatePaytmOrder.invoke(reader) }
          Data(
              createPaytmOrder = createPaytmOrder!!
          )
        }
      }
    }
  }

  data class CreatePaytmOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val merchantId: String,
    val txnToken: String,
    val amount: Double,
    val callbackUrl: String
  ) {
    /**
     * Writes the fields back at the same indices used in RESPONSE_FIELDS, with amount as a double
     * and the rest as strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0],
          __typename
          )
      writer.writeString(RESPONSE_FIELDS[1],
          transactionRefNumber
          )
      writer.writeString(RESPONSE_FIELDS[2],
          merchantId
          )
      writer.writeString(RESPONSE_FIELDS[3],
          txnToken
          )
      writer.writeDouble(RESPONSE_FIELDS[4],
          amount
          )
      writer.writeString(RESPONSE_FIELDS[5],
          callbackUrl
          )
      
    }

    companion object {
      /**
       * The marshaller and invoke both address these fields by index 0 to 5, so reordering the
       * array without changing both would swap field values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("transactionRefNumber",
          "transactionRefNumber", null, false, null), ResponseField.forString("merchantId", "merchantId",
          null, false, null), ResponseField.forString("txnToken", "txnToken", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("callbackUrl", "callbackUrl", null, false, null))

      operator fun invoke(reader: ResponseReader): CreatePaytmOrder {
        return reader.run {
          // Each field is non-null in the schema, so a missing value fails immediately through !!
          // instead of building a partial object.
          CreatePaytmOrder(
              __typename = readString(RESPONSE_FIELDS[0]) !!,
              transactionRefNumber = readString(RESPONSE_FIELDS[1]) !!,
              merchantId = readString(RESPONSE_FIELDS[2]) !!,
              txnToken = readString(RESPONSE_FIELDS[3]) !!,
              amount = readDouble(RESPONSE_FIELDS[4]) !!,
              callbackUrl = readString(RESPONSE_FIELDS[5]) !!
          )
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID  = ""

    /**
     * The document is minified once, when the companion is initialized. Its variable names must
     * match the keys written by valueMap and the marshaller, and each dollar sign is escaped so
     * Kotlin does not treat it as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation PaytmOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n  createPaytmOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n    __typename\n    transactionRefNumber\n    merchantId\n    txnToken\n    amount\n    callbackUrl\n  }\n}"
    )
    
    /**
     * Returns PaytmOrder, the same name the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "PaytmOrder"
    }
  }
}
