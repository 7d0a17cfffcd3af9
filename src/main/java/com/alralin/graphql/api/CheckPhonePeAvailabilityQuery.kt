/*
 * Defines a GraphQL query that sends five required inputs, one of them a Customer input object,
 * and reads back a single required object holding a Boolean flag. Its variables come from
 * CheckPhonePeAvailabilityQueryVariables and its mapper from
 * CheckPhonePeAvailabilityQueryResponseFieldMapper, and both are built from this operation. Parse
 * overloads wrap byte strings in an okio Buffer and hand them to SimpleOperationResponseParser,
 * and request bodies go through OperationRequestBodyComposer. Every response field here is
 * required, so any missing value stops the parse with an exception.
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
 * Equality covers only the five constructor properties; the transient variables field is excluded.
 */
data class CheckPhonePeAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val checksum: String,
  val base64Request: String
) : Query<CheckPhonePeAvailabilityQuery.Data, CheckPhonePeAvailabilityQuery.Data, Operation.Variables> {

  /**
   * Built once from this instance. Transient, so Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = CheckPhonePeAvailabilityQueryVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each call creates a new mapper instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = CheckPhonePeAvailabilityQueryResponseFieldMapper()

  /**
   * The other parse overloads lead here, and the parser builds Data through responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true turn off persisted-query mode and include the full query text in the body.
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
   * The root field is non-null, and its ResponseField below is marked non-optional to match.
   */
  data class Data(
    val phonepeAvailability: PhonepeAvailability
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], phonepeAvailability.marshaller())
    }

    companion object {
      /**
       * Each argument names the query variable of the same name; false marks the field required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("phonepeAvailability", "phonepeAvailability", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request")), false, null))

      /**
       * Reads the object through CheckPhonePeAvailabilityMapper rather than the companion invoke
       * of PhonepeAvailability; the !! throws when the object is null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], CheckPhonePeAvailabilityMapper)!!)
    }
  }

  data class PhonepeAvailability(
    val __typename: String,
    val isAvailable: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isAvailable)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isAvailable", "isAvailable", null, false, null))

      /**
       * isAvailable is required, so a null Boolean throws NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): PhonepeAvailability = PhonepeAvailability(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1])!!)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Each $ is escaped so Kotlin keeps it as literal GraphQL variable syntax instead of a string
     * template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query checkPhonePeAvailability(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$checksum: String!, \$base64Request: String!) {\n  phonepeAvailability(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, base64Request: \$base64Request) {\n    __typename\n    isAvailable\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "checkPhonePeAvailability"
    }
  }
}
