/*
 * Defines the GraphQL query that fetches a single nullable message request count and takes no
 * variables, and turns its response back into a Data object. Requests are built by passing this
 * operation to RequestComposer. Responses go through the parse overloads, which all lead into the
 * BufferedSource version and the response parser. Data.invoke reads the one field described by
 * RESPONSE_FIELDS, and Data.marshaller writes it back with the same descriptor.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.QueryDocumentMinifier
import o.RequestComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * This class represents a GraphQL 'query' operation.
 * 
 * The GraphQL document available with this operation is:
 * ```
 * query MessageRequestCountQuery {
 *   messageRequestCount
 * }
 * ```
 */
public class MessageRequestCountQuery : Query<MessageRequestCountQuery.Data, MessageRequestCountQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The query declares no variables, so the shared empty variables object is returned.
   */
  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The raw and wrapped data are the same type here, so wrapping returns its input unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends up here, passing this operation and the adapters to the
   * response parser.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the stream-based
   * parse.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short forms pass false and true in the same positions as autoPersistQueries and
   * withQueryDocument in the full overload below. That means no automatic persisted query, and the
   * query document is included.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * This class represents a GraphQL 'query' payload in this document:
   * ```
   * MessageRequestCountQuery.messageRequestCount
   * ```
   */
  public data class Data(
    public val messageRequestCount: Int?
  ) : Operation.Data {
    // Writes the count, possibly null, under the same descriptor that invoke reads, so serialising
    // and parsing stay symmetric.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeInt(RESPONSE_FIELDS[0], messageRequestCount)
    }

    public companion object {
      /**
       * A single descriptor: an Int field named messageRequestCount with no arguments, where the
       * true flag marks it optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forInt("messageRequestCount", "messageRequestCount", null, true, null)
      )

      /**
       * Reads by index 0, so the order of RESPONSE_FIELDS and this call must stay in step.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val messageRequestCount = reader.readInt(RESPONSE_FIELDS[0])

        return Data(
          messageRequestCount = messageRequestCount
        )
      }

      /**
       * Named like a class so callers write Data.Mapper(). Each call wraps invoke in a new mapper.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = ""

    /**
     * Minified once when the companion is initialised, from the multi-line text shown in the class
     * comment. This is the string queryDocument returns.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MessageRequestCountQuery {\n" +
        "  messageRequestCount\n" +
        "}"
    )

    /**
     * An anonymous OperationName whose name matches the operation name declared in the query text.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "MessageRequestCountQuery"
    }

  }
}
