/*
 * Fetches one page of match entries for a chat group channel. Each entry carries its round
 * details, its own paging data and the contest invitations (edges) shared in that channel, and
 * every contest is read through the ContestItem fragment. A caller builds the query from
 * channelUrl, limit and page plus four optional Boolean inputs. Those inputs never appear as field
 * arguments: they only drive @include directives inside the fragments of QUERY_DOCUMENT, so they
 * decide which contest fields the server returns. Parsing runs top-down. Data reads
 * GetMatchListForGroup, which reads its MatchList entries and the top-level PageInfo1, and each
 * MatchList then reads its edges, RoundDetails and PageInfo. Every nested type pairs
 * invoke(reader) with marshaller() over one private RESPONSE_FIELDS array, so reading and writing
 * share the same index order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL query operation MatchListForGroupQuery; the document is in [QUERY_DOCUMENT].
 */
data class MatchListForGroupQuery(
  val channelUrl: String,
  val limit: Int,
  val page: Int,
  val isJoined: Input<Boolean> = Input.absent(),
  val isLoggedIn: Input<Boolean> = Input.absent(),
  val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
  val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) : Query<MatchListForGroupQuery.Data, MatchListForGroupQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were defined.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["channelUrl"] = channelUrl
      this["limit"] = limit
      this["page"] = page
      // Example: with isLoggedIn left as Input.absent(), the key is missing, so the server falls
      // back to the document default true and the effectiveEntryFee block is selected. Passing an
      // Input holding false puts "isLoggedIn" to false and drops that block. A defined Input whose
      // value is null is still added, as an explicit null.
      if (isJoined.defined) {
        this["isJoined"] = isJoined.value
      }
      if (isLoggedIn.defined) {
        this["isLoggedIn"] = isLoggedIn.value
      }
      // This flag defaults to false in the document, so myNetworkInfo and its nested fragments are
      // only selected when true is sent here.
      if (isNetworkInContestNeeded.defined) {
        this["isNetworkInContestNeeded"] = isNetworkInContestNeeded.value
      }
      // invitationsInfo is likewise only selected when this flag reaches the server as true.
      // Leaving it absent means the document default, false.
      if (isInvitationInfoNeeded.defined) {
        this["isInvitationInfoNeeded"] = isInvitationInfoNeeded.value
      }
    }

    // Input marshalling goes to MatchListForGroupVariablesMarshaller, which receives the enclosing
    // query itself, not the map built by valueMap().
    override fun marshaller(): InputFieldMarshaller = MatchListForGroupVariablesMarshaller(this@MatchListForGroupQuery)
  }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new MatchListDataMapper is created on each call. The response parser uses it to turn the
   * data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = MatchListDataMapper()

  /**
   * Every other parse overload ends here. Byte strings are wrapped in an okio Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short overloads always pass autoPersistQueries false and withQueryDocument true. Only the
   * three-argument overload lets both flags through unchanged.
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

  /**
   * Root of the response. getMatchListForGroup is the only field, and it is optional, so a null
   * field gives Data(null).
   */
  data class Data(
    val getMatchListForGroup: GetMatchListForGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.getMatchListForGroup?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getMatchListForGroup", "getMatchListForGroup", mapOf<String, Any>(
            "channelUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "channelUrl"),
            "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
            "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page")), true, null)
      )

      /**
       * The lambda's reader shadows the outer one and reads inside the getMatchListForGroup
       * object. If that object is null, readObject returns null and the result is Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val getMatchListForGroup = readObject<GetMatchListForGroup>(RESPONSE_FIELDS[0]) { reader -> GetMatchListForGroup(reader) }
        Data(getMatchListForGroup = getMatchListForGroup)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the same parse path can be handed to code
       * expecting a mapper. The other nested types repeat this pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Top-level page object. matchList and pageInfo are both required here, unlike Data's optional
   * wrapper. pageInfo uses PageInfo1, while each MatchList entry carries its own PageInfo of the
   * same shape.
   */
  data class GetMatchListForGroup(
    val __typename: String = "MatchListForGroupResponse",
    val matchList: List<MatchList>,
    val pageInfo: PageInfo1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GetMatchListForGroup.__typename)
      // Each MatchList is written as a nested object through its own marshaller, in list order.
      // value is the matchList passed in just above.
      writer.writeList(RESPONSE_FIELDS[1], this@GetMatchListForGroup.matchList) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[2], this@GetMatchListForGroup.pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("matchList", "matchList", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GetMatchListForGroup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list must be present and every element non-null. A null list fails at the trailing
        // !!, and a null element fails at it!!, both with NullPointerException. For example [A,
        // null] throws, while an empty list gives matchList = [].
        val matchList = readList<MatchList>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<MatchList> { reader -> MatchList(reader) }
        }?.map { it!! }!!
        // pageInfo is required: a null object throws at the !! before GetMatchListForGroup is
        // built.
        val pageInfo = readObject<PageInfo1>(RESPONSE_FIELDS[2]) { reader -> PageInfo1(reader) }!!
        GetMatchListForGroup(__typename = __typename, matchList = matchList, pageInfo = pageInfo)
      }

      fun Mapper(): ResponseFieldMapper<GetMatchListForGroup> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One match entry in the page, holding its contest invitations in edges, the round it belongs
   * to, and its own paging data. All four fields are required.
   */
  data class MatchList(
    val __typename: String = "MatchContestList",
    val edges: List<Edge?>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchList.__typename)
      // edges is written through MatchListMarshaller and read back in invoke below through
      // MatchListEdgesReader.
      writer.writeList(RESPONSE_FIELDS[1], this@MatchList.edges, MatchListMarshaller)
      writer.writeObject(RESPONSE_FIELDS[2], this@MatchList.roundDetails.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@MatchList.pageInfo.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("roundDetails", "roundDetails", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fields are read in RESPONSE_FIELDS order, the same order the marshaller writes them.
        // edges, roundDetails and pageInfo each go through a named reader object and must be
        // non-null. Only the elements of edges are typed nullable, as List<Edge?>.
        val edges = readList(RESPONSE_FIELDS[1], MatchListEdgesReader)!!
        val roundDetails = readObject(RESPONSE_FIELDS[2], MatchListRoundDetailsReader)!!
        val pageInfo = readObject(RESPONSE_FIELDS[3], MatchListPageInfoReader)!!
        MatchList(__typename = __typename, edges = edges, roundDetails = roundDetails, pageInfo = pageInfo)
      }

      fun Mapper(): ResponseFieldMapper<MatchList> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One contest invitation, made of the contest id as a string, the inviter, and the contest
   * itself. Each field is required.
   */
  data class Edge(
    val __typename: String = "ContestInviteDetail",
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Edge.contestId)
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.inviterInfo.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this@Edge.contest.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("contestId", "contestId", null, false, null),
        ResponseField.forObject("inviterInfo", "inviterInfo", null, false, null),
        ResponseField.forObject("contest", "contest", null, false, null)
      )

      /**
       * Each field is forced with !!, so a missing contestId, inviterInfo or contest throws
       * NullPointerException while the response is being read.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestId = readString(RESPONSE_FIELDS[1])!!
        val inviterInfo = readObject<InviterInfo>(RESPONSE_FIELDS[2]) { reader -> InviterInfo(reader) }!!
        val contest = readObject<Contest>(RESPONSE_FIELDS[3]) { reader -> Contest(reader) }!!
        Edge(__typename = __typename, contestId = contestId, inviterInfo = inviterInfo, contest = contest)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The sender of an invitation. Its id is an Int, while Edge keeps contestId as a String.
   */
  data class InviterInfo(
    val __typename: String = "InviterInfo",
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@InviterInfo.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@InviterInfo.inviterId)
      writer.writeString(RESPONSE_FIELDS[2], this@InviterInfo.teamName)
      writer.writeString(RESPONSE_FIELDS[3], this@InviterInfo.profilePicUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("inviterId", "inviterId", null, false, null),
        ResponseField.forString("teamName", "teamName", null, false, null),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): InviterInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns Int?, and the !! turns a null inviterId into a NullPointerException
        // rather than a default value.
        val inviterId = readInt(RESPONSE_FIELDS[1])!!
        val teamName = readString(RESPONSE_FIELDS[2])!!
        val profilePicUrl = readString(RESPONSE_FIELDS[3])!!
        InviterInfo(__typename = __typename, inviterId = inviterId, teamName = teamName, profilePicUrl = profilePicUrl)
      }

      fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Wraps one contest. Only __typename is read directly here; every other contest field comes from
   * the ContestItem fragment and lives in Fragments, not as properties of this class.
   */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
      // The fragment writes into the same writer rather than a nested object, so its fields land
      // at the same level as __typename. This matches how the document spreads ...ContestItem
      // directly inside contest.
      this@Contest.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.contestItem.marshaller())
      }

      companion object {
        /**
         * A single fragment field keyed by __typename. readFragment on it hands a reader to
         * ContestItem(reader), which reads the contest fields itself.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The ContestItem fragment is required, and a null result throws at the !!.
          val contestItem = readFragment<ContestItem>(RESPONSE_FIELDS[0]) { reader -> ContestItem(reader) }!!
          Fragments(contestItem = contestItem)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments is built from the same reader right after __typename, so both read from the
        // one contest object, not from a nested one.
        Contest(__typename = __typename, fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Round metadata for one match entry. Everything except __typename is optional, so a round
   * without a start time, sport or squads still parses.
   */
  data class RoundDetails(
    val __typename: String = "RoundDetails",
    val roundId: Int?,
    val roundName: String?,
    val roundStartTime: String?,
    val sport: String?,
    val squadFirst: SquadFirst?,
    val squadSecond: SquadSecond?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RoundDetails.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@RoundDetails.roundId)
      writer.writeString(RESPONSE_FIELDS[2], this@RoundDetails.roundName)
      writer.writeString(RESPONSE_FIELDS[3], this@RoundDetails.roundStartTime)
      writer.writeString(RESPONSE_FIELDS[4], this@RoundDetails.sport)
      writer.writeObject(RESPONSE_FIELDS[5], this@RoundDetails.squadFirst?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@RoundDetails.squadSecond?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("roundId", "roundId", null, true, null),
        ResponseField.forString("roundName", "roundName", null, true, null),
        ResponseField.forString("roundStartTime", "roundStartTime", null, true, null),
        ResponseField.forString("sport", "sport", null, true, null),
        ResponseField.forObject("squadFirst", "squadFirst", null, true, null),
        ResponseField.forObject("squadSecond", "squadSecond", null, true, null)
      )

      /**
       * Only __typename is forced with !!, and the six other fields pass null through unchanged.
       * The two squads are read by RoundDetailsSquadFirstReader and RoundDetailsSquadSecondReader.
       */
      operator fun invoke(reader: ResponseReader): RoundDetails = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val roundId = readInt(RESPONSE_FIELDS[1])
        val roundName = readString(RESPONSE_FIELDS[2])
        val roundStartTime = readString(RESPONSE_FIELDS[3])
        val sport = readString(RESPONSE_FIELDS[4])
        val squadFirst = readObject(RESPONSE_FIELDS[5], RoundDetailsSquadFirstReader)
        val squadSecond = readObject(RESPONSE_FIELDS[6], RoundDetailsSquadSecondReader)
        RoundDetails(__typename = __typename, roundId = roundId, roundName = roundName, roundStartTime = roundStartTime, sport = sport, squadFirst = squadFirst, squadSecond = squadSecond)
      }

      fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The first squad of the round. SquadSecond has exactly the same fields and the same typename
   * GroupLeaderboardSquad, but it is a distinct Kotlin type, so a value of one cannot be passed
   * where the other is expected.
   */
  data class SquadFirst(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquadFirst.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquadFirst.squadFlagUrl)
      writer.writeString(RESPONSE_FIELDS[2], this@SquadFirst.squadName)
      writer.writeString(RESPONSE_FIELDS[3], this@SquadFirst.squadShortName)
      writer.writeString(RESPONSE_FIELDS[4], this@SquadFirst.squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
      )

      /**
       * Every squad field except __typename is optional. squadColorPalette is kept as the raw
       * string the server sends.
       */
      operator fun invoke(reader: ResponseReader): SquadFirst = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadFlagUrl = readString(RESPONSE_FIELDS[1])
        val squadName = readString(RESPONSE_FIELDS[2])
        val squadShortName = readString(RESPONSE_FIELDS[3])
        val squadColorPalette = readString(RESPONSE_FIELDS[4])
        SquadFirst(__typename = __typename, squadFlagUrl = squadFlagUrl, squadName = squadName, squadShortName = squadShortName, squadColorPalette = squadColorPalette)
      }

      fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The second squad of the round, read and written through its own RESPONSE_FIELDS in the same
   * order as SquadFirst.
   */
  data class SquadSecond(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SquadSecond.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@SquadSecond.squadFlagUrl)
      writer.writeString(RESPONSE_FIELDS[2], this@SquadSecond.squadName)
      writer.writeString(RESPONSE_FIELDS[3], this@SquadSecond.squadShortName)
      writer.writeString(RESPONSE_FIELDS[4], this@SquadSecond.squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadFlagUrl", "squadFlagUrl", null, true, null),
        ResponseField.forString("squadName", "squadName", null, true, null),
        ResponseField.forString("squadShortName", "squadShortName", null, true, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SquadSecond = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadFlagUrl = readString(RESPONSE_FIELDS[1])
        val squadName = readString(RESPONSE_FIELDS[2])
        val squadShortName = readString(RESPONSE_FIELDS[3])
        val squadColorPalette = readString(RESPONSE_FIELDS[4])
        SquadSecond(__typename = __typename, squadFlagUrl = squadFlagUrl, squadName = squadName, squadShortName = squadShortName, squadColorPalette = squadColorPalette)
      }

      fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Paging data of a single MatchList entry. nextPage and previousPage are read as nullable Ints
   * and passed through as they arrive, with no defaulting.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo.nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo.previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo(__typename = __typename, nextPage = nextPage, previousPage = previousPage)
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Paging data for the whole getMatchListForGroup page. It has the same shape as PageInfo but is
   * a separate type, read from the top-level pageInfo selection rather than the one inside
   * matchList.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@PageInfo1.nextPage)
      writer.writeInt(RESPONSE_FIELDS[2], this@PageInfo1.previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("nextPage", "nextPage", null, true, null),
        ResponseField.forInt("previousPage", "previousPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val nextPage = readInt(RESPONSE_FIELDS[1])
        val previousPage = readInt(RESPONSE_FIELDS[2])
        PageInfo1(__typename = __typename, nextPage = nextPage, previousPage = previousPage)
      }

      fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant, not computed from QUERY_DOCUMENT at run
     * time.
     */
    const val OPERATION_ID: String = "994c0c549dfbc587eac304823513944e74a790eb0e3c867997036f00f500e547"

    /**
     * The raw string writes each literal dollar sign as ${'$'} and uses | margins, which
     * trimMargin() strips before minifying. Besides the query, it carries the ContestItem,
     * NetworkInfoFragment and NetworkMemberTeam definitions, because ...ContestItem uses the
     * first, which spreads the second, which in turn spreads the third. The Boolean variables
     * declare defaults here (isJoined false, isLoggedIn true, the other two false), and the server
     * uses these when valueMap() leaves a flag out.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query MatchListForGroupQuery(${'$'}channelUrl: String!, ${'$'}limit: Int!, ${'$'}page: Int!, ${'$'}isJoined: Boolean = false, ${'$'}isLoggedIn: Boolean = true, ${'$'}isNetworkInContestNeeded: Boolean = false, ${'$'}isInvitationInfoNeeded: Boolean = false) {
      |  getMatchListForGroup(channelUrl: ${'$'}channelUrl, limit: ${'$'}limit, page: ${'$'}page) {
      |    __typename
      |    matchList {
      |      __typename
      |      edges {
      |        __typename
      |        contestId
      |        inviterInfo {
      |          __typename
      |          inviterId
      |          teamName
      |          profilePicUrl
      |        }
      |        contest {
      |          __typename
      |          ...ContestItem
      |        }
      |      }
      |      roundDetails {
      |        __typename
      |        roundId
      |        roundName
      |        roundStartTime
      |        sport
      |        squadFirst {
      |          __typename
      |          squadFlagUrl
      |          squadName
      |          squadShortName
      |          squadColorPalette
      |        }
      |        squadSecond {
      |          __typename
      |          squadFlagUrl
      |          squadName
      |          squadShortName
      |          squadColorPalette
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        nextPage
      |        previousPage
      |      }
      |    }
      |    pageInfo {
      |      __typename
      |      nextPage
      |      previousPage
      |    }
      |  }
      |}
      |fragment ContestItem on Contest {
      |  __typename
      |  contestName
      |  contestCategory
      |  contestType
      |  contestSize
      |  currentSize
      |  explanation
      |  currentPrizeAmount {
      |    __typename
      |    amount
      |    code
      |    symbol
      |  }
      |  currentPrizeDisplayText
      |  actualContestSize
      |  entryFee {
      |    __typename
      |    amount
      |    symbol
      |  }
      |  id
      |  inviteCode
      |  isInfiniteEntry
      |  isPartnerContest
      |  isGuaranteed
      |  isMultipleEntry
      |  prizeDisplayText
      |  numberOfWinners
      |  winnerPercent
      |  isMultipleEntry
      |  behaviour
      |  invitationsInfo @include(if: ${'$'}isInvitationInfoNeeded) {
      |    __typename
      |    channelName
      |    channelUrl
      |    invitationsCount
      |    coverUrl
      |    customType
      |  }
      |  myNetworkInfo @include(if: ${'$'}isNetworkInContestNeeded) {
      |    __typename
      |    ...NetworkInfoFragment
      |  }
      |  maxAllowedTeams
      |  winnerBreakup(limit: 1) {
      |    __typename
      |    prizeDisplayText
      |  }
      |  prizeAmount {
      |    __typename
      |    amount
      |    symbol
      |  }
      |  isFreeEntry
      |  ... on Contest @include(if: ${'$'}isLoggedIn) {
      |    effectiveEntryFee {
      |      __typename
      |      amount
      |    }
      |  }
      |  match {
      |    __typename
      |    id
      |    status
      |  }
      |  tour {
      |    __typename
      |    id
      |    name
      |  }
      |  site
      |  ... on Contest @include(if: ${'$'}isJoined) {
      |    joinedTeamsCount
      |    hasJoined @include(if: ${'$'}isJoined)
      |  }
      |  myTeams @include(if: ${'$'}isJoined) {
      |    __typename
      |    id
      |  }
      |}
      |fragment NetworkInfoFragment on MyNetworkInfo {
      |  __typename
      |  networkMemberTeams {
      |    __typename
      |    ...NetworkMemberTeam
      |  }
      |  totalCount
      |}
      |fragment NetworkMemberTeam on TeamsInNetwork {
      |  __typename
      |  name
      |  profilePic {
      |    __typename
      |    src
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns MatchListForGroupQuery, the same name as the operation declared at the start of
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MatchListForGroupQuery"
    }
  }
}
