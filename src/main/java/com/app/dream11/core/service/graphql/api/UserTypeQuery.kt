/*
 * Defines a GraphQL query that fetches one user by an optional integer id and turns the JSON
 * response into typed Kotlin objects. The id is held as an Input, and the variables object sends
 * it only when it is defined. SimpleOperationResponseParser drives responseFieldMapper, which
 * builds Data and then the nested User. Each of these reads fields by position from its own
 * RESPONSE_FIELDS array. Request bodies are built by OperationRequestBodyComposer from this
 * query's document, name and variables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import o.Buffer
import o.BufferedSource
import o.Input
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryDocumentMinifier
import o.Response
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader
import o.ScalarTypeAdapters
import o.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException

data class UserTypeQuery(
  val userId: Input<Int> = Input.absent()
) : Query<UserTypeQuery.Data, UserTypeQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An absent id gives an empty map, so the request carries no userId variable; a defined id
      // of 7 gives {userId=7}.
      if (this@UserTypeQuery.userId.defined) {
        result["userId"] = this@UserTypeQuery.userId.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (this@UserTypeQuery.userId.defined) {
        // Uses the same defined check as valueMap, so the written variables match the map entry
        // for entry.
        writer.writeInt("userId", this@UserTypeQuery.userId.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped result type, so it passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { 
    Data(it)  
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().apply {
      this.write(byteString) }, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString):
      Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for auto-persisting and true for including the query document, matching the
   * parameter order of the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      /**
       * The user field's id argument is bound to the userId variable, and the field is marked
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("user", "user", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null) 
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
         Data(
            user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
              User(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { 
        invoke(it)  
      }
    }
  }

  data class User(
    val __typename: String = "Opponent",
    val userGuid: String?,
    val id: Int,
    val userType: UserType?,
    val teamName: String?
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS, and writes userType back as
     * its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], userGuid)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], teamName)
    }

    override fun toString(): String =
        "User(__typename=$__typename, userGuid=$userGuid$id, userType=$userType, teamName=$teamName)"

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("userGuid", "userGuid", null, true, null), 
          ResponseField.forInt("id", "id", null, false, null), 
          ResponseField.forEnum("userType", "userType", null, true, null), 
          ResponseField.forString("teamName", "teamName", null, true, null) 
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
         User(
            __typename = readString(RESPONSE_FIELDS[0])!!, 
            userGuid = readString(RESPONSE_FIELDS[1]), 
            id = readInt(RESPONSE_FIELDS[2])!!, 
            userType = readString(RESPONSE_FIELDS[3])?.let<kotlin.String, UserType> { UserType.safeValueOf(it) }, 
            teamName = readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { 
        invoke(it)  
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * Minified once, when the class is initialised. The ${'$'} puts a literal dollar sign in the
     * text, so $userId reaches the server as a GraphQL variable rather than being treated as a
     * Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query UserTypeQuery(${'$'}userId: Int) {
      |  user(id: ${'$'}userId) {
      |    __typename
      |    userGuid
      |    id
      |    userType
      |    teamName
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "UserTypeQuery"
    }
  }
}
