/*
 * A GraphQL mutation that sends five inputs to the server's unlinkAmazonpayWallet field and reads
 * back a typename and a message. The constructor values are exposed through one Variables object,
 * which feeds both the argument map and the request body written by RequestBodyComposer. Responses
 * flow through ResponseParser, which calls responseFieldMapper to build Data. Data then reads its
 * nested UnlinkAmazonpayWallet from the same reader. Every parse overload funnels into the
 * BufferedSource one, using default scalar adapters when none are passed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import o.ApolloResponse
import o.OperationName
import o.ScalarTypeAdapters
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.QueryMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import java.io.IOException

/**
 * The five constructor values are the operation's variables and also the only fields compared in
 * equals and hashCode.
 */
data class UnLinkAmazonpayWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Mutation<UnLinkAmazonpayWalletMutation.Data, UnLinkAmazonpayWalletMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, and customer is stored as the object itself rather than in
    // marshalled form.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["merchantKey"] = merchantKey
      this["accountKey"] = accountKey
      this["customer"] = customer
      this["base64Request"] = base64Request
      this["checksum"] = checksum
    }

    // The four strings are written directly, while customer delegates to its own marshaller so its
    // nested fields are written as an input object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns its argument unchanged because the raw and wrapped data types are the same Data class.
   */
  override fun wrapData(data: UnLinkAmazonpayWalletMutation.Data?): Data? =
    data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands each reader to Data.invoke, which is how ResponseParser turns response JSON into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    responseReader ->
    Data.invoke(
        responseReader
    )
  }

  /**
   * Passing this lets the parser reach responseFieldMapper and the operation's variables.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
    ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false and true are autoPersistQueries and withQueryDocument, in the same order
   * as the three-argument overload below, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String =
    "UnLinkAmazonpayWalletMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=${customer}, base64Request=$base64Request, checksum=$checksum)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnLinkAmazonpayWalletMutation) return false
    return merchantKey == other.merchantKey && accountKey == other.accountKey && customer==other.customer && base64Request == other.base64Request && checksum == other.checksum
  }

  override fun hashCode(): Int {
    var result = merchantKey.hashCode()
    result = 31 * result + accountKey.hashCode()
    result = 31 * result + customer.hashCode()
    result = 31 * result + base64Request.hashCode()
    result = 31 * result + checksum.hashCode()
    return result
  }

  /**
   * Holds the single required object field of the response.
   */
  data class Data(val unlinkAmazonpayWallet: UnlinkAmazonpayWallet) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unlinkAmazonpayWallet.marshaller())
    }

    companion object {
      /**
       * Each argument entry with kind Variable refers to the operation variable of the same name
       * rather than to a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("unlinkAmazonpayWallet",
          "unlinkAmazonpayWallet", mutableMapOf<String, Any>().apply {
        this["merchantKey"] = mutableMapOf<String, Any>().apply {
          this["kind"] = "Variable"
          this["variableName"] = "merchantKey"
        }
      }.apply {
        this["accountKey"] = mutableMapOf<String, Any>().apply {
          this["kind"] = "Variable"
          this["variableName"] = "accountKey"
        }
      }.apply {
        this["customer"] = mutableMapOf<String, Any>().apply {
          this["kind"] = "Variable"
          this["variableName"] = "customer"
        }
      }.apply {
        this["base64Request"] = mutableMapOf<String, Any>().apply {
          this["kind"] = "Variable"
          this["variableName"] = "base64Request"
        }
      }.apply {
        this["checksum"] = mutableMapOf<String, Any>().apply {
          this["kind"] = "Variable"
          this["variableName"] = "checksum"
        }
      }.apply {
        this["version"] = ""
      }, false, null))

      /**
       * readObject yields null when the field is absent or null, and the !! turns that into a
       * NullPointerException instead of a Data holding null.
       */
      operator fun invoke(reader: ResponseReader): UnLinkAmazonpayWalletMutation.Data =
          reader.run {
        Data(unlinkAmazonpayWallet = readObject<UnlinkAmazonpayWallet>(RESPONSE_FIELDS[0]) {
            reader ->
          UnlinkAmazonpayWallet.invoke(reader)
        }!!)
      }
    }
  }

  /**
   * Carries the two fields requested in the document's selection set.
   */
  data class UnlinkAmazonpayWallet(val __typename: String, val message: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("message", "message", null, false, null))

      operator fun invoke(reader: ResponseReader): UnLinkAmazonpayWalletMutation.UnlinkAmazonpayWallet =
          reader.run {
        // Fields are read by the same indexes the marshaller writes. A null value for either field
        // makes the !! throw.
        UnlinkAmazonpayWallet(__typename = readString(RESPONSE_FIELDS[0])!!, message =
            readString(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * In the raw string, ${'$'} produces a literal dollar sign and trimMargin strips everything up
     * to each pipe. The text is minified once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryMinifier.minify("""
  |mutation UnLinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
  |  unlinkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
  |    __typename
  |    message
  |  }
  |}
  """.trimMargin())

    /**
     * Returns the same name that appears after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnLinkAmazonpayWallet"
    }
  }
}
