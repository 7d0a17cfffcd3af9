/*
 * Defines a GraphQL query with no arguments that fetches the list of reactions, each with an id, a
 * display name and artwork images, and converts between that data and the wire format. A caller
 * gets the query text, name and empty variables from the class, sends the body built by
 * composeRequestBody, and passes the reply to one of the parse overloads. Parsing goes through
 * responseFieldMapper into Data, which builds FetchReaction objects, which in turn build Artwork
 * objects. The marshaller methods walk the same tree in reverse, and each nested class indexes its
 * own RESPONSE_FIELDS array identically when reading and writing.
 */
package com.app.dream11.core.service.graphql.api.Social.reactions

import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

class FetchReactionsQuery : Query<FetchReactionsQuery.Data, FetchReactionsQuery.Data, Operation.Variables> {

  /**
   * The data type and the wrapped type are the same here, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The query declares no arguments, so no variables are written into the request body.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * A new mapper is created on each call, and it delegates to Data's invoke operator, which starts
   * the descent through the nested reader functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
  }

  /**
   * Parses the response received from the server into the {@link Response} container.
   *
   * @param responseBody response from the server
   * @param scalarTypeAdapters teach Apollo how to build the custom scalar Java types
   * @return Response container with parsed data or errors
   */
  @Throws(IOException::class)
  override fun parse(responseBody: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // SimpleOperationResponseParser reads the data section through this operation's
    // responseFieldMapper and collects any GraphQL errors into the returned Response. The other
    // three parse overloads all end up here.
    return SimpleOperationResponseParser.parse(responseBody, this, scalarTypeAdapters)
  }

  /**
   * Parses the response received from the server into the {@link Response} container.
   *
   * @param byteString response from the server
   * @param scalarTypeAdapters teach Apollo how to build the custom scalar Java types
   * @return Response container with parsed data or errors
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can parse
    // them.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Parses the response received from the server into the {@link Response} container.
   *
   * @param responseBody response from the server
   * @return Response container with parsed data or errors
   */
  @Throws(IOException::class)
  override fun parse(responseBody: BufferedSource): Response<Data> {
    return parse(responseBody, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Parses the response received from the server into the {@link Response} container.
   *
   * @param byteString response from the server
   * @return Response container with parsed data or errors
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Creates an [ByteString] with the GraphQL operation serialized.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes false for automatic persisted queries and true for including the query document, so
    // the full minified query text is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller choose both flags; passing withQueryDocument as false leaves the query text
   * out of the body.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Root of the parsed result, and the only field it reads is fetchReactions.
   */
  data class Data(val fetchReactions: List<FetchReaction>) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // Writes the list under the same descriptor that invoke reads from; a null element is
        // written as a null object.
        writer ->
        writer.writeList(RESPONSE_FIELDS[0], fetchReactions) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            fetchReactions = reader.readList(RESPONSE_FIELDS[0]) {
              it.readObject {
                FetchReaction(it)
              }
            }!!.map { it!! }
            )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

      /**
       * forList with false marks the field as non-nullable, which matches the forced unwrapping in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forList("fetchReactions", "fetchReactions", null, false, null)
      )
    }
  }

  /**
   * One reaction; the "Reactions" default for __typename applies only when the class is built
   * directly, because invoke always passes the server's value.
   */
  data class FetchReaction(
      val __typename: String = "Reactions",
      val id: Int,
      val displayName: String,
      val artwork: List<Artwork>
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Write order follows RESPONSE_FIELDS indices 0 to 3, the same order used by invoke.
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], displayName)
        writer.writeList(RESPONSE_FIELDS[3], artwork) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Every field is forced with !!, so a null __typename, id, displayName or artwork list
       * throws NullPointerException while the response is being parsed.
       */
      operator fun invoke(reader: ResponseReader): FetchReaction {
        return FetchReaction(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            displayName = reader.readString(RESPONSE_FIELDS[2])!!,
            artwork = reader.readList(RESPONSE_FIELDS[3]) {
              it.readObject {
                Artwork(it)
              }
            }!!.map { it!! }
            )
      }

      fun Mapper(): ResponseFieldMapper<FetchReaction> = ResponseFieldMapper.invoke { FetchReaction(it) }

      /**
       * Adding a field means appending a descriptor here and reading and writing it at the same
       * index in invoke and marshaller, and also selecting it in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("displayName", "displayName", null, false, null),
              ResponseField.forList("artwork", "artwork", null, false, null)
      )
    }
  }

  /**
   * One image of a reaction, holding only its src string beside the type name.
   */
  data class Artwork(
      val __typename: String = "Artwork",
      val src: String
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      /**
       * Both strings are forced with !!, so an artwork entry without src makes the whole parse
       * fail.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        return Artwork(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            src = reader.readString(RESPONSE_FIELDS[1])!!
            )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { Artwork(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("src", "src", null, false, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The query is minified once, when the companion is initialized; its selection set must stay
     * in step with the RESPONSE_FIELDS arrays of Data, FetchReaction and Artwork, because the
     * readers look fields up by those descriptors.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FetchReactions {\n" +
        "  fetchReactions {\n" +
        "    __typename\n" +
        "    id\n" +
        "    displayName\n" +
        "    artwork {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String {
        return "FetchReactions"
      }
    }
  }
}
