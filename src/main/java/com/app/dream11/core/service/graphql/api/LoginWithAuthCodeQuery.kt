/*
 * Defines a GraphQL query that sends one refresh token and reads back a loginWithAuthCode object
 * with a type name, an access token and a new refresh token. The query class supplies the minified
 * document, its one variable and the operation name. Parsing goes through OperationParser, which
 * calls responseFieldMapper to build Data, and Data builds LoginWithAuthCode from the nested
 * reader. Each nested class reads and writes through the same RESPONSE_FIELDS array, so reading
 * and marshalling use the same index for each field.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.ApolloResponse
import o.BufferedSource
import o.ByteStringSourceFactory
import o.DocumentMinifier
import o.InputFieldMarshaller
import o.Operation
import o.OperationBodyComposer
import o.OperationName
import o.OperationParser
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

data class LoginWithAuthCodeQuery(
  val refreshToken: String
) :
    Query<LoginWithAuthCodeQuery.Data, LoginWithAuthCodeQuery.Data, Operation.Variables> {
  /**
   * The JVM field is transient, so Java serialization skips this anonymous object. Because it is
   * declared in the body, not the constructor, it is also left out of the data class's equals,
   * hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // Both valueMap and marshaller expose the same single key, which must match the
      // $refreshToken variable declared in QUERY_DOCUMENT.
      result["refreshToken"] = refreshToken
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        it.writeString("refreshToken", refreshToken)
      }
    }
  }

  /**
   * The wrapped type and the raw data type are both Data, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      OperationParser.parseResponse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a source and reuses the BufferedSource overload, so all parsing ends in
   * OperationParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = parse(ByteStringSourceFactory().create(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body turns off automatic persisted queries and includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters) = OperationBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val loginWithAuthCode: LoginWithAuthCode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginWithAuthCode.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's refreshToken argument to the operation variable of the
       * same name. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginWithAuthCode", "loginWithAuthCode", mapOf<String, Any>(
          "refreshToken" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "refreshToken"
          )
        ), false, null)
      )

      /**
       * The !! throws NullPointerException if the response has no loginWithAuthCode object,
       * because the property is non-nullable.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        loginWithAuthCode = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          LoginWithAuthCode(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class LoginWithAuthCode(
    val `__typename`: String = "LoginWithAuthCode",
    val accessToken: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], accessToken)
      writer.writeString(RESPONSE_FIELDS[2], refreshToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null)
      )

      /**
       * Each !! throws if the server returns null for that string, so a partial login result fails
       * instead of producing empty tokens.
       */
      operator fun invoke(reader: ResponseReader): LoginWithAuthCode = LoginWithAuthCode(
        `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
        accessToken = reader.readString(RESPONSE_FIELDS[1])!!,
        refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<LoginWithAuthCode> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Minified once when the companion object is initialised. The escaped dollar signs stop Kotlin
     * from treating $refreshToken as a string template.
     */
    val QUERY_DOCUMENT = DocumentMinifier.minify(
      "query LoginWithAuthCodeQuery(\$refreshToken:String!) {\n  loginWithAuthCode(refreshToken: \$refreshToken) {\n    __typename\n    accessToken\n    refreshToken\n  }\n}"
    )

    const val OPERATION_ID: String = ""

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginWithAuthCodeQuery"
    }
  }
}
