/*
 * Builds a GraphQL query that fetches one contest's chat-card details, selected by site, match,
 * tour and contest id, and turns the JSON reply into typed Kotlin objects. The four constructor
 * values feed the variables object, and the composeRequestBody overloads bundle those variables
 * with the minified query text and operation id. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then reads
 * Contest, and Contest reads its nested Match, Tour, fee and team objects through each companion's
 * invoke. Each nested type keeps a RESPONSE_FIELDS array whose index order must match both its
 * reader calls and its marshaller calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.ApolloResponse
import lib.Buffer
import lib.BufferedSource
import lib.InputFieldMarshaller
import lib.Operation
import o.OperationName
import lib.OperationRequestBodyComposer
import lib.QueryDocumentMinifier
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import lib.ResponseReader
import o.ScalarTypeAdapters
import lib.SimpleOperationResponseParser
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * This data class represents the query to fetch dynamic chat contest card.
 */
data class DynamicContestChatCardQuery(
  val site: String,
  val matchId: Int,
  val tourId: Int,
  val contestId: String
) : Query<DynamicContestChatCardQuery.Data,
  DynamicContestChatCardQuery.Data,
  Operation.Variables> {

  /**
   * Marked transient, so Java serialization skips this field. The anonymous object reads the outer
   * query's properties through this@DynamicContestChatCardQuery each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the map always lists site, matchId, tourId, contestId.
    // Each key must equal a $variable name declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "site" to this@DynamicContestChatCardQuery.site,
        "matchId" to this@DynamicContestChatCardQuery.matchId,
        "tourId" to this@DynamicContestChatCardQuery.tourId,
        "contestId" to this@DynamicContestChatCardQuery.contestId)

    // Writes each variable with the writer method for its GraphQL type: String!, Int!, Int! and
    // ID!, as declared in the query header.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("site", this@DynamicContestChatCardQuery.site)
      writer.writeInt("matchId", this@DynamicContestChatCardQuery.matchId)
      writer.writeInt("tourId", this@DynamicContestChatCardQuery.tourId)
      // contestId is held as a Kotlin String but sent as the ID custom type, so the adapter
      // registered for CustomType.ID decides how it is encoded.
      writer.writeCustom("contestId", CustomType.ID, this@DynamicContestChatCardQuery.contestId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables


  override fun name(): OperationName =
      OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String =
      OPERATION_ID

  /**
   * The parser calls this mapper to build Data from the root reader. Data's invoke then descends
   * into the contest object.
   */
  override fun responseFieldMapper():
      ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override
      /**
       * Returns the value unchanged, because the first two type parameters of Query are both Data.
       */
      fun wrapData(data: Data?): Data? =
      data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a new Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so ID and DATE
   * values are decoded by whatever adapters that default holds.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags false and true mean no automatic persisted query and the full query text
   * included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload that lets the caller choose both flags; the other two pin them to
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response. A null contest in the reply makes the !! in invoke throw during parsing.
   */
  data class Data(val contest: Contest) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], contest.marshaller())
    }

    companion object {
      /**
       * The argument map sends each GraphQL argument from a query variable. The server argument
       * named id takes the variable contestId, matching id: $contestId in the query text. The
       * false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf(
              "site" to mapOf("kind" to "Variable", "variableName" to "site"),
              "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
              "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
              "id" to mapOf("kind" to "Variable", "variableName" to "contestId")
          ), false, null)
      )

      /**
       * Reads the contest object with Contest's own invoke as the nested reader.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject<Contest>(RESPONSE_FIELDS[0]) { reader ->
                Contest.Companion.invoke(reader)
              }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val myTeams: List<MyTeam>?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFee,
    val tour: Tour,
    val isMultipleEntry: Boolean,
    val currentSize: Int,
    val maxAllowedTeams: Int?,
    val joinedTeamsCount: Int?,
    val hasJoined: Boolean,
    val contestSize: Int,
    val prizeDisplayText: String?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val match: Match
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS, so the output mirrors the shape
     * that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each team in the list is written as a nested object through the team's own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], myTeams) { value, listItemWriter -> value!!.forEach{
          value -> listItemWriter.writeObject(value!!.marshaller())}}
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      // Enums are written as their rawValue string, the reverse of the safeValueOf call in invoke.
      writer.writeString(RESPONSE_FIELDS[3], contestCategory.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], entryFee.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], tour.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], isMultipleEntry)
      writer.writeInt(RESPONSE_FIELDS[7], currentSize)
      writer.writeInt(RESPONSE_FIELDS[8], maxAllowedTeams)
      writer.writeInt(RESPONSE_FIELDS[9], joinedTeamsCount)
      writer.writeBoolean(RESPONSE_FIELDS[10], hasJoined)
      writer.writeInt(RESPONSE_FIELDS[11], contestSize)
      writer.writeString(RESPONSE_FIELDS[12], prizeDisplayText)
      // effectiveEntryFee is nullable, so a missing fee is written as a null object rather than an
      // empty one.
      writer.writeObject(RESPONSE_FIELDS[13], effectiveEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[14], match.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 14 are shared by marshaller and invoke, so inserting a field means shifting
       * every later index in both. The fifth argument is the nullability flag: true only for
       * myTeams, id, maxAllowedTeams, joinedTeamsCount, prizeDisplayText and effectiveEntryFee,
       * and those match the nullable constructor parameters.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("myTeams", "myTeams", null, true, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forEnum("contestCategory", "contestCategory", null, false,
          null),
          ResponseField.forObject("entryFee", "entryFee", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null,
          false, null),
          ResponseField.forInt("currentSize", "currentSize", null, false, null),
          ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true,
          null),
          ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true,
          null),
          ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
          ResponseField.forInt("contestSize", "contestSize", null, false, null),
          ResponseField.forString("prizeDisplayText", "prizeDisplayText", null,
          true, null),
          ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null,
          true, null),
          ResponseField.forObject("match", "match", null, false, null)
      )

      /**
       * Reads the fields in index order and passes them to the constructor by position. Required
       * fields use !!, so any null there throws. A null myTeams list stays null, while each
       * element of a present list is forced non-null by the map step. For example, a reply with
       * myTeams [] gives an empty list, not null.
       */
      operator fun invoke(reader: ResponseReader): Contest =
          Contest(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readList<MyTeam>(RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<MyTeam> { reader ->
                  MyTeam.Companion.invoke(reader)
                }
              }?.map { it!! },
              reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              ContestCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
              reader.readObject<EntryFee>(RESPONSE_FIELDS[4]) { reader ->
                EntryFee.Companion.invoke(reader)
              }!!,
              reader.readObject<Tour>(RESPONSE_FIELDS[5]) { reader ->
                Tour.Companion.invoke(reader)
              }!!,
              reader.readBoolean(RESPONSE_FIELDS[6])!!,
              reader.readInt(RESPONSE_FIELDS[7])!!,
              reader.readInt(RESPONSE_FIELDS[8]),
              reader.readInt(RESPONSE_FIELDS[9]),
              reader.readBoolean(RESPONSE_FIELDS[10])!!,
              reader.readInt(RESPONSE_FIELDS[11])!!,
              reader.readString(RESPONSE_FIELDS[12]),
              reader.readObject<EffectiveEntryFee>(RESPONSE_FIELDS[13]) { reader ->
                EffectiveEntryFee.Companion.invoke(reader)
              },
              reader.readObject<Match>(RESPONSE_FIELDS[14]) { reader ->
                Match.Companion.invoke(reader)
              }!!)

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The kickoff data for the contest, read from the match selection in the query.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val startTime: Date,
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // startTime goes through the DATE custom type, so how Date is turned into JSON depends on
      // the adapter supplied for CustomType.DATE.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false,
          CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * The Date comes from readCustomType, so parsing needs an adapter for CustomType.DATE in the
       * ScalarTypeAdapters passed to parse.
       */
      operator fun invoke(reader: ResponseReader): Match =
          Match(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readInt(RESPONSE_FIELDS[1])!!,
              reader.readCustomType<Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
              MatchStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!))

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Has the same shape as EntryFee, and both default their typename to Currency. The difference is
   * that this one is optional on Contest.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * The amount is forced non-null. An effectiveEntryFee object that is present but has no
       * amount therefore throws, whereas an absent object gives null on Contest.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee =
          EffectiveEntryFee(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readDouble(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Holds only the tour's display name, which the query always requests.
   */
  data class Tour(
    val __typename: String = "Tour",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both fields are required, so a reply lacking a name fails with a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Tour =
          Tour(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The entry fee the contest lists. Unlike effectiveEntryFee, it is required, so Contest always
   * has one.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EntryFee =
          EntryFee(reader.readString(RESPONSE_FIELDS[0])!!, reader.readDouble(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One of the user's teams in this contest. Its data fields other than __typename come from the
   * ContestTeams fragment.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshals into the same writer, so its fields land flat in the team object
      // rather than in a nested one.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the ContestTeams fragment so that more fragments could sit beside it without changing
     * MyTeam's constructor.
     */
    data class Fragments(
      val contestTeams: ContestTeams
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer -> writer.writeFragment(contestTeams.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment takes the __typename field, and ContestTeams(reader) then reads the
         * fragment's fields from the same team object.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
            Fragments(reader.readFragment<ContestTeams>(RESPONSE_FIELDS[0]) { reader ->
                  ContestTeams(reader)
                }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is passed to Fragments, so the fragment fields are read from the team
       * object just read for __typename.
       */
      operator fun invoke(reader: ResponseReader): MyTeam =
          MyTeam(reader.readString(RESPONSE_FIELDS[0])!!,
              Fragments.Companion.invoke(reader))

      fun Mapper(): ResponseFieldMapper<MyTeam> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed value that nothing in this code derives from
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "f0b3ff10086dfe224edd6891460f4f2325c802b47831afdd9b4dda867a772124"

    /**
     * Minified once when the companion object loads. The text ends with the ContestTeams fragment
     * definition because myTeams spreads it. Every selection here must match a RESPONSE_FIELDS
     * entry, or the reader will not find the field.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query DynamicContestChatCard(\$site: String!, \$matchId: Int!, \$tourId: Int!, \$contestId: ID!) {\n  contest(site: \$site, matchId: \$matchId, tourId: \$tourId, id: \$contestId) {\n    __typename\n    myTeams {\n      __typename\n      ...ContestTeams\n    }\n    id\n    contestCategory\n    entryFee {\n      __typename\n      amount\n    }\n    tour {\n      __typename\n      name\n    }\n    isMultipleEntry\n    currentSize\n    maxAllowedTeams\n    joinedTeamsCount\n    hasJoined\n    contestSize\n    prizeDisplayText\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n    match {\n      __typename\n      id\n      startTime\n      status\n    }\n  }\n}\nfragment ContestTeams on UserTeam {\n  __typename\n  id\n  name\n  user {\n    __typename\n    id\n  }\n  rank\n  winningAmount {\n    __typename\n    amount\n  }\n}")

    /**
     * The name returned here equals the operation name in QUERY_DOCUMENT, so the two must change
     * together.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DynamicContestChatCard"
    }
  }
}
