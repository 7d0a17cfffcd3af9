/*
 * Runs the GetUserStatus GraphQL query with a channel URL and an integer user id, and reads back
 * an optional getUserStatus object whose statusType is a StatusType enum. The query instance
 * supplies the document, the variables object and the mapper. The parse overloads route response
 * bytes to SimpleOperationResponseParser.parse together with this operation. The enum crosses the
 * wire as a string: the reader converts it with StatusType.safeValueOf, and the marshaller writes
 * rawValue back, so both directions go through the raw string form.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatusType
import java.io.IOException
import o.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import o.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Reads the chat status that the server keeps between the current user and [userId] in the
 * channel [channelUrl].
 */
data class GetUserStatusQuery(
  val channelUrl: String,
  val userId: Int
) : Query<GetUserStatusQuery.Data, GetUserStatusQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetUserStatusQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserStatusQueryResponseFieldMapper()

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * All parse overloads arrive here. Byte strings come after being wrapped in an okio Buffer, and
   * calls without adapters come with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true. The
   * three-argument form below forwards whatever the caller passes.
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

  data class Data(
    val getUserStatus: GetUserStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getUserStatus?.marshaller())
    }

    companion object {
      /**
       * Both server arguments are bound to variables of the same name. userId is declared Int! in
       * the document, matching the Int property, so it is sent as a number, not a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getUserStatus", "getUserStatus", mapOf<String, Any?>(
          "channelUrl" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "channelUrl"),
          "userId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userId")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0], GetUserStatusReader))
    }
  }

  data class GetUserStatus(
    val __typename: String = "UserStatus",
    val statusType: StatusType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string. A null statusType writes null into the
      // statusType field.
      writer.writeString(RESPONSE_FIELDS[1], statusType?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("statusType", "statusType", null, true, null)
      )

      /**
       * __typename must be present, or the !! throws. A null statusType string skips the
       * conversion through ?.let and stays null. Any string that is present is handed to
       * StatusType.safeValueOf inside the companion's scope.
       */
      operator fun invoke(reader: ResponseReader): GetUserStatus = GetUserStatus(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        statusType = reader.readString(RESPONSE_FIELDS[1])?.let { with(StatusType.Companion) { safeValueOf(it) } }
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once at companion initialization. Each $ is escaped so $channelUrl and $userId stay
     * GraphQL variables rather than Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query GetUserStatus(\$channelUrl: String!, \$userId: Int!) {\n" +
      "  getUserStatus(channelUrl: \$channelUrl, userId: \$userId) {\n" +
      "    __typename\n" +
      "    statusType\n" +
      "  }\n" +
      "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserStatus"
    }
  }
}
