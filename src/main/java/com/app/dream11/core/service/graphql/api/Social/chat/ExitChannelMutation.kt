/*
 * Sends the ExitChannel GraphQL mutation with one variable, userGuid, and reads back a nullable
 * Boolean, exitChannel. The instance carries both halves of the exchange. composeRequestBody
 * passes it to OperationRequestBodyComposer, and each parse overload reaches
 * SimpleOperationResponseParser.parse with this operation and a set of scalar adapters. Data reads
 * and writes its single field through the same RESPONSE_FIELDS entry at index 0, so the two
 * directions cannot drift apart while that array has one element.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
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
 * Leaves the chat channel shared with the user [userGuid].
 */
data class ExitChannelMutation(
  val userGuid: String
) : Mutation<ExitChannelMutation.Data, ExitChannelMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = `ExitChannelMutation$variables$1`(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  @Suppress("UNCHECKED_CAST")
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      `ExitChannelMutation$responseFieldMapper$$inlined$invoke$1`() as ResponseFieldMapper<Data>

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * All other parse overloads end here. Byte strings are copied into an okio Buffer first, and
   * calls without adapters pass ScalarTypeAdapters.DEFAULT.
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
   * Pass autoPersistQueries false and withQueryDocument true. Callers that need other flags use
   * the three-argument overload below.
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
    val exitChannel: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], exitChannel)
    }

    companion object {
      /**
       * Here the argument name and the variable name are both userGuid, matching
       * exitChannel(userGuid: $userGuid) in the document. The true flag lets exitChannel arrive as
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("exitChannel", "exitChannel", mapOf<String, Any?>(
          "userGuid" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "userGuid")), true, null)
      )

      /**
       * Reads index 0 only. Data accepts null, so a null exitChannel becomes Data(null) rather
       * than false.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readBoolean(RESPONSE_FIELDS[0]))

      @Suppress("UNCHECKED_CAST")
      fun Mapper(): ResponseFieldMapper<Data> =
          `ExitChannelMutation$Data$Companion$Mapper$$inlined$invoke$1`() as ResponseFieldMapper<Data>
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once at companion initialization. The \$ escape keeps $userGuid a GraphQL variable
     * instead of a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation ExitChannel(\$userGuid: String!) {\n" +
      "  exitChannel(userGuid: \$userGuid)\n" +
      "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ExitChannel"
    }
  }
}
