/*
 * Builds the GraphQL request that fetches one page of contests for a chat channel and round, and
 * turns the JSON reply back into Kotlin objects. The query holds four required arguments and four
 * optional flags. The flags are sent only when defined and steer `@include` directives in the
 * contest fragment. Parsing starts at `responseFieldMapper`, which calls `Data.invoke`. Each
 * nested type's companion `invoke` then reads its own `RESPONSE_FIELDS` in order and builds the
 * next level: `Data` to `GetContestListGroup`, then `Edge` to `InviterInfo` and `Contest`, then
 * `RoundDetails` to the two squads, plus `PageInfo`. Each `marshaller` walks the same fields in
 * the same order to write an object back out.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.ApolloResponse
import graphql.Buffer
import graphql.BufferedSource
import graphql.Input
import graphql.Operation
import o.OperationName
import graphql.OperationRequestBodyComposer
import graphql.OperationResponseParser
import graphql.QueryDocumentMinifier
import o.ScalarTypeAdapters
import graphql.ResponseFieldMapper
import graphql.ResponseFieldMarshaller
import graphql.ResponseReader
import graphql.VariablesMarshaller
import okio.ByteString
import java.io.IOException

/**
 * Query with required `channelUrl`, `roundId`, `limit` and `page`. Each optional flag defaults to
 * `Input.absent()`, so a caller sets only the ones it needs. Being a data class, two queries with
 * equal arguments compare equal, and `copy` yields a new query with its own variables object.
 */
@Suppress("unused")
data class ContestListForGroupQuery(
    val channelUrl: String,
    val roundId: Int,
    val limit: Int,
    val page: Int,
    val isJoined: Input<Boolean> = Input.absent(),
    val isLoggedIn: Input<Boolean> = Input.absent(),
    val isNetworkInContestNeeded: Input<Boolean> = Input.absent(),
    val isInvitationInfoNeeded: Input<Boolean> = Input.absent()
) : Query<ContestListForGroupQuery.Data, ContestListForGroupQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly defined.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
      "channelUrl" to channelUrl,
      "roundId" to roundId,
      "limit" to limit,
      "page" to page
    ).apply {
      // With all defaults the map holds just the four required keys. The server then uses the
      // defaults declared in QUERY_DOCUMENT: false for isJoined, isNetworkInContestNeeded and
      // isInvitationInfoNeeded, and true for isLoggedIn.
      if (isJoined.defined) {
        this["isJoined"] = isJoined.value
      }
      if (isLoggedIn.defined) {
        this["isLoggedIn"] = isLoggedIn.value
      }
      if (isNetworkInContestNeeded.defined) {
        this["isNetworkInContestNeeded"] = isNetworkInContestNeeded.value
      }
      if (isInvitationInfoNeeded.defined) {
        this["isInvitationInfoNeeded"] = isInvitationInfoNeeded.value
      }
    }

    // Writes the same keys as valueMap, in the same order and under the same `defined` checks, so
    // an added variable must be added to both places to keep them in step.
    override fun marshaller() : VariablesMarshaller = VariablesMarshaller {
            writer ->
      writer.writeString("channelUrl", this@ContestListForGroupQuery.channelUrl)
      writer.writeInt("roundId", this@ContestListForGroupQuery.roundId)
      writer.writeInt("limit", this@ContestListForGroupQuery.limit)
      writer.writeInt("page", this@ContestListForGroupQuery.page)
      if (this@ContestListForGroupQuery.isJoined.defined) {
        writer.writeBoolean("isJoined", this@ContestListForGroupQuery.isJoined.value)
      }
      if (this@ContestListForGroupQuery.isLoggedIn.defined) {
        writer.writeBoolean("isLoggedIn", this@ContestListForGroupQuery.isLoggedIn.value)
      }
      if (this@ContestListForGroupQuery.isNetworkInContestNeeded.defined) {
        writer.writeBoolean("isNetworkInContestNeeded", this@ContestListForGroupQuery.isNetworkInContestNeeded.value)
      }
      if (this@ContestListForGroupQuery.isInvitationInfoNeeded.defined) {
        writer.writeBoolean("isInvitationInfoNeeded", this@ContestListForGroupQuery.isInvitationInfoNeeded.value)
      }
    }
  }

  /**
   * Returns the constant from the companion object, whatever the request composer uses it for.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Gives the full text with fragment definitions, minified once when the companion object is
   * first used.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is used as it is, with no extra wrapping, because the query's data and wrapped types are
   * both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single cached variables object built above, not a fresh one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing begins here: each reader of the root object is turned into Data through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Parsing is handed to OperationResponseParser, which gets this query so it can reach the mapper
   * above and the field definitions below it.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      OperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so that both byte-based overloads end up in the BufferedSource
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for auto-persisted queries and true for including the document, so the request
   * body carries the full query text rather than only an id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags, for example autoPersistQueries true with withQueryDocument
   * false to send just the persisted-query reference.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the reply. getContestListGroup is nullable, so a reply without that field parses to
   * Data(null) rather than failing.
   */
  data class Data(
    val getContestListGroup: GetContestListGroup?
  ) : Operation.Data {
    // A null getContestListGroup writes a null object for the field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], getContestListGroup?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forObject(
        "getContestListGroup"
        , "getContestListGroup"
            , mapOf<String, Any>(
          "channelUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "channelUrl"),
          "roundId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "roundId"),
          "limit" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "limit"),
          "page" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "page"))
        , true
        , null
        )
      )

      /**
       * readObject calls the nested block only when the field holds an object; otherwise
       * getContestListGroup stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
        getContestListGroup = this.readObject<GetContestListGroup>(RESPONSE_FIELDS[0]) { reader ->
              GetContestListGroup(reader)
            }
                    )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One page of results. edges, roundDetails and pageInfo are non-null here because their field
   * definitions below are marked as required.
   */
  data class GetContestListGroup(
    val __typename: String = "ContestListForGroupResponse",
    val edges: List<Edge>,
    val roundDetails: RoundDetails,
    val pageInfo: PageInfo
  ) {
    /**
     * Each edge is written through its own marshaller as a list item. The `?.` skips writing items
     * if the list value passed in is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], edges) { typeValue, listItemWriter -> typeValue?.forEach {
                    value -> listItemWriter.writeObject(value.marshaller()) } }
      it.writeObject(RESPONSE_FIELDS[2], roundDetails.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], pageInfo.marshaller())
    }

    companion object {
      /**
       * Index order must match the writes in marshaller and the reads in invoke: typename, edges,
       * roundDetails, pageInfo.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forList(
        "edges"
        , "edges"
            , null
        , false
        , null
        )
      ,
      ResponseField.forObject(
        "roundDetails"
        , "roundDetails"
            , null
        , false
        , null
        )
      ,
      ResponseField.forObject(
        "pageInfo"
        , "pageInfo"
            , null
        , false
        , null
        )
      )

      /**
       * Each `!!` throws NullPointerException when a required field is missing. `map { it!! }`
       * also throws if any single list element is null. For example, an edges array of [obj, null]
       * fails the whole parse instead of dropping the null entry.
       */
      operator fun invoke(reader: ResponseReader): GetContestListGroup = reader.run {
        GetContestListGroup(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject<Edge> { reader -> Edge(reader) } }!!.map { it!! },
        roundDetails = this.readObject<RoundDetails>(RESPONSE_FIELDS[2]) { reader -> RoundDetails(reader) }!!,
        pageInfo = this.readObject<PageInfo>(RESPONSE_FIELDS[3]) { reader -> PageInfo(reader) }!!
                    )
      }

      fun Mapper(): ResponseFieldMapper<GetContestListGroup> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One invitation row: the contest id, who sent the invite, and the contest data itself.
   */
  data class Edge(
    val __typename: String = "ContestInviteDetail",
    val contestId: String,
    val inviterInfo: InviterInfo,
    val contest: Contest
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], contestId)
      it.writeObject(RESPONSE_FIELDS[2], inviterInfo.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], contest.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "contestId"
        , "contestId"
            , null
        , false
        , null
        )
      ,
      ResponseField.forObject(
        "inviterInfo"
        , "inviterInfo"
            , null
        , false
        , null
        )
      ,
      ResponseField.forObject(
        "contest"
        , "contest"
            , null
        , false
        , null
        )
      )

      /**
       * All four fields are required; a null contestId, inviterInfo or contest makes the `!!`
       * throw and stops the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        Edge(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        contestId = readString(RESPONSE_FIELDS[1])!!,
        inviterInfo = this.readObject<InviterInfo>(RESPONSE_FIELDS[2]) { reader -> InviterInfo(reader) }!!,
        contest = this.readObject<Contest>(RESPONSE_FIELDS[3]) { reader -> Contest(reader) }!!
                    )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Details of the inviting user. All fields are required, and inviterId is read as an Int.
   */
  data class InviterInfo(
    val __typename: String = "InviterInfo",
    val inviterId: Int,
    val teamName: String,
    val profilePicUrl: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], inviterId)
      it.writeString(RESPONSE_FIELDS[2], teamName)
      it.writeString(RESPONSE_FIELDS[3], profilePicUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forInt(
        "inviterId"
        , "inviterId"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "teamName"
        , "teamName"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "profilePicUrl"
        , "profilePicUrl"
            , null
        , false
        , null
        )
      )

      /**
       * readInt yields a nullable Int, so `!!` enforces the required inviterId. A missing value
       * throws rather than defaulting to 0.
       */
      operator fun invoke(reader: ResponseReader): InviterInfo = reader.run {
        InviterInfo(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        inviterId = readInt(RESPONSE_FIELDS[1])!!,
        teamName = readString(RESPONSE_FIELDS[2])!!,
        profilePicUrl = readString(RESPONSE_FIELDS[3])!!
                    )
      }

      fun Mapper(): ResponseFieldMapper<InviterInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds only the typename; all real contest data comes through the ContestItem fragment, kept
   * inside Fragments.
   */
  data class Contest(
    val __typename: String = "Contest",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first. The fragment's fields are then written into the same writer,
     * so they sit flat beside `__typename` instead of under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    /**
     * Wrapper for the fragment spread `...ContestItem` on Contest.
     */
    data class Fragments(
      val contestItem: ContestItem
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeFragment(contestItem.marshaller())
      }

      companion object {
        /**
         * The single forFragment entry is keyed on `__typename`, which readFragment uses when it
         * reads the fragment fields from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forFragment(
        "__typename"
        , "__typename"
        , null
        )
        )

        /**
         * Reads the ContestItem fields from the reader of the enclosing contest object. The `!!`
         * makes a missing fragment throw.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val contestItem = this.readFragment<ContestItem>(RESPONSE_FIELDS[0]) { reader -> ContestItem(reader) }!!
          Fragments(
      contestItem = contestItem
      )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      /**
       * invoke reads only index 0. The fragment fields are read through the field list in
       * Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      )

      /**
       * Fragments gets the same reader as the contest object, so ContestItem reads sibling fields
       * at this level rather than a nested object.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        Contest(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
                    )
      }

      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Round and match header for the page. Apart from `__typename`, every field is nullable, in line
   * with the `true` optional flags in its field definitions.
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
    /**
     * Null values are written as null, and null squads write a null object through
     * `?.marshaller()`.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], roundId)
      it.writeString(RESPONSE_FIELDS[2], roundName)
      it.writeString(RESPONSE_FIELDS[3], roundStartTime)
      it.writeString(RESPONSE_FIELDS[4], sport)
      it.writeObject(RESPONSE_FIELDS[5], squadFirst?.marshaller())
      it.writeObject(RESPONSE_FIELDS[6], squadSecond?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forInt(
        "roundId"
        , "roundId"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "roundName"
        , "roundName"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "roundStartTime"
        , "roundStartTime"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "sport"
        , "sport"
            , null
        , true
        , null
        )
      ,
      ResponseField.forObject(
        "squadFirst"
        , "squadFirst"
            , null
        , true
        , null
        )
      ,
      ResponseField.forObject(
        "squadSecond"
        , "squadSecond"
            , null
        , true
        , null
        )
      )

      /**
       * No `!!` appears on these reads, so any missing round detail or squad becomes null instead
       * of throwing.
       */
      operator fun invoke(reader: ResponseReader): RoundDetails = reader.run {
        RoundDetails(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        roundId = readInt(RESPONSE_FIELDS[1]),
        roundName = readString(RESPONSE_FIELDS[2]),
        roundStartTime = readString(RESPONSE_FIELDS[3]),
        sport = readString(RESPONSE_FIELDS[4]),
        squadFirst = this.readObject<SquadFirst>(RESPONSE_FIELDS[5]) { reader -> SquadFirst(reader) },
        squadSecond = this.readObject<SquadSecond>(RESPONSE_FIELDS[6]) { reader -> SquadSecond(reader) }
                    )
      }

      fun Mapper(): ResponseFieldMapper<RoundDetails> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * First squad of the round. It has the same fields and typename as SquadSecond but is a separate
   * Kotlin type, because each maps its own field in RoundDetails.
   */
  data class SquadFirst(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    /**
     * Writes typename and the four optional strings in the order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      it.writeString(RESPONSE_FIELDS[2], squadName)
      it.writeString(RESPONSE_FIELDS[3], squadShortName)
      it.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "squadFlagUrl"
        , "squadFlagUrl"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadName"
        , "squadName"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadShortName"
        , "squadShortName"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadColorPalette"
        , "squadColorPalette"
            , null
        , true
        , null
        )
      )

      /**
       * Only `__typename` is forced non-null; the flag URL, names and colour palette may each be
       * null.
       */
      operator fun invoke(reader: ResponseReader): SquadFirst = reader.run {
        SquadFirst(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        squadFlagUrl = readString(RESPONSE_FIELDS[1]),
        squadName = readString(RESPONSE_FIELDS[2]),
        squadShortName = readString(RESPONSE_FIELDS[3]),
        squadColorPalette = readString(RESPONSE_FIELDS[4])
                    )
      }

      fun Mapper(): ResponseFieldMapper<SquadFirst> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Second squad of the round, parsed and written exactly like SquadFirst.
   */
  data class SquadSecond(
    val __typename: String = "GroupLeaderboardSquad",
    val squadFlagUrl: String?,
    val squadName: String?,
    val squadShortName: String?,
    val squadColorPalette: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], squadFlagUrl)
      it.writeString(RESPONSE_FIELDS[2], squadName)
      it.writeString(RESPONSE_FIELDS[3], squadShortName)
      it.writeString(RESPONSE_FIELDS[4], squadColorPalette)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forString(
        "squadFlagUrl"
        , "squadFlagUrl"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadName"
        , "squadName"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadShortName"
        , "squadShortName"
            , null
        , true
        , null
        )
      ,
      ResponseField.forString(
        "squadColorPalette"
        , "squadColorPalette"
            , null
        , true
        , null
        )
      )

      /**
       * Missing squad strings become null; only a missing `__typename` throws.
       */
      operator fun invoke(reader: ResponseReader): SquadSecond = reader.run {
        SquadSecond(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        squadFlagUrl = readString(RESPONSE_FIELDS[1]),
        squadName = readString(RESPONSE_FIELDS[2]),
        squadShortName = readString(RESPONSE_FIELDS[3]),
        squadColorPalette = readString(RESPONSE_FIELDS[4])
                    )
      }

      fun Mapper(): ResponseFieldMapper<SquadSecond> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Paging cursor for the list. nextPage and previousPage are nullable ints passed through as
   * read, so code that decides whether to load more must handle null.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?,
    val previousPage: Int?
  ) {
    /**
     * writeInt takes the nullable values directly, so a null page number is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], nextPage)
      it.writeInt(RESPONSE_FIELDS[2], previousPage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename"
        , "__typename"
            , null
        , false
        , null
        )
      ,
      ResponseField.forInt(
        "nextPage"
        , "nextPage"
            , null
        , true
        , null
        )
      ,
      ResponseField.forInt(
        "previousPage"
        , "previousPage"
            , null
        , true
        , null
        )
      )

      /**
       * Neither page number uses `!!`, so a reply without them still parses.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        PageInfo(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        nextPage = readInt(RESPONSE_FIELDS[1]),
        previousPage = readInt(RESPONSE_FIELDS[2])
                    )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId().
     */
    const val OPERATION_ID: String =
            
      ""      
      
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query ContestListForGroupQuery(\$channelUrl: String!, \$roundId: Int!, \$limit: Int!, \$page: Int!, \$isJoined: Boolean = false, \$isLoggedIn: Boolean = true, \$isNetworkInContestNeeded : Boolean = false, \$isInvitationInfoNeeded:Boolean=false) {\n" +
      "  getContestListGroup(channelUrl: \$channelUrl, roundId: \$roundId, limit: \$limit, page: \$page) {\n" +
      "    __typename\n" +
      "    edges {\n" +
      "      __typename\n" +
      "      contestId\n" +
      "      inviterInfo {\n" +
      "        __typename\n" +
      "        inviterId\n" +
      "        teamName\n" +
      "        profilePicUrl\n" +
      "      }\n" +
      "      contest {\n" +
      "        __typename\n" +
      "        ...ContestItem\n" +
      "      }\n" +
      "    }\n" +
      "    roundDetails {\n" +
      "      __typename\n" +
      "      roundId\n" +
      "      roundName\n" +
      "      roundStartTime\n" +
      "      sport\n" +
      "      squadFirst {\n" +
      "        __typename\n" +
      "        squadFlagUrl\n" +
      "        squadName\n" +
      "        squadShortName\n" +
      "        squadColorPalette\n" +
      "      }\n" +
      "      squadSecond {\n" +
      "        __typename\n" +
      "        squadFlagUrl\n" +
      "        squadName\n" +
      "        squadShortName\n" +
      "        squadColorPalette\n" +
      "      }\n" +
      "    }\n" +
      "    pageInfo {\n" +
      "      __typename\n" +
      "      nextPage\n" +
      "      previousPage\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment ContestItem on Contest {\n" +
      "  __typename\n" +
      "  contestName\n" +
      "  contestCategory\n" +
      "  contestType\n" +
      "  contestSize\n" +
      "  currentSize\n" +
      "  explanation\n" +
      "  currentPrizeAmount {\n" +
      "    __typename\n" +
      "    amount\n" +
      "    code\n" +
      "    symbol\n" +
      "  }\n" +
      "  currentPrizeDisplayText\n" +
      "  actualContestSize\n" +
      "  entryFee {\n" +
      "    __typename\n" +
      "    amount\n" +
      "    symbol\n" +
      "  }\n" +
      "  id\n" +
      "  inviteCode\n" +
      "  isInfiniteEntry\n" +
      "  isPartnerContest\n" +
      "  isGuaranteed\n" +
      "  isMultipleEntry\n" +
      "  prizeDisplayText\n" +
      "  numberOfWinners\n" +
      "  winnerPercent\n" +
      "  isMultipleEntry\n" +
      "  behaviour\n" +
      "  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n" +
      "    __typename\n" +
      "    channelName\n" +
      "    channelUrl\n" +
      "    invitationsCount\n" +
      "    coverUrl\n" +
      "    customType\n" +
      "  }\n" +
      "  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n" +
      "    __typename\n" +
      "    ...NetworkInfoFragment\n" +
      "  }\n" +
      "  maxAllowedTeams\n" +
      "  winnerBreakup(limit: 1) {\n" +
      "    __typename\n" +
      "    prizeDisplayText\n" +
      "  }\n" +
      "  prizeAmount {\n" +
      "    __typename\n" +
      "    amount\n" +
      "    symbol\n" +
      "  }\n" +
      "  isFreeEntry\n" +
      "  ... on Contest @include(if: \$isLoggedIn) {\n" +
      "    effectiveEntryFee {\n" +
      "      __typename\n" +
      "      amount\n" +
      "    }\n" +
      "  }\n" +
      "  match {\n" +
      "    __typename\n" +
      "    id\n" +
      "    status\n" +
      "  }\n" +
      "  tour {\n" +
      "    __typename\n" +
      "    id\n" +
      "    name\n" +
      "  }\n" +
      "  site\n" +
      "  ... on Contest @include(if: \$isJoined) {\n" +
      "    joinedTeamsCount\n" +
      "    hasJoined @include(if: \$isJoined)\n" +
      "  }\n" +
      "  myTeams @include(if: \$isJoined) {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}\n" +
      "fragment NetworkInfoFragment on MyNetworkInfo {\n" +
      "  __typename\n" +
      "  networkMemberTeams {\n" +
      "    __typename\n" +
      "    ...NetworkMemberTeam\n" +
      "  }\n" +
      "  totalCount\n" +
      "}\n" +
      "fragment NetworkMemberTeam on TeamsInNetwork {\n" +
      "  __typename\n" +
      "  name\n" +
      "  profilePic {\n" +
      "    __typename\n" +
      "    src\n" +
      "  }\n" +
      "}"
    )

    /**
     * Must match the operation name inside QUERY_DOCUMENT, since both name the same query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() : String = "ContestListForGroupQuery"
    }
  }
}
