/*
 * Builds a GraphQL mutation that sends an optional list of phone numbers as the phoneBook argument
 * of phoneBookSyncV1 and turns the returned users into typed objects. The outer class supplies the
 * query text, variables, operation name and request body through RequestBodyComposer. Every parse
 * overload ends in ResponseParser, which builds Data through responseFieldMapper. Data,
 * PhoneBookSyncV1, Edge and Artwork each pair an invoke reader with a marshaller that writes the
 * same fields back, both indexing one RESPONSE_FIELDS array so reading and writing line up by
 * position.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentMinifier
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.RequestBodyComposer
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * phoneNumber defaults to absent, so the variable is left out of both the value map and the
 * marshalled input; a defined null is still sent, as a null value.
 */
data class PhonebookSyncMutation(
  val phoneNumber: OptionalInput<List<String>?> = OptionalInput.absent()
) : Mutation<PhonebookSyncMutation.Data, PhonebookSyncMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only a defined input adds the key, so an absent input yields an empty map.
      if (phoneNumber.defined) {
        result["phoneNumber"] = phoneNumber.value
      }

      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (phoneNumber.defined) {
          // A defined null hands null to writeList instead of a ListWriter; otherwise each string
          // is written in list order.
          writer.writeList("phoneNumber", phoneNumber.value?.let {
            InputFieldWriter.ListWriter { listItemWriter ->
              it.forEach { value -> listItemWriter.writeString(value) }
            }
          })

        }

      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper delegates to Data.invoke, which reads the whole response tree from this reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed and the value is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(request: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data>
      = ResponseParser.parse(request, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new Buffer so that this path also ends in the BufferedSource
   * parse; the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two shorter overloads pass autoPersistQueries false and withQueryDocument true, so the
   * full query text goes into the request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val phoneBookSyncV1: PhoneBookSyncV1?
  ) : Operation.Data {

    override fun marshaller() = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0],phoneBookSyncV1?.marshaller())
    }

    companion object {
      /**
       * The phoneBook argument is a variable reference to phoneNumber, filled from the operation
       * variables, and the field is marked nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("phoneBookSyncV1","phoneBookSyncV1",mapOf<String,Any?>(("phoneBook" to mapOf<String,Any?>(("kind" to "Variable"),("variableName" to "phoneNumber")))),true,null)
      )

      /**
       * A null phoneBookSyncV1 in the response gives a Data whose field is null rather than an
       * error.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0]){reader->PhoneBookSyncV1(reader)})

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {responseReader->
        Data.invoke(responseReader)
      }
    }
  }

  data class PhoneBookSyncV1(
    val __typename: String = "SearchUsers",
    val edges: List<Edge>
  ) {

    fun marshaller() = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      // A null list writes nothing inside the lambda, and a null edge writes a null object.
      writer.writeList(RESPONSE_FIELDS[1],edges){
        item,listItemWriter ->
        item?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename","__typename",null,false,null),
        ResponseField.forList("edges","edges",null,false,null)
      )

      /**
       * __typename, the edges list and every element are forced non-null with !!, so a missing
       * list or a single null edge throws NullPointerException instead of yielding a partial
       * result.
       */
      operator fun invoke(reader: ResponseReader): PhoneBookSyncV1 = PhoneBookSyncV1(reader.readString(RESPONSE_FIELDS[0])!!,reader.readList(RESPONSE_FIELDS[1]){reader->reader.readObject{reader->Edge(reader)}}!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<PhoneBookSyncV1> = ResponseFieldMapper {responseReader->
        PhoneBookSyncV1.invoke(responseReader)
      }
    }
  }

  data class Edge(
    val __typename: String = "SearchUser",
    val id: Int,
    val isCurrentUser: Boolean?,
    val mobileNumber: String?,
    val teamName: String?,
    val userGuid: String?,
    val myConnectionStatus: MyConnectionStatus,
    val userFullName: String?,
    val artwork: List<Artwork>
  ) {

    fun marshaller() = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeInt(RESPONSE_FIELDS[1],id)
      writer.writeBoolean(RESPONSE_FIELDS[2],isCurrentUser)
      writer.writeString(RESPONSE_FIELDS[3],mobileNumber)
      writer.writeString(RESPONSE_FIELDS[4],teamName)
      writer.writeString(RESPONSE_FIELDS[5],userGuid)
      // The enum is written as its rawValue string, the same form invoke reads back before
      // converting.
      writer.writeString(RESPONSE_FIELDS[6],myConnectionStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[7],userFullName)
      writer.writeList(RESPONSE_FIELDS[8],artwork){
        item,listItemWriter ->
        item?.forEach{
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    // The id is appended without a label
    override fun toString(): String =
      "Edge(__typename=$__typename" + "" + "$id, isCurrentUser=$isCurrentUser, mobileNumber=$mobileNumber, teamName=$teamName, userGuid=$userGuid, myConnectionStatus=$myConnectionStatus, userFullName=$userFullName, artwork=$artwork)"

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename","__typename",null,false,null),
        ResponseField.forInt("id","id",null,false,null),
        ResponseField.forBoolean("isCurrentUser","isCurrentUser",null,true,null),
        ResponseField.forString("mobileNumber","mobileNumber",null,true,null),
        ResponseField.forString("teamName","teamName",null,true,null),
        ResponseField.forString("userGuid","userGuid",null,true,null),
        ResponseField.forEnum("myConnectionStatus","myConnectionStatus",null,false,null),
        ResponseField.forString("userFullName","userFullName",null,true,null),
        ResponseField.forList("artwork","artwork",null,false,null)
      )

      /**
       * Values are read in RESPONSE_FIELDS order and passed to the constructor by position, so the
       * array and the constructor parameters must change together. __typename, id,
       * myConnectionStatus, the artwork list and each artwork entry are forced with !!, and the
       * status string goes through MyConnectionStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(reader.readString(RESPONSE_FIELDS[0])!!,reader.readInt(RESPONSE_FIELDS[1])!!,reader.readBoolean(RESPONSE_FIELDS[2]),reader.readString(RESPONSE_FIELDS[3]),reader.readString(RESPONSE_FIELDS[4]),reader.readString(RESPONSE_FIELDS[5]),MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),reader.readString(RESPONSE_FIELDS[7]),reader.readList(RESPONSE_FIELDS[8]){reader->reader.readObject{reader->Artwork(reader)}}!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper {responseReader->
        Edge.invoke(responseReader)
      }
    }
  }

  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {

    fun marshaller() = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0],__typename)
      writer.writeString(RESPONSE_FIELDS[1],src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename","__typename",null,false,null),
        ResponseField.forString("src","src",null,false,null)
      )

      /**
       * Both strings are required here; a null src throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(reader.readString(RESPONSE_FIELDS[0])!!,reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper {responseReader->
        Artwork.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The query is minified once when the companion loads; its selection mirrors the
     * RESPONSE_FIELDS arrays field for field, so adding a field means editing both the text and
     * the matching array, constructor and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation PhonebookSyncMutation(\$phoneNumber:[String!]) {\n  phoneBookSyncV1(phoneBook: \$phoneNumber) {\n    __typename\n    edges {\n      __typename\n      id\n      isCurrentUser\n      mobileNumber\n      teamName\n      userGuid\n      myConnectionStatus\n      userFullName\n      artwork {\n        __typename\n        src\n      }\n    }\n  }\n}"
    )

    /**
     * name() returns this object, whose name matches the operation name in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PhonebookSyncMutation"
    }
  }
}
