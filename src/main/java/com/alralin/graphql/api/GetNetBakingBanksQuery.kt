/*
 * Builds the getNetBakingBanks GraphQL query from its constructor arguments. Those arguments
 * become the operation's variables, and the minified document and the operation name identify the
 * request. Variables leave through the variables marshaller or valueMap. Responses come in through
 * parse, which hands the source and this query to ResponseParser. responseFieldMapper builds Data
 * from a ResponseReader, and Data holds a list of NetbankingBank, each with an optional Artwork.
 * Each nested type pairs a RESPONSE_FIELDS array with a reader-side invoke and a writer-side
 * marshaller that use the same indices, so all three must change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import o.ApolloResponse
import o.DataBuffer
import okio.BufferedSource as DataSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentMinifier
import o.RequestBodyComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString
import java.io.IOException

/**
 * bankType and base64Request default to absent, which leaves them out of the variables rather than
 * sending null. The other four are declared String! in the document and must always be supplied.
 */
data class GetNetBakingBanksQuery (
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val bankType: OptionalInput<BankType> = OptionalInput.absent(),
  val checksum: String,
  val base64Request: OptionalInput<String?> = OptionalInput.absent()
) : Query<GetNetBakingBanksQuery.Data, GetNetBakingBanksQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      @Throws(IOException::class)
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("customerId", customerId)
        // An absent bankType is skipped. A defined one is written as its rawValue string, or as
        // null when the wrapped value is null.
        if (bankType.defined) {
            writer.writeString("bankType", bankType.value?.rawValue)
        }
        writer.writeString("checksum", checksum)
        // base64Request is typed String?, so a defined null is written as an explicit null, while
        // absent omits the key altogether.
        if (base64Request.defined) {
            writer.writeString("base64Request", base64Request.value)
        }
      }
    }

    // Follows the same keys and presence rules as the marshaller, but stores the BankType enum
    // itself instead of its rawValue.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("customerId", customerId)
      if (bankType.defined) {
        put("bankType", bankType.value)
      }
      put("checksum", checksum)
      if (base64Request.defined) {
        put("base64Request", base64Request.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every parse overload funnels into the DataSource-with-adapters version. The no-adapter forms
   * fill in ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are written into a new DataBuffer so they can go down the DataSource path below.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(DataBuffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: DataSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: DataSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The positional false and true match withNulls and prettyPrint in the three-argument overload
   * below.
   */
  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Data(responseReader) resolves to the companion invoke operator, not the primary constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader -> Data(responseReader) }

  override fun composeRequestBody(
    withNulls: Boolean,
    prettyPrint: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, withNulls, prettyPrint, scalarTypeAdapters)

  data class Data(
    val netbankingBanks: List<NetbankingBank>
  ) : Operation.Data {
    // Writes the list under RESPONSE_FIELDS[0], and each item writes itself through its own
    // marshaller into listItemWriter.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], netbankingBanks) { netbankingBanks, listItemWriter ->
              if(netbankingBanks != null) {
                  netbankingBanks.forEach { it.marshaller().let {
                  listItemWriter.writeObject(it)
              } }
              }
      }
    }

    companion object {
      /**
       * Each argument maps to the query variable of the same name. The false marks the list as not
       * optional, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forList("netbankingBanks", "netbankingBanks", mapOf(
              "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
              "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
              "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
              "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
              "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
              "bankType" to mapOf("kind" to "Variable", "variableName" to "bankType"),
              "version" to ""), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A missing list or a null element fails the whole read
        val netbankingBanks = reader.readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject { reader -> NetbankingBank(reader) }
        }!!.map { it!! }
        return Data(netbankingBanks)
      }
    }
  }

  data class NetbankingBank(
    val __typename: String,
    val name: String,
    val code: String,
    val bankType: BankType,
    val artwork: Artwork?,
    val errorMessage: String?,
    val isAvailable: Boolean?,
    val promotionText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], code)
      // The enum goes back out as its rawValue, the same string form that invoke reads it from.
      writer.writeString(RESPONSE_FIELDS[3], this.bankType.rawValue)
      // A null artwork passes a null marshaller instead of an object.
      writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], errorMessage)
      writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
      writer.writeString(RESPONSE_FIELDS[7], promotionText)
    }

    companion object {
      /**
       * The order here fixes the indices used by marshaller and invoke. Only artwork and the last
       * three fields are flagged optional (true), matching the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forEnum("bankType", "bankType", null, false, null),
          ResponseField.forObject("artwork", "artwork", null, true, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
          ResponseField.forString("promotionText", "promotionText", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): NetbankingBank {
        // The non-optional fields are read with !!, so a missing or null value throws a
        // NullPointerException and fails the whole response read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _name = reader.readString(RESPONSE_FIELDS[1])!!
        val _code = reader.readString(RESPONSE_FIELDS[2])!!
        // bankType is read as a string first. It is required, so a null throws before safeValueOf
        // is reached.
        val _bankType = BankType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
        // artwork is optional, so its result stays nullable and has no !!.
        val _artwork = reader.readObject<Artwork>(RESPONSE_FIELDS[4]) { reader ->
              Artwork(reader)
            }
        val _errorMessage = reader.readString(RESPONSE_FIELDS[5])
        val _isAvailable = reader.readBoolean(RESPONSE_FIELDS[6])
        val _promotionText = reader.readString(RESPONSE_FIELDS[7])
        return NetbankingBank(__typename, _name, _code, _bankType, _artwork, _errorMessage,
            _isAvailable, _promotionText)
      }

    }
  }

  data class Artwork(
    val __typename: String,
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
          )

      /**
       * Both Artwork fields are required. A null in either one throws here, which also fails the
       * enclosing NetbankingBank.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, _src)
      }

    }
  }

  companion object {
    const val OPERATION_ID: String =
        ""

    /**
     * Minified once when the class loads. ${'$'} produces a literal dollar sign, so $merchantKey
     * and the others reach the server as GraphQL variables, not Kotlin templates. version is the
     * fixed literal V2, not a variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getNetBakingBanks(${'$'}merchantKey: String!, ${'$'}accountKey: String!, " +
        "${'$'}customerId: String!, ${'$'}bankType: BankType, ${'$'}checksum: String!, ${'$'}base64Request: String) {\n  " +
        "netbankingBanks(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: " +
        "${'$'}checksum, base64Request: ${'$'}base64Request, bankType: ${'$'}bankType, version: V2) {\n    __typename\n    name\n   " +
        " code\n    bankType\n    artwork {\n      __typename\n      src\n    }\n    errorMessage\n    isAvailable\n    " +
        "promotionText\n  }\n}")

  /**
   * This name must match the operation name written in QUERY_DOCUMENT.
   */
  val OPERATION_NAME: OperationName = object : OperationName {
    override fun name(): String = "getNetBakingBanks"
  }
  }
}
