/*
 * Wraps the bnplInitiatePaymentResendOtp GraphQL mutation. It takes a txnRefNo together with
 * customer, bnplName, base64Request and checksum, and returns a status string and an
 * attemptsRemaining count. Variables and the root mapper come from classes built from this
 * instance. The Data and BnplInitiatePaymentResendOtp types define the response fields that their
 * readers and marshallers use by index. Every variable is required, so there is no Input wrapper.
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
 * All seven variables are non-null in the mutation signature; txnRefNo is the only one not shared
 * with the other BNPL mutations here.
 */
data class BnplInitiatePaymentResendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentResendOtpMutation.Data, BnplInitiatePaymentResendOtpMutation.Data, Operation.Variables> {

  /**
   * Transient, so JVM serialization skips this derived object.
   */
  @Transient
  private val variables: Operation.Variables = BnplInitiatePaymentResendOtpMutationVariables(this)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returned unchanged, since Data doubles as the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = BnplInitiatePaymentResendOtpMutationResponseFieldMapper()

  /**
   * Every other parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses DEFAULT adapters, since no custom scalars appear in the selection.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The caller picks whether to use automatic persisted queries and whether to embed the query
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply, holding the one required resend result.
   */
  data class Data(
    val bnplInitiatePaymentResendOtp: BnplInitiatePaymentResendOtp
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], bnplInitiatePaymentResendOtp.marshaller())
    }

    companion object {
      /**
       * Binds each of the seven arguments to the variable of the same name; false marks the field
       * as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplInitiatePaymentResendOtp", "bnplInitiatePaymentResendOtp", mapOf<String, Any>("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "bnplName" to mapOf("kind" to "Variable", "variableName" to "bnplName"), "txnRefNo" to mapOf("kind" to "Variable", "variableName" to "txnRefNo"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum")), false, null))

      /**
       * The !! fails the parse with NullPointerException if bnplInitiatePaymentResendOtp is
       * absent.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readObject(RESPONSE_FIELDS[0], BnplInitiatePaymentResendOtpMapper)!!)
    }
  }

  /**
   * All three fields are non-null, so any missing one fails the parse rather than yielding a
   * partial result.
   */
  data class BnplInitiatePaymentResendOtp(
    val __typename: String,
    val status: String,
    val attemptsRemaining: Int
  ) {
    /**
     * attemptsRemaining is written with writeInt at index 2, matching its forInt entry.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeInt(RESPONSE_FIELDS[2], attemptsRemaining)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forInt("attemptsRemaining", "attemptsRemaining", null, false, null))

      /**
       * Each read is forced with !!; readInt gives Int?, so a reply with attemptsRemaining set to
       * null throws instead of defaulting to 0.
       */
      operator fun invoke(reader: ResponseReader): BnplInitiatePaymentResendOtp = BnplInitiatePaymentResendOtp(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readInt(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The selection set asks for exactly __typename, status and attemptsRemaining, the three
     * RESPONSE_FIELDS entries.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation bnplInitiatePaymentResendOtp(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$base64Request: String!, \$checksum: String!) {\n  bnplInitiatePaymentResendOtp(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, txnRefNo: \$txnRefNo, base64Request: \$base64Request, checksum: \$checksum) {\n    __typename\n    status\n    attemptsRemaining\n  }\n}"
    )

    /**
     * Must match the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePaymentResendOtp"
    }
  }
}
