/*
 * Defines a GraphQL query that asks the server for a theme and reads the reply into Theme and Logo
 * values. It takes merchant, account and customer identifiers, an optional base64Request and a
 * checksum. composeRequestBody passes this object to OperationRequestBodyComposer, which reads
 * queryDocument, name and the variables object. Every parse overload ends at
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, Theme and Logo
 * through their companion invoke functions. Each RESPONSE_FIELDS array is indexed by position, so
 * its order must match the invoke and marshaller of the same class.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The constructor values become query variables. base64Request defaults to absent, so it is sent
 * only when a caller sets it, while the other four are always written.
 */
data class GetThemeQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val base64Request: Input<String> = Input.absent(),
  val checksum: String
) : Query<GetThemeQuery.Data, GetThemeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed and the wrapped type here, so the value passes through unchanged.
   */
  override fun wrapData(data: GetThemeQuery.Data?): GetThemeQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<GetThemeQuery.Data> =
      ResponseFieldMapper { Data.invoke(it) }

  /**
   * The anonymous object is created once per instance and reads the constructor properties each
   * time it is called, so both the map and the marshaller reflect the query's own fields.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      // Input.defined separates an absent value from one that was explicitly supplied. An absent
      // base64Request leaves its key out of the map rather than mapping it to null.
      if(base64Request.defined) {
        result["base64Request"] = base64Request.value
      }
      result["checksum"] = checksum
      return result
    }

    // The marshaller writes the same keys, under the same condition, as valueMap above. Keep the
    // two in step so the serialized variables match the map.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("customerId", customerId)
        if(base64Request.defined) {
          writer.writeString("base64Request", base64Request.value)
        }
        writer.writeString("checksum", checksum)
      }
    }
  }

  /**
   * The overloads form a chain: ByteString is wrapped in an okio Buffer, a BufferedSource goes to
   * SimpleOperationResponseParser, and the overloads without adapters fall back to
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetThemeQuery.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<GetThemeQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetThemeQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<GetThemeQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean the body is built without automatic query persistence and
   * carries the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * theme is nullable because its response field is declared optional. A null theme in the reply
   * yields Data(theme = null).
   */
  data class Data(
    val theme: Theme?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], theme?.marshaller())
    }

    companion object {
      /**
       * The argument map binds each theme argument to the query variable of the same name. The
       * boolean true marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("theme", "theme", mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "customerId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customerId"
          ),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "version" to ""
        ), true, null)
      )

      /**
       * readObject calls the lambda with a nested reader only when the theme object is present, so
       * Theme(reader1) never sees a null object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          theme = reader.readObject(RESPONSE_FIELDS[0]) { reader1 ->
            Theme(reader1)
          }
        )
      }
    }
  }

  data class Theme(
    val __typename: String,
    val logo: Logo?,
    val headerColor: String?,
    val headerTextColor: String?,
    val brandName: String?,
    val buttonPrimaryColor: String?,
    val buttonPrimaryTextColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], logo?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], headerColor)
      writer.writeString(RESPONSE_FIELDS[3], headerTextColor)
      writer.writeString(RESPONSE_FIELDS[4], brandName)
      writer.writeString(RESPONSE_FIELDS[5], buttonPrimaryColor)
      writer.writeString(RESPONSE_FIELDS[6], buttonPrimaryTextColor)
    }

    companion object {
      /**
       * Only __typename is declared non-optional. The logo and colour fields may be null, which
       * matches their nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("logo", "logo", null, true, null),
        ResponseField.forString("headerColor", "headerColor", null, true, null),
        ResponseField.forString("headerTextColor", "headerTextColor", null, true, null),
        ResponseField.forString("brandName", "brandName", null, true, null),
        ResponseField.forString("buttonPrimaryColor", "buttonPrimaryColor", null, true, null),
        ResponseField.forString("buttonPrimaryTextColor", "buttonPrimaryTextColor", null, true,
            null)
      )

      /**
       * The !! throws a NullPointerException if the reply omits __typename. A missing logo object
       * simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): Theme = Theme(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          logo = reader.readObject(RESPONSE_FIELDS[1]) { reader1 ->
            Logo(reader1)
          },
          headerColor = reader.readString(RESPONSE_FIELDS[2]),
          headerTextColor = reader.readString(RESPONSE_FIELDS[3]),
          brandName = reader.readString(RESPONSE_FIELDS[4]),
          buttonPrimaryColor = reader.readString(RESPONSE_FIELDS[5]),
          buttonPrimaryTextColor = reader.readString(RESPONSE_FIELDS[6]))
    }
  }

  data class Logo(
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
       * Both fields are non-optional, so a Logo reply without __typename or src fails here with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Logo = Logo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * ${"$"} puts a literal dollar sign into the raw string, so $merchantKey stays a GraphQL
     * variable instead of a Kotlin template. The version argument is fixed to V2 in the text and
     * is not a variable. The minifier compacts the whitespace before the document is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
                |query getTheme(${"$"}merchantKey: String!, ${"$"}accountKey: String!, ${"$"}customerId: String!, ${"$"}base64Request: String, ${"$"}checksum: String!) {
                |  theme(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, customerId: ${"$"}customerId, base64Request: ${"$"}base64Request, checksum: ${"$"}checksum, version: V2) {
                |    __typename
                |    logo {
                |      __typename
                |      src
                |    }
                |    headerColor
                |    headerTextColor
                |    brandName
                |    buttonPrimaryColor
                |    buttonPrimaryTextColor
                |  }
                |}
                """.trimMargin()
    )

    /**
     * The name getTheme matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getTheme"
    }
  }
}
