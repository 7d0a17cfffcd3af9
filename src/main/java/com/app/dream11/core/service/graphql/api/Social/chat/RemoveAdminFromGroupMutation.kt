/*
 * Builds the GraphQL mutation that removes the listed users as admins of the channel at
 * channelUrl, and turns the server's reply into typed objects. The constructor arguments become
 * the request variables, and composeRequestBody serializes them together with QUERY_DOCUMENT.
 * Every parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data. Data reads the nullable removeAdminFromGroup object through
 * RemoveAdminFromGroupReader. Each marshaller writes the same fields back out, in the order given
 * by its RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL mutation operation RemoveAdminFromGroupMutation; the document is in [QUERY_DOCUMENT].
 */
data class RemoveAdminFromGroupMutation(
  val channelUrl: String,
  val users: List<String>
) : Mutation<RemoveAdminFromGroupMutation.Data, RemoveAdminFromGroupMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = RemoveAdminFromGroupVariables(this)

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing; IOException from the parser propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both one-argument parse forms fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
   * adapters apply only when passed explicitly.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so they
   * include the full query text in the request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val removeAdminFromGroup: RemoveAdminFromGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.removeAdminFromGroup?.marshaller())
    }

    companion object {
      /**
       * Each argument is bound to the request variable of the same name, so these names must match
       * the $channelUrl and $users declarations in QUERY_DOCUMENT; the true flag marks the field
       * optional, which is why Data holds a nullable value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removeAdminFromGroup", "removeAdminFromGroup", mapOf<String, Any>(
            "channelUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "channelUrl"),
            "users" to mapOf<String, Any>("kind" to "Variable", "variableName" to "users")), true, null)
      )

      /**
       * A null removeAdminFromGroup in the response yields Data with a null field instead of an
       * exception.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val removeAdminFromGroup = readObject(RESPONSE_FIELDS[0], RemoveAdminFromGroupReader)
        Data(removeAdminFromGroup = removeAdminFromGroup)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class RemoveAdminFromGroup(
    val __typename: String = "SuccessResponse",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RemoveAdminFromGroup.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@RemoveAdminFromGroup.success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RemoveAdminFromGroup = reader.run {
        // Both fields are declared non-optional, so if the response lacks __typename or success,
        // !! throws NullPointerException and the parse fails rather than returning a partial
        // object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val success = readBoolean(RESPONSE_FIELDS[1])!!
        RemoveAdminFromGroup(__typename = __typename, success = success)
      }

      fun Mapper(): ResponseFieldMapper<RemoveAdminFromGroup> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "1f38d535db5e2f8d8981d89134e7d56bff896b4f54b7e8ea1900ecbd706080d1"

    /**
     * trimMargin strips each line up to its '|', ${'$'} puts a literal dollar sign into the raw
     * string, and the minifier then collapses the whitespace; $users is [ID]!, a required list
     * whose entries come from the String elements of users.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation RemoveAdminFromGroupMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
      |  removeAdminFromGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
      |    __typename
      |    success
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveAdminFromGroupMutation"
    }
  }
}
