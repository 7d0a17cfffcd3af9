/*
 * Sends a GraphQL mutation that reports a publisher for a chosen reason, and maps the reply into
 * typed objects. The three constructor values become the operation's variables, which are exposed
 * as an input map and through a marshaller that writes the entity type as its raw string. Request
 * bodies are built by OperationSerializer from the minified query document. Replies go through the
 * Apollo response parser, which uses responseFieldMapper to build Data and then the nested
 * ReportUser. The marshallers on Data and ReportUser write the same fields back out in the order
 * of their RESPONSE_FIELDS arrays.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.EntityType
import java.io.IOException
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import o.InputFieldWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationSerializer
import o.QueryDocumentMinifier
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ResponseWriter
import o.ScalarTypeAdapters
import okio.ByteString

data class ReportAbuseReasonMutation(
  val entityType: EntityType,
  val publisherId: Int,
  val reasonId: Int
) : Mutation<ReportAbuseReasonMutation.Data, ReportAbuseReasonMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this anonymous object, which reads the outer
   * instance's properties; valueMap and marshaller both read those properties again on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["entityType"] = entityType
      result["publisherId"] = publisherId
      result["reasonId"] = reasonId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The enum goes on the wire as its rawValue string, while valueMap keeps the enum object
        // itself.
        writer.writeString("entityType", entityType.rawValue)
        writer.writeInt("publisherId", publisherId)
        writer.writeInt("reasonId", reasonId)
      }
    }
  }

  /**
   * Returns the parsed Data unchanged, because the operation's data type and its wrapped type are
   * the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other parse overloads all end here: ByteString input is first written into an okio Buffer,
   * and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass false for autoPersistQueries and true for withQueryDocument, so
   * these request bodies include the query document and do not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationSerializer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationSerializer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationSerializer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * __typename defaults to Result, and message is declared nullable in RESPONSE_FIELDS.
   */
  data class ReportUser(
    val __typename: String = "Result",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("message", "message", null, true, null)
          )

      /**
       * Fields are read in RESPONSE_FIELDS order. A missing __typename throws NullPointerException
       * at the !! because that field is declared non-null, while a null message is passed through.
       */
      operator fun invoke(reader: ResponseReader): ReportUser = ReportUser(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
          )

      fun Mapper(): ResponseFieldMapper<ReportUser> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    // The query text is minified once before it is sent
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation ReportAbuseReason(${'$'}entityType:EntityType!, ${'$'}publisherId:Int!, ${'$'}reasonId:Int!) {
        |  reportUser(entityType: ${'$'}entityType, publisherId: ${'$'}publisherId, reasonId: ${'$'}reasonId) {
        |    __typename
        |    message
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The name reported for this operation matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReportAbuseReason"
    }
  }

  data class Data(val reportUser: ReportUser) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], reportUser.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that each reportUser argument takes the variable of the
       * same name, which mirrors the query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("reportUser", "reportUser", mapOf<String, Any>(
              "entityType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "entityType"),
              "publisherId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "publisherId"),
              "reasonId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "reasonId")
            ), false, null)
          )

      /**
       * A reply whose reportUser object is null fails at the !!, so Data is only built when that
       * object is present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            reader.readObject<ReportUser>(RESPONSE_FIELDS[0]) { ReportUser(it) }!!
          )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }
}
