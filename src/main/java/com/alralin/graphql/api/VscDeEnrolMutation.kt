/*
 * Builds a GraphQL mutation that sends seven required arguments to the sfaDisenroll field and
 * reads back its __typename, success and message. The data class holds the arguments, and its
 * variables object exposes them both as a name-to-value map and as a marshaller that writes them
 * into the request. Every composeRequestBody overload hands this operation to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data and then the nested SfaDisenroll from the response
 * reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * As a data class, its generated equals, hashCode and copy cover only the seven constructor
 * properties, so the variables object declared in the body plays no part in them.
 */
data class VscDeEnrolMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val token: String,
  val cardType: String,
  val checksum: String,
  val base64Request: String
) : Mutation<VscDeEnrolMutation.Data, VscDeEnrolMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The mutation's data and variables-wrapped types are both Data, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call returns a new mapper that delegates to Data.invoke, which reads the root
   * sfaDisenroll object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * This default overload never uses persisted queries, always sends the full query document, and
   * uses the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * This is the only overload that lets the caller drop the query document or turn on persisted
   * queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * A ByteString is wrapped in an okio Buffer and passed to the BufferedSource overload, so all
   * four parse overloads share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The real parsing happens here; overloads that take no adapters pass
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
    )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map keys must match the $-variable names in QUERY_DOCUMENT; customer is stored as the
    // object itself, not in marshalled form.
    override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["token"] = token
      result["cardType"] = cardType
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    // Customer is written through its own marshaller as a nested input object, and each of the
    // other six arguments is written as a string under its variable name.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("token", token)
        writer.writeString("cardType", cardType)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The document declares all seven variables non-null and selects __typename, success and
     * message, which are the fields SfaDisenroll.RESPONSE_FIELDS reads; a change to one must be
     * matched in the other.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation VscDeEnrolMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$token: String!, \$cardType: String!, \$checksum: String!, \$base64Request: String!) {\n  sfaDisenroll(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, token: \$token, cardType: \$cardType, checksum: \$checksum, base64Request: \$base64Request) {\n    __typename\n    success\n    message\n  }\n}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "VscDeEnrolMutation"
    }
  }

  /**
   * This is the root result object, holding exactly one non-null sfaDisenroll entry.
   */
  @Suppress("DUPLICATE_LABEL_IN_WHEN")
  class Data(
    val sfaDisenroll: SfaDisenroll
  ) : Operation.Data {
    /**
     * The marshaller writes sfaDisenroll under RESPONSE_FIELDS[0] and delegates its contents to
     * the nested object's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], sfaDisenroll.marshaller())
      }
      return `$fieldMarshaller`
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return sfaDisenroll == (other as Data).sfaDisenroll
    }

    override fun hashCode(): Int = sfaDisenroll.hashCode()

    override fun toString(): String = "Data(sfaDisenroll=$sfaDisenroll)"

    companion object {
      /**
       * Each argument is described as a Variable reference to the variable of the same name.
       * Marking the field optional = false declares it required in the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "sfaDisenroll",
          fieldName = "sfaDisenroll",
          arguments = mapOf(
            "merchantKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "merchantKey"
            ),
            "accountKey" to mapOf(
              "kind" to "Variable",
              "variableName" to "accountKey"
            ),
            "customer" to mapOf(
              "kind" to "Variable",
              "variableName" to "customer"
            ),
            "token" to mapOf(
              "kind" to "Variable",
              "variableName" to "token"
            ),
            "cardType" to mapOf(
              "kind" to "Variable",
              "variableName" to "cardType"
            ),
            "checksum" to mapOf(
              "kind" to "Variable",
              "variableName" to "checksum"
            ),
            "base64Request" to mapOf(
              "kind" to "Variable",
              "variableName" to "base64Request"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * If the reader returns null for sfaDisenroll, the !! operator throws a NullPointerException
       * rather than returning a Data with a missing field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val sfaDisenroll = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          SfaDisenroll.invoke(reader)
        }!!
        return Data(
            sfaDisenroll = sfaDisenroll
        )
      }
    }
  }

  @Suppress("DUPLICATE_LABEL_IN_WHEN")
  class SfaDisenroll(
    val __typename: String,
    val success: Boolean,
    val message: String
  ) {
    /**
     * The writes follow the index order of RESPONSE_FIELDS: typename, then success, then message.
     */
    fun marshaller(): ResponseFieldMarshaller {
      val `$fieldMarshaller` = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
        writer.writeString(RESPONSE_FIELDS[2], message)
      }
      return `$fieldMarshaller`
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SfaDisenroll) return false

      other as SfaDisenroll

      // The fields are compared in declaration order, and the first mismatch returns false.
      return when {
        __typename != other.__typename -> false
        success != other.success -> false
        message != other.message -> false
        else -> true
      }
    }

    /**
     * This is the usual 31-multiplier fold. For example, with typename hash h, success true and
     * message hash m, the result is 31*(31*h+1)+m, which equals 961h+31+m.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (if (success) 1 else 0)
      result = 31 * result + message.hashCode()
      return result
    }

    override fun toString(): String =
        "SfaDisenroll(__typename=$__typename, success=$success, message=$message)"

    companion object {
      /**
       * Both invoke and marshaller address these fields by index 0, 1 and 2, so the array order
       * must not change. All three fields take no arguments and are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      /**
       * Each read uses !!, so a null or missing field, including a null success, raises a
       * NullPointerException instead of falling back to a default.
       */
      operator fun invoke(reader: ResponseReader): SfaDisenroll {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        return SfaDisenroll(
            __typename = __typename,
            success = success,
            message = message
        )
      }
    }
  }
}
