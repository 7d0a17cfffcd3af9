/*
 * Apollo subscription for the leaderboard events of one match, with matchId as its only variable.
 * Each reply is parsed into Data, whose nullable leaderBoard carries the match id, an event type
 * and a payload, all as strings that this code does not interpret further. Every parse overload
 * ends in SimpleOperationResponseParser, which uses the mapper from responseFieldMapper, and the
 * marshallers write the fields back in RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.bayonet

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL subscription operation OnLeaderBoardEvent; the document is in [QUERY_DOCUMENT].
 */
data class OnLeaderBoardEventSubscription(
  val matchId: String
) : Subscription<OnLeaderBoardEventSubscription.Data, OnLeaderBoardEventSubscription.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = OnLeaderBoardEventSubscriptionVariables(this)

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = OnLeaderBoardEventSubscriptionResponseFieldMapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates; the overloads without adapters use
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full document without the persisted-query extension; the three-argument
   * overload lets the caller send the OPERATION_ID hash instead of the document or alongside it.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val leaderBoard: LeaderBoard?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.leaderBoard?.marshaller())
    }

    companion object {
      /**
       * leaderBoard takes its matchId argument from the variable of that name and is marked
       * nullable, so a null in the reply gives Data(null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("leaderBoard", "leaderBoard", mapOf<String, Any>(
            "matchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "matchId")), true, null)
      )

      /**
       * Reads the single field through OnLeaderBoardEventSubscriptionDataLeaderBoard; the index
       * must stay in step with RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val leaderBoard = readObject(RESPONSE_FIELDS[0], OnLeaderBoardEventSubscriptionDataLeaderBoard)
        Data(leaderBoard = leaderBoard)
      }

      /**
       * Adapts invoke to a ResponseFieldMapper for callers that need a mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class LeaderBoard(
    val __typename: String = "LeaderBoardEvent",
    val matchId: String,
    val eventType: String?,
    val payload: String?
  ) {
    /**
     * Writes the four fields at the indices the reader uses; a null eventType or payload is
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LeaderBoard.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@LeaderBoard.matchId)
      writer.writeString(RESPONSE_FIELDS[2], this@LeaderBoard.eventType)
      writer.writeString(RESPONSE_FIELDS[3], this@LeaderBoard.payload)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("matchId", "matchId", null, false, null),
        ResponseField.forString("eventType", "eventType", null, true, null),
        ResponseField.forString("payload", "payload", null, true, null)
      )

      /**
       * Reads in array order. __typename and matchId are non-optional and throw at the !! when
       * missing, while eventType and payload may be null; an event carrying only __typename and
       * matchId "m1" gives LeaderBoard(matchId = "m1", eventType = null, payload = null).
       */
      operator fun invoke(reader: ResponseReader): LeaderBoard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val matchId = readString(RESPONSE_FIELDS[1])!!
        val eventType = readString(RESPONSE_FIELDS[2])
        val payload = readString(RESPONSE_FIELDS[3])
        LeaderBoard(__typename = __typename, matchId = matchId, eventType = eventType, payload = payload)
      }

      fun Mapper(): ResponseFieldMapper<LeaderBoard> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId and, when auto-persisted queries are on, sent as the persisted
     * query's hash.
     */
    const val OPERATION_ID: String = "39cd76637374eb8adde112a783a5da4436c99021168dc114c0c84c94dc3220e4"

    /**
     * trimMargin strips the | margins and ${'$'} yields a literal $ inside the raw string; minify
     * then collapses the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |subscription OnLeaderBoardEvent(${'$'}matchId: String!) {
      |  leaderBoard(matchId: ${'$'}matchId) {
      |    __typename
      |    matchId
      |    eventType
      |    payload
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must match the name after the subscription keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OnLeaderBoardEvent"
    }
  }
}
