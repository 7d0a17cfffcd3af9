/*
 * Builds the GraphQL query that fetches recommended user profiles and maps the reply into typed
 * objects whose body comes from the GRecommendedProfile fragment. The parse overloads end in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads the
 * nullable recommendedUsers object through GetRecommendedProfileRecommendedUsersReader.
 * RecommendedUsers then reads its __typename and its Fragments from the same reader, so the
 * fragment's fields sit beside __typename in one JSON object rather than in a nested one. The
 * marshallers reverse this path, writing __typename and then the fragment's fields into the same
 * writer.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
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
 * Reads the profiles recommended to the current user on [screen], at most [limit] of them; each
 * input is sent only when it is defined.
 */
data class GetRecommendedProfileQuery(
  val limit: Input<Int> = Input.absent(),
  val screen: Input<ScreenEnum> = Input.absent()
) : Query<GetRecommendedProfileQuery.Data, GetRecommendedProfileQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = GetRecommendedProfileVariables(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer and delegates to the BufferedSource overload; the
   * one-argument forms below use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads pass autoPersistQueries false and withQueryDocument true, so the request body
   * carries the full query text.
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
    val recommendedUsers: RecommendedUsers?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], recommendedUsers?.marshaller())
    }

    companion object {
      /**
       * limit and screen are bound to the $limit and $screen variables by name, and the field is
       * optional (true), so recommendedUsers may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("recommendedUsers", "recommendedUsers", mapOf<String, Any?>(
          "limit" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "limit"),
          "screen" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "screen")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0], GetRecommendedProfileRecommendedUsersReader))
    }
  }

  data class RecommendedUsers(
    val __typename: String = "RecommendedUsers",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes into the same writer, so the profile fields land beside
      // __typename, mirroring how invoke reads them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is forced with !! and throws if it is missing; Fragments.invoke reads from the
       * same reader, so it sees this object's fields, not a child object.
       */
      operator fun invoke(reader: ResponseReader): RecommendedUsers = RecommendedUsers(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )
    }

    data class Fragments(
      val gRecommendedProfile: GRecommendedProfile
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(gRecommendedProfile.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If the reader yields no GRecommendedProfile data, !! throws NullPointerException, so a
         * RecommendedUsers is never built without its profile fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          gRecommendedProfile = reader.readFragment(RESPONSE_FIELDS[0], GetRecommendedProfileGRecommendedProfileReader)!!
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The ...GRecommendedProfile spread can only resolve if the fragment's definition travels in
     * the same document, so FRAGMENT_DEFINITION is appended after the operation text; \$ escapes
     * the dollar sign in these ordinary strings.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query GetRecommendedProfile(\$limit: Int, \$screen: ScreenEnum) {\n" +
      "  recommendedUsers(limit: \$limit, screen: \$screen) {\n" +
      "    __typename\n" +
      "    ...GRecommendedProfile\n" +
      "  }\n" +
      "}\n" + GRecommendedProfile.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecommendedProfile"
    }
  }
}
