/*
 * Defines a GraphQL query with no variables that fetches the current user's language preference
 * and maps the JSON result into typed models. Every parse overload ends in the ResponseSource
 * form: raw bytes are first wrapped in a SourceBuffer, and default scalar adapters are filled in
 * when none are given. ResponseParser then uses responseFieldMapper to build Data, and Data reads
 * the nested UserLangPref through its own invoke. Each marshaller writes a model back out using
 * the same RESPONSE_FIELDS entries its reader uses, so field order and names must stay aligned
 * across the query text, reader and writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ApolloResponse
import lib.FieldMapper
import lib.FieldMarshaller
import lib.FieldReader
import lib.FieldWriter
import lib.GraphOperation
import o.OperationName
import lib.QueryMinifier
import lib.RequestBodyComposer
import lib.ResponseParser
import lib.ResponseSource
import o.ScalarTypeAdapters
import lib.SourceBuffer
import okio.ByteString

class FetchUserLangQuery : Query<FetchUserLangQuery.Data, FetchUserLangQuery.Data,
    GraphOperation.Variables> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no variables, so the shared empty variable set is sent.
   */
  override fun variables(): GraphOperation.Variables = GraphOperation.EMPTY_VARIABLES

  /**
   * Data is both the operation data and the wrapped type here, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): FieldMapper<Data> =
      FieldMapper { reader -> Data.invoke(reader) }

  @Throws(IOException::class)
  override fun parse(
    responseSource: ResponseSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ApolloResponse<Data> = ResponseParser.parse(responseSource, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in a buffer lets the ResponseSource overload do all the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<FetchUserLangQuery.Data> =
      parse(SourceBuffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<FetchUserLangQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT
      )

  @Throws(IOException::class)
  override fun parse(responseSource: ResponseSource): ApolloResponse<Data> =

      parse(responseSource, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic persisted query and includes the full query document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =

      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =

      composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  data class Data(val userLangPref: UserLangPref?) : GraphOperation.Data {

    override fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        // A null userLangPref writes a null object, which is allowed because the field is marked
        // optional.
        writer.writeObject(RESPONSE_FIELDS[0],
            userLangPref?.marshaller()
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("userLangPref", "userLangPref", null, true, null)
      )

      operator fun invoke(reader: FieldReader): Data = reader.run {
        // The lambda is called only for a non-null object, so a missing or null userLangPref
        // yields null here rather than a failure.
        val userLangPref = readObject<UserLangPref>(RESPONSE_FIELDS[0]) { reader ->
          UserLangPref.invoke(reader) }


        Data(userLangPref)
      }

      /**
       * Gives the same mapping as responseFieldMapper for callers that hold only the Data type.
       */
      fun Mapper(): FieldMapper<Data> =
          FieldMapper { reader -> Data.invoke(reader) }
    }
  }

  data class UserLangPref(
    val __typename: String =
        "UserLangResponse",
    val preferredLang: String?,
    val success: Boolean
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        // The indices 0 to 2 must match the order of RESPONSE_FIELDS, or values are written under
        // the wrong keys.
        writer.writeString(RESPONSE_FIELDS[0], this@UserLangPref.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@UserLangPref.preferredLang)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@UserLangPref.success)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("preferredLang", "preferredLang", null, true, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: FieldReader): UserLangPref = reader.run {
        // __typename and success are declared non-optional, so a null value from the server throws
        // NullPointerException here and parsing fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // preferredLang is optional and stays null when absent.
        val preferredLang = readString(RESPONSE_FIELDS[1])
        val success = readBoolean(RESPONSE_FIELDS[2])!!

        UserLangPref(
            __typename = __typename,
            preferredLang = preferredLang,
            success = success
        )
      }

      fun Mapper(): FieldMapper<UserLangPref> =
          FieldMapper { reader -> UserLangPref.invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The query text is built once when the companion loads. Its selection set must list the same
     * fields that the RESPONSE_FIELDS arrays read, in the same nesting.
     */
    val QUERY_DOCUMENT: String = QueryMinifier.minify(
        """
    |query FetchUserLang {
    |  userLangPref {
    |    __typename
    |    preferredLang
    |    success
    |  }
    |}
    """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This returns the same name that the query document declares.
      override fun name(): String = "FetchUserLang"
    }
  }

}
