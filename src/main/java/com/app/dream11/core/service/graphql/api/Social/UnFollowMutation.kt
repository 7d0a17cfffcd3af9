/*
 * Defines a GraphQL mutation that unfollows the user given by guuid and parses the server's status
 * reply. Its variables feed guuid into the request body, either as JSON values or through a
 * marshaller. The parse overloads all funnel into SimpleOperationResponseParser, which reads the
 * response through Data.invoke and then UnFollow.invoke. Data and UnFollow can also write
 * themselves back out through their marshallers, in the same field order as their RESPONSE_FIELDS
 * arrays.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.ScalarTypeAdapters
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

/**
 * Equality and hashing come from guuid alone, because it is the only constructor property.
 */
data class UnFollowMutation(
  val guuid: String
) : Mutation<UnFollowMutation.Data, UnFollowMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply { this["guuid"] = guuid }
    override fun marshaller(): InputFieldMarshaller {
      val mutation = this@UnFollowMutation
      // This writes the same single key as valueMap, so both ways of sending the variables carry
      // identical data.
      return InputFieldMarshaller { writer -> writer.writeString("guuid", mutation.guuid)}
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is built on each call and hands every reader straight to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it)}

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so that this overload can reuse the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(source: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(source) as BufferedSource, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: ByteString): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Persisted-query mode is off and the full query text is included, so the server receives the
   * whole document each time.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = "816f90541982fdee5dbd408e1437964fc4f1ea22ccf565919238fa7b0b038d4a"

  override fun toString(): String = "UnFollowMutation(guuid=$guuid)"

  data class Data(
    val unFollow: UnFollow
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], unFollow.marshaller())}
    companion object {
      /**
       * The argument map sends the mutation's userGuid argument from the guuid variable, matching
       * the query document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("unFollow", "unFollow", mapOf<String, Any>("userGuid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "guuid")), false, null))
      operator fun invoke(reader: ResponseReader): Data = Data(
          unFollow= reader.readObject<UnFollow>(RESPONSE_FIELDS[0]) { UnFollow.invoke(it)}!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  data class UnFollow(
    val __typename: String = "ActionResponse",
    val status: MyConnectionStatus,
    val responseMessage: String
  ) {
    /**
     * The writes use indexes 0 to 2 in the same order as RESPONSE_FIELDS; the enum is written as
     * its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], responseMessage)}
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("status", "status", null, false, null), ResponseField.forString("responseMessage", "responseMessage", null, false, null))
      operator fun invoke(reader: ResponseReader): UnFollow = UnFollow(
          __typename= reader.readString(RESPONSE_FIELDS[0])!!,
          status= MyConnectionStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          responseMessage= reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<UnFollow> = ResponseFieldMapper { UnFollow.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "816f90541982fdee5dbd408e1437964fc4f1ea22ccf565919238fa7b0b038d4a"

    /**
     * The dollar signs are escaped so that $guuid stays literal text rather than Kotlin
     * interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation unFollowMutation(\$guuid: String!) {\n  unFollow(userGuid: \$guuid) {\n    __typename\n    status\n    responseMessage\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "unFollowMutation"
    }
  }
}
