/*
 * Describes a GraphQL query that asks whether UPI collect is available for a merchant, account and
 * customer, sending an encoded request and a checksum with them. The response is a tree in which
 * each level may be null: UpiCollectAvailability carries an isDisabled flag and an optional Health
 * block, and Health in turn may hold an Icon. Variables and response mapping are handed to
 * UpiCollectAvailabilityVariables and UpiCollectAvailabilityResponseFieldMapper. The nested
 * readObject calls receive UpiCollectAvailabilityReader, UpiAvailabilityHealthReader and
 * UpiHealthIconReader, one per level of the tree. Request bodies and parsing use the same
 * composeRequestBody and parse overloads as the two mutations.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * All five arguments are non-null and declared with ! in QUERY_DOCUMENT. Unlike the mutations,
 * this operation has no optional Input argument.
 */
data class UpiCollectAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<UpiCollectAvailabilityQuery.Data, UpiCollectAvailabilityQuery.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = UpiCollectAvailabilityVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Unlike the mutations, this returns a separate mapper object, and a new one is created on every
   * call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpiCollectAvailabilityResponseFieldMapper()

  /**
   * The ByteString and default-adapter overloads below all end up here, with
   * ScalarTypeAdapters.DEFAULT filling in when no adapters are passed.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query text and never use automatic persisted queries. Only
   * the three-argument form changes either flag.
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
   * upiCollectAvailability may be null, matching the true nullability flag on its ResponseField.
   * In that case marshaller writes a null object through the ?. call.
   */
  data class Data(
    val upiCollectAvailability: UpiCollectAvailability?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], upiCollectAvailability?.marshaller())
    }

    companion object {
      /**
       * The arguments map links each field argument to the operation variable of the same name. It
       * has to stay in step with the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("upiCollectAvailability", "upiCollectAvailability", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), true, null))

      /**
       * There is no !! here, so a null upiCollectAvailability in the response produces Data with a
       * null field instead of an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], UpiCollectAvailabilityReader))
    }
  }

  /**
   * RESPONSE_FIELDS entries 0 to 2 line up with the constructor order: __typename, the required
   * Boolean isDisabled, and the optional object health.
   */
  data class UpiCollectAvailability(
    val __typename: String,
    val isDisabled: Boolean,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isDisabled)
      writer.writeObject(RESPONSE_FIELDS[2], health?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isDisabled", "isDisabled", null, false, null),
          ResponseField.forObject("health", "health", null, true, null))

      /**
       * __typename and isDisabled fail at !! when null. health stays null when the server sends
       * none.
       */
      operator fun invoke(reader: ResponseReader): UpiCollectAvailability = UpiCollectAvailability(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!,
          reader.readObject(RESPONSE_FIELDS[2], UpiAvailabilityHealthReader))
    }
  }

  /**
   * Health mixes required and optional fields. message, textColor and backgroundColor must be
   * present, while disablePayment and icon may be null. Both invoke and marshaller walk
   * RESPONSE_FIELDS by index, so the array, the constructor and both methods must change together.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
      writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
      writer.writeString(RESPONSE_FIELDS[4], textColor)
      writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null))

      /**
       * For example, a health object with disablePayment null and no icon reads as
       * Health(typename, message, null, null, textColor, backgroundColor). A missing textColor
       * instead throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Health = Health(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readBoolean(RESPONSE_FIELDS[2]),
          reader.readObject(RESPONSE_FIELDS[3], UpiHealthIconReader),
          reader.readString(RESPONSE_FIELDS[4])!!,
          reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  /**
   * src is the only nullable string in this query, so an Icon with no src still parses.
   */
  data class Icon(
    val __typename: String,
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null))

      operator fun invoke(reader: ResponseReader): Icon = Icon(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The text selects exactly the fields the nested RESPONSE_FIELDS arrays read, level by level.
     * Adding a field means editing this text along with the matching array, constructor, invoke
     * and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query upiCollectAvailability(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) {\n  upiCollectAvailability(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    isDisabled\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "upiCollectAvailability"
    }
  }
}
