/*
 * Runs the GetSearch GraphQL query for one SearchTag value and reads back an optional
 * getSearchTags object, which holds a typename and an optional list of tag strings. The query
 * instance supplies the document, the variables object and the mapper. The parse overloads hand
 * response bytes, this operation and the adapters to SimpleOperationResponseParser.parse. Data
 * reads the nested object through GetSearchTagsReader, and GetSearchTags reads its own two fields
 * by index. Each marshaller must therefore keep the same index order as the invoke that reads the
 * same RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.SearchTag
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
 * Reads the search tags (such as the GIF tags of the chat picker) of one [searchTagType].
 */
data class GetSearchQuery(
  val searchTagType: SearchTag
) : Query<GetSearchQuery.Data, GetSearchQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetSearchQueryVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetSearchQueryResponseFieldMapper()

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Every parse overload reaches this one. Byte strings are wrapped in an okio Buffer, and
   * ScalarTypeAdapters.DEFAULT is used when no adapters are given.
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
   * Both short overloads pass autoPersistQueries false and withQueryDocument true. Only the
   * three-argument overload forwards caller-chosen flags.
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
    val getSearchTags: GetSearchTags?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getSearchTags?.marshaller())
    }

    companion object {
      /**
       * searchTagType is bound as a variable, so the enum value travels in the variables rather
       * than inline in the document. The true flag makes the whole getSearchTags object optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getSearchTags", "getSearchTags", mapOf<String, Any?>(
          "searchTagType" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "searchTagType")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0], GetSearchTagsReader))
    }
  }

  data class GetSearchTags(
    val __typename: String = "SearchTags",
    val tags: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes each tag string through GetSearchTagsListWriter, in list order, under the tags
      // entry at index 1.
      writer.writeList(RESPONSE_FIELDS[1], tags, GetSearchTagsListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("tags", "tags", null, true, null)
      )

      /**
       * __typename is required, and its !! throws NullPointerException when it is absent. tags may
       * be null as a whole and then stays null. Inside a present list, a null entry throws at
       * it!!: for example ["a", null] fails, while ["a", "b"] gives both strings.
       */
      operator fun invoke(reader: ResponseReader): GetSearchTags = GetSearchTags(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        tags = reader.readList(RESPONSE_FIELDS[1], GetSearchTagValueReader)?.map { it!! }
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The escaped \$ keeps $searchTagType a GraphQL variable. Its type SearchTag! matches the
     * non-null searchTagType property of the query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query GetSearch(\$searchTagType: SearchTag!) {\n" +
      "  getSearchTags(searchTagType: \$searchTagType) {\n" +
      "    __typename\n" +
      "    tags\n" +
      "  }\n" +
      "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetSearch"
    }
  }
}
