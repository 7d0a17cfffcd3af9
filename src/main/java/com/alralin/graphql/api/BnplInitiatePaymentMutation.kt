/*
 * Describes one GraphQL mutation that sends payment-initiation inputs and reads back a result
 * holding a type name, a due date and a reference number. The constructor properties become the
 * operation's variables, exposed both as a plain map and as a marshaller that writes them with
 * typed writers. The composeRequestBody overloads hand this operation and the query document to
 * RequestBodyComposer. The parse overloads all funnel into the two-argument BufferedSource
 * overload. The response mapper builds Data, which in turn builds the nested BnplInitiatePayment.
 * Each result class reads and writes through one RESPONSE_FIELDS array, so its indices must stay
 * in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentMinifier
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.RequestBodyComposer
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * Every property except offerTags is required. offerTags defaults to absent, and an absent value
 * is left out of both the variable map and the written input.
 */
data class BnplInitiatePaymentMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val bnplName: BNPL,
    val amount: Double,
    val orderNumber: String,
    val postPaymentUrl: PaymentCallbackInput,
    val offerTags: OptionalInput<List<String>> = OptionalInput.absent(),
    val base64Request: String,
    val checksum: String
) : Mutation<BnplInitiatePaymentMutation.Data, BnplInitiatePaymentMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The wrapped data type is the same as Data, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the only parse overload that does the work. The other three reach it by wrapping bytes
   * in a Buffer, supplying ScalarTypeAdapters.DEFAULT, or both.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query document and never asks for automatic persisting. The next
   * overload does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller pick both flags instead of the fixed false/true used above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Each map call creates a new Data from the reader through Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Marked transient on the JVM, so Java serialization skips this field. The anonymous object
   * reads the outer vals on each call, so its output always matches the constructor arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The customer, bnplName and postPaymentUrl objects are stored
    // as they are, not converted.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customer", customer)
      put("bnplName", bnplName)
      put("amount", amount)
      put("orderNumber", orderNumber)
      put("postPaymentUrl", postPaymentUrl)
      // Separates absent from explicit null. OptionalInput.absent() adds no key, while a defined
      // input holding null adds "offerTags" with a null value.
      if (offerTags.defined) {
        put("offerTags", offerTags.value)
      }
      put("base64Request", base64Request)
      put("checksum", checksum)
    }

    // Converts each value to its wire form as it writes it: the enum through rawValue, the input
    // objects through their own marshallers, and amount as a double.
    override fun marshaller(): InputFieldMarshaller = object :
        InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeDouble("amount", amount)
        writer.writeString("orderNumber", orderNumber)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        if (offerTags.defined) {
          // A defined offerTags holding null makes let return null, so writeList receives null
          // instead of a ListWriter. A list such as ["a","b"] is written item by item in its
          // order.
          writer.writeList("offerTags", offerTags.value?.let { _offerTags ->
            InputFieldWriter.ListWriter { listItemWriter ->
              _offerTags.forEach { _item ->
                listItemWriter.writeString(_item)
              }
              }
          })
        }
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Mirrors the selection set of the mutation, and all three fields are non-null strings.
   */
  data class BnplInitiatePayment(
    val __typename: String,
    val dueDate: String,
    val txnRefNo: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, 0 to 2, matching the order the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], dueDate)
      writer.writeString(RESPONSE_FIELDS[2], txnRefNo)
    }

    companion object {
      /**
       * Each !! throws a NullPointerException when the response lacks the field or holds null.
       * This matches the fields being declared with optional set to false.
       */
      operator fun invoke(reader: ResponseReader): BnplInitiatePayment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val dueDate = readString(RESPONSE_FIELDS[1])!!
        val txnRefNo = readString(RESPONSE_FIELDS[2])!!
        BnplInitiatePayment(__typename = __typename, dueDate = dueDate, txnRefNo = txnRefNo)
      }

      /**
       * The arguments are responseName, fieldName, arguments, optional and conditions, and the
       * array position is the index used above.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("dueDate", "dueDate", null, false, null),
        ResponseField.forString("txnRefNo", "txnRefNo", null, false, null)
      )
    }
  }

  /**
   * The root of the response, holding the single mutation field.
   */
  data class Data(
    val bnplInitiatePayment: BnplInitiatePayment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePayment.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The nested reader is passed to BnplInitiatePayment's invoke. The trailing !! throws if
        // the object is missing or null.
        val bnplInitiatePayment = readObject<BnplInitiatePayment>(RESPONSE_FIELDS[0]) { reader ->
          BnplInitiatePayment(reader)
        }!!
        Data(bnplInitiatePayment = bnplInitiatePayment)
      }

      /**
       * Records each field argument as a reference to the operation variable of the same name,
       * mirroring the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("bnplInitiatePayment", "bnplInitiatePayment",
            mapOf<String, Any>(
            "merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
            "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"),
            "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"),
            "bnplName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "bnplName"),
            "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),
            "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "base64Request"),
            "amount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "amount"),
            "orderNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "orderNumber"),
            "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "postPaymentUrl"),
            "offerTags" to mapOf<String, Any>("kind" to "Variable", "variableName" to "offerTags")
                ), false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        ""

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin strips everything up
     * to each '|'. Only $offerTags is declared without '!', which matches its OptionalInput
     * property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """mutation bnplInitiatePayment(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}orderNumber: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!], ${'$'}base64Request: String!, ${'$'}checksum: String!) {
      |  bnplInitiatePayment(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount, orderNumber: ${'$'}orderNumber, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags) {
      |    __typename
      |    dueDate
      |    txnRefNo
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name that follows "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePayment"
    }
  }
}
