/*
 * Describes the GraphQL mutation that unlinks a wallet, from building its request to reading its
 * response. The six constructor values become the operation's variables, the companion supplies
 * the minified query text, name and id, and composeRequestBody hands all of it to
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * OperationResponseParser with this operation, and responseFieldMapper builds Data, whose
 * companion invoke builds UnlinkWallet from the nested reader. Data and UnlinkWallet can also
 * write themselves back out through marshallers keyed by the same RESPONSE_FIELDS arrays used for
 * reading.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import o.ApolloResponse
import lib.Buffer
import lib.BufferedSource
import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import lib.OperationRequestBodyComposer
import lib.OperationResponseParser
import o.PreDrawState
import lib.QueryDocumentMinifier
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

class UnlinkWalletMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet
) : Mutation<UnlinkWalletMutation.Data, UnlinkWalletMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field; valueMap and marshaller read the
   * outer properties each time they run, so they always reflect the current six constructor
   * values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call; customer and walletName go in as objects, not in the
    // string or nested form the marshaller writes.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      result["walletName"] = walletName
      return result
    }

    // Writes the variables in wire form: customer is nested through its own marshaller and
    // walletName is sent as its rawValue, and every name written here must match a $-variable
    // declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("base64Request", base64Request)
      writer.writeString("checksum", checksum)
      writer.writeString("walletName", walletName.rawValue)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data(it) resolves to Data.Companion.invoke, which reads the unlinkWallet object from the given
   * reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  = ResponseFieldMapper {
    Data(it)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped type are the same here, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parse overloads chain: a ByteString is written into a Buffer, missing adapters become
   * ScalarTypeAdapters.DEFAULT, and every path ends in the BufferedSource overload with adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource): ApolloResponse<Data> = parse(bufferedSource,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that does the parsing; it hands the source, this operation and the adapters
   * to OperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = OperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)

  /**
   * The flags false and true map to autoPersistQueries and withQueryDocument, so the default body
   * includes the full query text.
   */
  override fun composeRequestBody(): ByteString =
      composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * component1 to component6 follow constructor order, so destructuring such as val (merchantKey,
   * accountKey) = mutation works as it would on a data class.
   */
  operator fun component1(): String = merchantKey

  operator fun component2(): String = accountKey

  operator fun component3(): Customer = customer

  operator fun component4(): String = base64Request

  operator fun component5(): String = checksum

  operator fun component6(): Wallet = walletName

  /**
   * Every parameter defaults to the current value, so copy(checksum = c) builds a new mutation
   * that differs only in checksum.
   */
  fun copy(
    merchantKey: String = this.merchantKey,
    accountKey: String = this.accountKey,
    customer: Customer = this.customer,
    base64Request: String = this.base64Request,
    checksum: String = this.checksum,
    walletName: Wallet = this.walletName
  ): UnlinkWalletMutation = UnlinkWalletMutation(
    merchantKey = merchantKey,
    accountKey = accountKey,
    customer = customer,
    base64Request = base64Request,
    checksum = checksum,
    walletName = walletName
  )

  /**
   * Equality covers all six constructor values and nothing else, with an identity shortcut first.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlinkWalletMutation) return false
    if (merchantKey != other.merchantKey) return false
    if (accountKey != other.accountKey) return false
    if (customer != other.customer) return false
    if (base64Request != other.base64Request) return false
    if (checksum != other.checksum) return false
    if (walletName != other.walletName) return false
    return true
  }

  /**
   * Folds the six hashes in constructor order with multiplier 31; if merchantKey hashed to 1 and
   * accountKey to 2, the first step gives 31 * 1 + 2 = 33. It uses the same fields as equals, so
   * equal mutations hash equally.
   */
  override fun hashCode(): Int {
    var result = merchantKey.hashCode()
    result = 31 * result + accountKey.hashCode()
    result = 31 * result + customer.hashCode()
    result = 31 * result + base64Request.hashCode()
    result = 31 * result + checksum.hashCode()
    result = 31 * result + walletName.hashCode()
    return result
  }

  override fun operationId(): String = OPERATION_ID

  override fun toString(): String {
    return "UnlinkWalletMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer, base64Request=$base64Request, checksum=$checksum, walletName=$walletName)"
  }

  /**
   * Root of the response: holds the single unlinkWallet result.
   */
  data class Data(
    val unlinkWallet: UnlinkWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], unlinkWallet.marshaller())
    }

    companion object {
      /**
       * One non-optional object field with no conditions; its arguments point each GraphQL
       * argument at the variable of the same name and pass the literal V2 for version, mirroring
       * the unlinkWallet call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "unlinkWallet", "unlinkWallet", mapOf(
          "merchantKey" to mapOf(
              "kind" to "Variable", "variableName" to
              "merchantKey"
          ), "accountKey" to mapOf(
          "kind" to "Variable", "variableName" to
          "accountKey"
      ), "customer" to mapOf(
          "kind" to "Variable", "variableName" to
          "customer"
      ), "checksum" to mapOf(
          "kind" to "Variable", "variableName" to
          "checksum"
      ), "base64Request" to mapOf(
          "kind" to "Variable", "variableName" to
          "base64Request"
      ), "walletName" to mapOf(
          "kind" to "Variable", "variableName" to
          "walletName"
      ), "version" to "V2"
      ), false, null
      ))

      /**
       * The !! turns a null unlinkWallet into a NullPointerException, consistent with the field
       * being declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          unlinkWallet = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
            UnlinkWallet(reader)
          }!!
        )
      }
    }
  }

  data class UnlinkWallet(
    val __typename: String,
    val message: String
  ) {
    /**
     * Writes __typename and then message under the same field definitions that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      /**
       * Two non-optional string fields with no arguments, in the order marshaller and invoke index
       * them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null))

      /**
       * Either field arriving null fails here with a NullPointerException rather than producing a
       * partial object.
       */
      operator fun invoke(reader: ResponseReader): UnlinkWallet {
        return UnlinkWallet(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "51ac040c5090cf8ff6b5f0046cd37a01b3e985a5b96adb1fd3e19e3aff0441b1"

    /**
     * Minified once when the companion initializes; it declares the six variables the marshaller
     * writes and selects __typename and message, the two fields UnlinkWallet reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation UnlinkWallet(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$walletName: Wallet!) {\n" +
            "  unlinkWallet(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, version: V2) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}")

    /**
     * name() returns UnlinkWallet, matching the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnlinkWallet"
    }

    private val xorKey: Long = -2209106453024645053L

    private val encodedChars: CharArray = charArrayOf(
        '\u0073', '\u602c', '\uc0f3', '\u20bb', '\u816f', '\ue12a'
    )

    // XOR-decodes a run of encodedChars starting at offset, using a shared counter under a lock.
    private fun decode(
      length: Int,
      offset: Int,
      mask: Char
    ): String = synchronized(PreDrawState.lock) {
      val chars = CharArray(length)
      PreDrawState.index = 0
      while (PreDrawState.index < length) {
        chars[PreDrawState.index] = (encodedChars[PreDrawState.index + offset].code.toLong() xor
            (PreDrawState.index * xorKey) xor mask.code.toLong()).toInt().toChar()
        PreDrawState.index++
      }
      String(chars)
    }
  }
}
