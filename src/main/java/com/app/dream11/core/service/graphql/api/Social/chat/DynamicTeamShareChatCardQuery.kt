/*
 * Defines a GraphQL query that fetches one match by site and match id. It returns the match's
 * status, start time, tour name, squad short names and, optionally, the points of a shared team
 * chosen by a snapshot id. The query object supplies its document, name and variables, and the
 * variables are written out when a request body is composed. Responses are parsed into the nested
 * Data, Match, SharedTeam, Tour and Squad types. Each of these is built from a ResponseReader by
 * its companion invoke, which reads a private RESPONSE_FIELDS array by index, and its marshaller
 * writes the same fields back by the same indexes, so the arrays, readers, writers and query text
 * must change together.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.ApolloResponse
import o.InputFieldWriter
import o.JsonReader
import o.JsonReaderFactory
import o.Operation
import o.OperationName
import o.OptionalInput
import o.QueryDocumentFormatter
import o.RequestComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ScalarTypeAdapters
import o.VariablesMarshaller
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Because this is a data class, two queries with equal site, matchId and snapshotId compare equal.
 * snapshotId defaults to absent, which leaves the sharedTeam argument without a variable in the
 * request.
 */
data class DynamicTeamShareChatCardQuery(val site: String, val matchId: Int, val snapshotId: OptionalInput<String> = OptionalInput.absent()) : Query<DynamicTeamShareChatCardQuery.Data, DynamicTeamShareChatCardQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each call returns a new mapper that hands the reader to Data's companion invoke, which in turn
   * reads the nested match.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All four parse overloads end here. The ByteString overloads first wrap the bytes in a
   * JsonReader, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT, which is then
   * used for the DATE scalar in startTime.
   */
  @Throws(IOException::class)
  override fun parse(source: JsonReader, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(JsonReaderFactory().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: JsonReader): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads pass false for autoPersistQueries and true for withQueryDocument.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This field is built once per query instance. Both the marshaller and valueMap read the
   * constructor's val properties, so they reflect the values the query was created with.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): VariablesMarshaller = object : VariablesMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        with(writer) {
          writeString("site", this@DynamicTeamShareChatCardQuery.site)
          writeInt("matchId", this@DynamicTeamShareChatCardQuery.matchId)
          // An absent OptionalInput writes nothing, so no snapshotId variable appears in the
          // request.
          if (this@DynamicTeamShareChatCardQuery.snapshotId.defined) {
            writeString("snapshotId", this@DynamicTeamShareChatCardQuery.snapshotId.value)
          }
        }
      }
    }

    // snapshotId is only sent when it was set
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // This mirrors the marshaller key for key. For example, site "x" and matchId 5 with no
      // snapshot give a two-entry map.
      this["site"] = this@DynamicTeamShareChatCardQuery.site
      this["matchId"] = this@DynamicTeamShareChatCardQuery.matchId
      if (this@DynamicTeamShareChatCardQuery.snapshotId.defined) {
        this["snapshotId"] = this@DynamicTeamShareChatCardQuery.snapshotId.value
      }
    }
  }

  /**
   * This is the root of the response. match is nullable because its field is declared optional
   * (the true flag in forObject), so a missing match produces Data(null).
   */
  data class Data(
    val match: Match?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], match?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the match field's site and id arguments to the query variables
       * site and matchId by name, matching match(site:, id:) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("match", "match", mapOf<String, Any>(
          "site" to mapOf("kind" to "Variable", "variableName" to "site"),
          "id" to mapOf("kind" to "Variable", "variableName" to "matchId")
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        match = reader.readObject<Match>(RESPONSE_FIELDS[0]) { reader ->
          Match(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * Every non-null property here is read with !! in invoke. A response lacking status, startTime,
   * tour or squads therefore throws a NullPointerException during parsing.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus,
    val startTime: Date,
    val sharedTeam: SharedTeam?,
    val tour: Tour,
    val squads: List<Squad>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      with(writer) {
        writeString(RESPONSE_FIELDS[0], this@Match.__typename)
        // The enum is written back as its rawValue string, matching the string read and passed to
        // MatchStatus.safeValueOf in invoke.
        writeString(RESPONSE_FIELDS[1], this@Match.status.rawValue)
        // writeCustom takes a CustomTypeField, so a cast is needed. The cast holds because
        // RESPONSE_FIELDS[2] is built with forCustomType.
        writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Match.startTime)
        writeObject(RESPONSE_FIELDS[3], this@Match.sharedTeam?.marshaller())
        writeObject(RESPONSE_FIELDS[4], this@Match.tour.marshaller())
        // Each squad is written through its own marshaller. The null check on value only satisfies
        // the lambda's nullable parameter.
        writeList(RESPONSE_FIELDS[5], this@Match.squads) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Indexes 0 to 5 are used by position in both marshaller and invoke. Inserting or reordering
       * an entry shifts every later index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forObject("sharedTeam", "sharedTeam", mapOf<String, Any>(
          "snapshotId" to mapOf("kind" to "Variable", "variableName" to "snapshotId")
        ), true, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. squads is read as a list of nullable objects,
       * and map { it!! } turns that into List<Squad>, throwing if any element is null.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readString(RESPONSE_FIELDS[1])!!.let{ MatchStatus.safeValueOf(it) },
        startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
        sharedTeam = reader.readObject<SharedTeam>(RESPONSE_FIELDS[3]) { reader ->
          SharedTeam(reader)
        },
        tour = reader.readObject<Tour>(RESPONSE_FIELDS[4]) { reader ->
          Tour(reader)
        }!!,
        squads = reader.readList<Squad>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Squad> { reader ->
            Squad(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper<Match> { responseReader ->
        Match(responseReader)
      }
    }
  }

  /**
   * This type is filled only when the response carries a sharedTeam object. points is optional
   * both in its field definition and in the property, so a null from readDouble passes straight
   * through.
   */
  data class SharedTeam(
    val __typename: String = "UserTeam",
    val points: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      with(writer) {
        writeString(RESPONSE_FIELDS[0], this@SharedTeam.__typename)
        writeDouble(RESPONSE_FIELDS[1], this@SharedTeam.points)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("points", "points", null, true, null)
      )

      /**
       * __typename is required and read with !!, while points may be null.
       */
      operator fun invoke(reader: ResponseReader): SharedTeam = SharedTeam(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        points = reader.readDouble(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<SharedTeam> = ResponseFieldMapper<SharedTeam> { responseReader ->
        SharedTeam(responseReader)
      }
    }
  }

  /**
   * Both fields are required. A null tour name makes the whole Match parse fail, because tour
   * itself is unwrapped with !!.
   */
  data class Tour(
    val __typename: String = "Tour",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      with(writer) {
        writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
        writeString(RESPONSE_FIELDS[1], this@Tour.name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = Tour(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper<Tour> { responseReader ->
        Tour(responseReader)
      }
    }
  }

  /**
   * Each squad needs a non-null shortName. A null one fails the enclosing Match parse.
   */
  data class Squad(
    val __typename: String = "Squad",
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      with(writer) {
        writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
        writeString(RESPONSE_FIELDS[1], this@Squad.shortName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Squad = Squad(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        shortName = reader.readString(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper<Squad> { responseReader ->
        Squad(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * This is the text sent in the body when withQueryDocument is true. Its selections must stay
     * in step with the RESPONSE_FIELDS arrays, whose names and arguments the readers use to look
     * up fields. The ${'$'} escapes put literal dollar signs for the GraphQL variables into the
     * Kotlin string, and trimMargin removes the leading '|' margins.
     */
    val QUERY_DOCUMENT: String = QueryDocumentFormatter.format(
        """
        |query DynamicTeamShareChatCard(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}snapshotId: String) {
        |  match(site: ${'$'}site, id: ${'$'}matchId) {
        |    __typename
        |    status
        |    startTime
        |    sharedTeam(snapshotId: ${'$'}snapshotId) {
        |      __typename
        |      points
        |    }
        |    tour {
        |      __typename
        |      name
        |    }
        |    squads {
        |      __typename
        |      shortName
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * name() returns the same operation name that is declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DynamicTeamShareChatCard"
    }
  }
}
