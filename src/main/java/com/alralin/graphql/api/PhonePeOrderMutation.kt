/*
 * Describes one GraphQL mutation that sends order, customer and callback inputs to a single
 * top-level field and reads back six string fields. The constructor values feed two views of the
 * variables: a plain name-to-value map and a marshaller that writes each value by name. The
 * composed request body pairs those variables with the minified query document. Parsing goes
 * through ResponseParser, which uses responseFieldMapper to build Data, and Data in turn builds
 * CreatePhonePeOrder. Both result classes read and write through the same RESPONSE_FIELDS arrays.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import o.ApolloResponse
import o.ByteStringReader
import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter as JsonWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentMinifier
import o.RequestComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ResponseSource
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * As a data class, equals, hashCode and copy cover only the constructor parameters, so the
 * variables object below plays no part in equality.
 */
data class PhonePeOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: OptionalInput<List<String>> = OptionalInput.absent()) : Mutation<PhonePeOrderMutation.Data, PhonePeOrderMutation.Data, Operation.Variables> {
  /**
   * Kept out of serialization; the anonymous object reads the enclosing instance's immutable
   * constructor values whenever a method is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, keyed by the same names the query document declares as
    // variables.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["customer"] = customer
      result["postPaymentUrl"] = postPaymentUrl
      // An absent offerTags leaves the key out, giving eight entries. A defined value adds a ninth
      // entry, even when that value is null.
      if (offerTags.defined) {
        result["offerTags"] = offerTags.value
      }
      return result
    }

    // Writes the same fields as valueMap; the two nested inputs delegate to their own marshallers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("customer", customer.marshaller())
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      if (offerTags.defined) {
        // A defined but null list makes the let block yield null, so writeList is called with null
        // instead of the field being skipped.
        writer.writeList("offerTags", offerTags.value?.let { it1 ->
            JsonWriter.ListWriter { listItemWriter ->
              for (kotlinListItem0 in it1) {
                listItemWriter.writeString(kotlinListItem0)
              }
            }
          })
      }
    }

  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Each parsed response object is turned into Data through the companion's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The operation's data and wrapped types are both Data, so no wrapping happens here.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a ByteStringReader and routes them through the ResponseSource overload, so
   * every parse path ends in ResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(ByteStringReader().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: ResponseSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Going by the parameter order of the three-argument overload, false turns off auto-persisted
   * queries and true includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val createPhonePeOrder: CreatePhonePeOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createPhonePeOrder.marshaller())
    }

    companion object {
      /**
       * Each argument refers to a GraphQL variable by name, while version is the literal V2,
       * matching the query text. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createPhonePeOrder", "createPhonePeOrder", mapOf<String, Any>(
          "orderNumber" to mapOf(
            "kind" to "Variable", 
            "variableName" to "orderNumber"
          ), 
          "amount" to mapOf(
            "kind" to "Variable", 
            "variableName" to "amount"
          ), 
          "checksum" to mapOf(
            "kind" to "Variable", 
            "variableName" to "checksum"
          ), 
          "base64Request" to mapOf(
            "kind" to "Variable", 
            "variableName" to "base64Request"
          ), 
          "accountKey" to mapOf(
            "kind" to "Variable", 
            "variableName" to "accountKey"
          ), 
          "merchantKey" to mapOf(
            "kind" to "Variable", 
            "variableName" to "merchantKey"
          ), 
          "customer" to mapOf(
            "kind" to "Variable", 
            "variableName" to "customer"
          ), 
          "postPaymentUrl" to mapOf(
            "kind" to "Variable", 
            "variableName" to "postPaymentUrl"
          ), 
          "offerTags" to mapOf(
            "kind" to "Variable", 
            "variableName" to "offerTags"
          ), 
          "version" to "V2")
          , false, null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws a NullPointerException when the response has no object under this field.
        val createPhonePeOrder = readObject<CreatePhonePeOrder>(RESPONSE_FIELDS[0]) { reader ->
            CreatePhonePeOrder.invoke(reader)
        }!!
        Data(createPhonePeOrder = createPhonePeOrder)
      }
    }
  }

  data class CreatePhonePeOrder(
    val __typename: String,
    val checksum: String,
    val base64Body: String,
    val apiEndPoint: String,
    val transactionId: String,
    val headers: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], checksum)
      it.writeString(RESPONSE_FIELDS[2], base64Body)
      it.writeString(RESPONSE_FIELDS[3], apiEndPoint)
      it.writeString(RESPONSE_FIELDS[4], transactionId)
      it.writeString(RESPONSE_FIELDS[5], headers)
    }

    companion object {
      /**
       * Array positions are shared by marshaller and invoke, so reordering entries here changes
       * which value each index reads and writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("checksum", "checksum", null, false, null), 
        ResponseField.forString("base64Body", "base64Body", null, false, null), 
        ResponseField.forString("apiEndPoint", "apiEndPoint", null, false, null), 
        ResponseField.forString("transactionId", "transactionId", null, false, null), 
        ResponseField.forString("headers", "headers", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CreatePhonePeOrder = reader.run {
        // Constructor arguments are positional: index 0 fills __typename, index 1 fills checksum,
        // and so on through index 5 for headers. Any missing string throws at its !!.
        CreatePhonePeOrder(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
          readString(RESPONSE_FIELDS[2])!!, readString(RESPONSE_FIELDS[3])!!,
          readString(RESPONSE_FIELDS[4])!!, readString(RESPONSE_FIELDS[5])!!)
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId(); nothing in this class computes it from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "f7fc6ab6afdad1e1367e883e9777895bda9a58eeb4c34e5764c6bd3aa4f02360"

    /**
     * Minified once, when the companion object is initialized, and then shared by every instance.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation phonePeOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n  createPhonePeOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n    __typename\n    checksum\n    base64Body\n    apiEndPoint\n    transactionId\n    headers\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must match the name after the mutation keyword in QUERY_DOCUMENT.
      override fun name(): String = "phonePeOrder"
    }
  }
}
