/*
 * Defines a GraphQL query that asks whether a customer is eligible for, and linked to, a chosen
 * BNPL option, built on Apollo's runtime. The seven constructor values become the query variables:
 * variables() exposes them, and its marshaller writes them into the request body that
 * composeRequestBody builds with QUERY_DOCUMENT. Response bytes go through parse to
 * SimpleOperationResponseParser, which calls responseFieldMapper and then Data.invoke, which in
 * turn builds the nested BnplEligibility. Each RESPONSE_FIELDS array is read and written by index,
 * so its order must match the reader and marshaller code that uses it.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Instances hold no mutable state; every value is fixed at construction and copied into the
 * variables on each request.
 */
data class BnplEligibilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val bnplName: BNPL,
    val amount: Double,
    val base64Request: String,
    val checksum: String
) : Query<BnplEligibilityQuery.Data, BnplEligibilityQuery.Data, Operation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is also the wrapped type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer so the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags turn off automatic persisted queries and include the full query document, the same
   * as the no-argument overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Built once per instance; its methods read the constructor properties each time they are
   * called, so they always reflect this query's values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each key must equal a $variable name declared in QUERY_DOCUMENT, or the server sees an
    // undefined variable.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["bnplName"] = bnplName
      result["amount"] = amount
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      return result
    }

    // Writes the request JSON variables; Customer supplies its own nested marshaller.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer: InputFieldWriter ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        // The enum is sent as its raw GraphQL value string, not the Kotlin constant name.
        writer.writeString("bnplName", bnplName.rawValue)
        writer.writeDouble("amount", amount)
        writer.writeString("base64Request", base64Request)
        writer.writeString("checksum", checksum)
      }
    }
  }

  data class Data(
    val bnplEligibility: BnplEligibility
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // Index 0 is the only response field, bnplEligibility.
      return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], bnplEligibility.marshaller()) }
    }

    override fun toString(): String = "Data(bnplEligibility=$bnplEligibility)"

    override fun hashCode(): Int = bnplEligibility.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      // Equality depends only on the nested result, which matches hashCode above.
      return other is Data &&bnplEligibility == other.bnplEligibility

    }

    companion object {
      /**
       * Each argument is bound to the same-named query variable; keys are matched by name, so
       * their order here does not matter. The false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("bnplEligibility",
          "bnplEligibility", mapOf<String, Any>(
          "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
          "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
          "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
          "bnplName" to mapOf("kind" to "Variable", "variableName" to "bnplName"),
          "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
          "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
          "amount" to mapOf("kind" to "Variable", "variableName" to "amount")), false,
          null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! means a null or missing bnplEligibility in the response throws
        // NullPointerException instead of producing Data.
        val bnplEligibility = reader.readObject<BnplEligibility>(RESPONSE_FIELDS[0]) { reader ->
            BnplEligibility(reader) }!!


        return Data(bnplEligibility)

      }
    }
  }

  data class BnplEligibility(
    val __typename: String,
    val isEligible: Boolean,
    val isLinked: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isEligible)
        writer.writeBoolean(RESPONSE_FIELDS[2], isLinked)
      }
    }

    override fun toString(): String = "BnplEligibility(__typename=$__typename, isEligible=$isEligible, isLinked=$isLinked)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Combines fields with multiplier 31, for example typename hash h, eligible true, linked
      // false gives (h*31+1)*31+0.
      result = result * 31 + (if (isEligible) 1 else 0)
      result = result * 31 + (if (isLinked) 1 else 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return other is BnplEligibility &&__typename == other.__typename
          && isEligible == other.isEligible
          && isLinked == other.isLinked

    }

    companion object {
      /**
       * Indices 0, 1 and 2 are used by both marshaller and invoke, so reordering this array
       * changes which value lands in which field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("isEligible",
          "isEligible", null, false, null), ResponseField.forBoolean("isLinked", "isLinked",
          null, false, null))

      operator fun invoke(reader: ResponseReader): BnplEligibility {
        // All three fields are non-null in the schema; any null value throws at its !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val isEligible = reader.readBoolean(RESPONSE_FIELDS[1])!!

        val isLinked = reader.readBoolean(RESPONSE_FIELDS[2])!!

        return BnplEligibility(__typename, isEligible, isLinked)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier that operationId() returns for every instance.
     */
    const val OPERATION_ID: String =
        "73fb0c4736c0e7c5b6c63fbbc73454678ff85a3a265e1891376f1cffc2072efc"

    /**
     * Minified once, when the companion is initialized; the \$ escapes keep Kotlin from treating
     * the variable names as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query bnplEligibility(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$base64Request: String!, \$checksum: String!) {\n"
      + "  bnplEligibility(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount) {\n"
      + "    __typename\n"
      + "    isEligible\n"
      + "    isLinked\n"
      + "  }\n"
      + "}"
    )

    /**
     * Operation name returned by name(); it matches the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplEligibility"
    }
  }
}
