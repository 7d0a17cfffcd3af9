/*
 * Wraps the bnplUnlinkUser GraphQL mutation, which takes merchant, account, customer and bnplName
 * details plus base64Request and checksum, and reports back a nullable isDelinked flag. Request
 * variables come from BnplUnlinkUserMutationVariables built on this instance. Parsing runs through
 * SimpleOperationResponseParser into BnplUnlinkUserMutationResponseFieldMapper. Data and
 * BnplUnlinkUser define the field arrays that reading and marshalling index into.
 */
package com.alralin.graphql.api

import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * All six variables are required; unlike the payment mutations beside it, there is no offerTags or
 * amount.
 */
data class BnplUnlinkUserMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplUnlinkUserMutation.Data, BnplUnlinkUserMutation.Data, Operation.Variables> {

  /**
   * Transient, so JVM serialization skips the derived variables object.
   */
  @Transient
  private val variables: Operation.Variables = BnplUnlinkUserMutationVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is returned as-is; it is also the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = BnplUnlinkUserMutationResponseFieldMapper()

  /**
   * Every parse overload ends here; the ByteString forms first copy into an okio Buffer.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text without a persisted-query hash.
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
   * Root of the reply; bnplUnlinkUser is required.
   */
  data class Data(
    val bnplUnlinkUser: BnplUnlinkUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplUnlinkUser.marshaller())
    }

    companion object {
      /**
       * Each argument maps to the variable of the same name, and false makes the field non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplUnlinkUser", "bnplUnlinkUser", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "bnplName" to mapOf("kind" to "Variable", "variableName" to "bnplName"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), false, null))

      /**
       * A reply without bnplUnlinkUser throws NullPointerException at the !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], BnplUnlinkUserMapper)!!)
    }
  }

  /**
   * isDelinked is nullable, so a caller sees three states: true, false, or null when the reply
   * leaves it null.
   */
  data class BnplUnlinkUser(
    val __typename: String,
    val isDelinked: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes null back when isDelinked is null, keeping all three states.
      writer.writeBoolean(RESPONSE_FIELDS[1], isDelinked)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is isDelinked; the reader and the marshaller both use
       * these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isDelinked", "isDelinked", null, true, null))

      /**
       * Only __typename is forced with !!; isDelinked passes through as read, null included.
       */
      operator fun invoke(reader: ResponseReader): BnplUnlinkUser = BnplUnlinkUser(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readBoolean(RESPONSE_FIELDS[1]))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The selection set holds just __typename and isDelinked, matching the RESPONSE_FIELDS order.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation bnplUnlinkUser(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$base64Request: String!, \$checksum: String!) {\n  bnplUnlinkUser(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    isDelinked\n  }\n}"
    )

    /**
     * Must equal the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplUnlinkUser"
    }
  }
}
