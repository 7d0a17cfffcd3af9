/*
 * Defines a GraphQL query that fetches, for one site chosen by slug, its matches together with
 * squads, tour, broadcast artwork, highlight, contest counts and invitation counts, plus a list of
 * background images. It takes three variables: a required slug, and an optional startTime and
 * showJoinCount wrapped in Input. A separate variables class, built once per instance, holds them.
 * Parsing runs from bytes or a buffered source into SimpleOperationResponseParser, which calls
 * responseFieldMapper. Each nested data class's companion invoke then reads its own fields in
 * RESPONSE_FIELDS order and recurses into child types. Each marshaller writes those fields back in
 * the same order, so the read and write paths mirror each other.
 */
package com.app.dream11.core.service.graphql.api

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
import com.app.dream11.core.service.graphql.api.type.CompareDate
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL query operation MyMatchesCarousel; the document is in [QUERY_DOCUMENT].
 */
data class MyMatchesCarouselQuery(
  val slug: String,
  val startTime: Input<CompareDate> = Input.absent(),
  val showJoinCount: Input<Boolean> = Input.absent()
) : Query<MyMatchesCarouselQuery.Data, MyMatchesCarouselQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = MyMatchesCarouselQueryVariables(this)

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each reader is turned into a Data through its companion invoke; Data.Mapper() builds the same
   * mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * All parse overloads end here. The ByteString forms first copy the bytes into a new okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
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
   * The two short forms fix the first flag to false and the second to true, and differ only in the
   * adapters they use.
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
   * Root of the result. site is non-null because its field is declared non-nullable, so a null
   * site makes parsing fail instead of producing a Data without a site.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.site.marshaller())
    }

    companion object {
      /**
       * slug is sent as a variable reference rather than a literal. The false flag marks site as
       * non-nullable, which matches the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site", mapOf<String, Any>(
            "slug" to mapOf<String, Any>("kind" to "Variable", "variableName" to "slug")), false, null)
      )

      /**
       * reader.run lets the body call readObject on the reader without naming it. The same pattern
       * is used in every companion invoke below.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! turns a missing or null site into a NullPointerException.
        val site = readObject<Site>(RESPONSE_FIELDS[0]) { reader -> Site(reader) }!!
        Data(site = site)
      }

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper can get one instead of calling the
       * companion operator directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * matches is always present, while myMatchesCarouselBG may be null when the response has no
   * background list.
   */
  data class Site(
    val __typename: String = "Site",
    val matches: Matches,
    val myMatchesCarouselBG: List<MyMatchesCarouselBG>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Site.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Site.matches.marshaller())
      // When the list is null, value?.forEach writes no items. Otherwise each image is written
      // through its own marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[2], this@Site.myMatchesCarouselBG) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Indexes must line up with invoke and marshaller: 0 is __typename, 1 is matches and 2 is
       * myMatchesCarouselBG. matches forwards the startTime and showJoinCount variables as its
       * arguments. A new field has to take the same position in all three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("matches", "matches", mapOf<String, Any>(
            "startTime" to mapOf<String, Any>("kind" to "Variable", "variableName" to "startTime"),
            "showJoinCount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "showJoinCount")), false, null),
        ResponseField.forList("myMatchesCarouselBG", "myMatchesCarouselBG", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val matches = readObject<Matches>(RESPONSE_FIELDS[1]) { reader -> Matches(reader) }!!
        // The outer ?. keeps a missing list null, but map { it!! } throws on any null element. The
        // list may be absent but never holds nulls: [a, null] fails, while null gives null.
        val myMatchesCarouselBG = readList<MyMatchesCarouselBG>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<MyMatchesCarouselBG> { reader -> MyMatchesCarouselBG(reader) }
        }?.map { it!! }
        Site(__typename = __typename, matches = matches, myMatchesCarouselBG = myMatchesCarouselBG)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * edges itself is required, but its element type is Edge?, so unlike the other lists in this
   * query a null entry is kept.
   */
  data class Matches(
    val __typename: String = "MatchConnection",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Matches.__typename)
      // Null edges are written with it?.marshaller() as null objects, so list positions are
      // preserved on the way out.
      writer.writeList(RESPONSE_FIELDS[1], this@Matches.edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Matches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The elements skip the !! used by other lists, so an edges value of [e1, null] gives a
        // two-item list whose second item is null. Only the list itself must be present.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader -> Edge(reader) }
        }!!
        Matches(__typename = __typename, edges = edges)
      }

      fun Mapper(): ResponseFieldMapper<Matches> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Only __typename and id are required; every other match field and child object is nullable.
   */
  data class Edge(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: String?,
    val matchDetail: String?,
    val status: String?,
    val lineupStatus: String?,
    val squads: List<Squad>?,
    val tour: Tour?,
    val liveBroadcast: LiveBroadcast?,
    val matchHighlight: MatchHighlight?,
    val contestSummary: ContestSummary?,
    val roundInvitations: RoundInvitations?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, 0 to 12, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Edge.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge.matchDetail)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge.status)
      writer.writeString(RESPONSE_FIELDS[6], this@Edge.lineupStatus)
      // A null squads list writes no items; each present squad is written through
      // Squad.marshaller.
      writer.writeList(RESPONSE_FIELDS[7], this@Edge.squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // Absent child objects pass null to writeObject through the safe call, so they are written
      // as null, not skipped.
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge.tour?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Edge.liveBroadcast?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge.matchHighlight?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], this@Edge.contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[12], this@Edge.roundInvitations?.marshaller())
    }

    companion object {
      /**
       * Thirteen descriptors indexed 0 to 12. Only __typename and id carry the false nullable
       * flag, which matches the two !! reads in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("startTime", "startTime", null, true, null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forString("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forList("squads", "squads", null, true, null),
        ResponseField.forObject("tour", "tour", null, true, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("roundInvitations", "roundInvitations", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readInt returns Int?, and the !! enforces the required id, so a match without an id
        // fails the whole parse.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val startTime = readString(RESPONSE_FIELDS[3])
        val matchDetail = readString(RESPONSE_FIELDS[4])
        val status = readString(RESPONSE_FIELDS[5])
        val lineupStatus = readString(RESPONSE_FIELDS[6])
        // squads may be absent, but a null entry inside a present list throws through it!!.
        val squads = readList<Squad>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Squad> { reader -> Squad(reader) }
        }?.map { it!! }
        // The five child objects are read without !!, so each is null when the response omits it
        // or sends null.
        val tour = readObject<Tour>(RESPONSE_FIELDS[8]) { reader -> Tour(reader) }
        val liveBroadcast = readObject<LiveBroadcast>(RESPONSE_FIELDS[9]) { reader -> LiveBroadcast(reader) }
        val matchHighlight = readObject<MatchHighlight>(RESPONSE_FIELDS[10]) { reader -> MatchHighlight(reader) }
        val contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[11]) { reader -> ContestSummary(reader) }
        val roundInvitations = readObject<RoundInvitations>(RESPONSE_FIELDS[12]) { reader -> RoundInvitations(reader) }
        Edge(__typename = __typename, id = id, name = name, startTime = startTime, matchDetail = matchDetail, status = status, lineupStatus = lineupStatus, squads = squads, tour = tour, liveBroadcast = liveBroadcast, matchHighlight = matchHighlight, contestSummary = contestSummary, roundInvitations = roundInvitations)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Holds one team of a match. Its two image lists, flag and flagWithName, are read with identical
   * null rules.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String?,
    val shortName: String?,
    val flag: List<Flag>?,
    val flagWithName: List<FlagWithName>?,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad.squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad.shortName)
      writer.writeList(RESPONSE_FIELDS[5], this@Squad.flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[6], this@Squad.flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[7], this@Squad.fullName)
    }

    companion object {
      /**
       * id is the only required field besides __typename; it sits at index 2 between two optional
       * strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("shortName", "shortName", null, true, null),
        ResponseField.forList("flag", "flag", null, true, null),
        ResponseField.forList("flagWithName", "flagWithName", null, true, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        // The !! makes a missing squad id fail the parse.
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])
        val shortName = readString(RESPONSE_FIELDS[4])
        // Both image lists follow the same rule: an absent list becomes null, and a present list
        // with a null item throws.
        val flag = readList<Flag>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Flag> { reader -> Flag(reader) }
        }?.map { it!! }
        val flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FlagWithName> { reader -> FlagWithName(reader) }
        }?.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name = name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName = fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Flag, FlagWithName, Artwork and MyMatchesCarouselBG share one shape: a __typename plus a
   * required src string.
   */
  data class Flag(
    val __typename: String = "Image",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // src is non-null, so an image entry without a source fails the parse.
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class FlagWithName(
    val __typename: String = "Image",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A tour requires an id, while name and slug may be null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val slug: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour.slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! enforces the required tour id.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        Tour(__typename = __typename, id = id, name = name, slug = slug)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * artwork is the only data field, and it may be null.
   */
  data class LiveBroadcast(
    val __typename: String = "LiveBroadcast",
    val artwork: List<Artwork>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast.artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing artwork list stays null, while a null item inside a present list throws.
        val artwork = readList<Artwork>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork> { reader -> Artwork(reader) }
        }?.map { it!! }
        LiveBroadcast(__typename = __typename, artwork = artwork)
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  data class Artwork(
    val __typename: String = "Image",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * src is required here just as for the other image types.
       */
      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * text and color are both optional strings and are written as null when absent.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String?,
    val color: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight.color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      /**
       * No field beyond __typename is forced with !!, so a highlight with neither text nor color
       * still parses.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        MatchHighlight(__typename = __typename, text = text, color = color)
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The counts are nullable Ints, so a count the response leaves out stays null rather than
   * becoming 0.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val contestCount: Int?,
    val teamCount: Int?,
    val joinedContestCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@ContestSummary.contestCount)
      writer.writeInt(RESPONSE_FIELDS[2], this@ContestSummary.teamCount)
      writer.writeInt(RESPONSE_FIELDS[3], this@ContestSummary.joinedContestCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("contestCount", "contestCount", null, true, null),
        ResponseField.forInt("teamCount", "teamCount", null, true, null),
        ResponseField.forInt("joinedContestCount", "joinedContestCount", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // None of these readInt calls use !!, so each count passes through as null when missing.
        val contestCount = readInt(RESPONSE_FIELDS[1])
        val teamCount = readInt(RESPONSE_FIELDS[2])
        val joinedContestCount = readInt(RESPONSE_FIELDS[3])
        ContestSummary(__typename = __typename, contestCount = contestCount, teamCount = teamCount, joinedContestCount = joinedContestCount)
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * count is optional and written with writeInt even when null.
   */
  data class RoundInvitations(
    val __typename: String = "RoundInvitations",
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@RoundInvitations.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@RoundInvitations.count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("count", "count", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RoundInvitations = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing count stays null; no default of zero is applied.
        val count = readInt(RESPONSE_FIELDS[1])
        RoundInvitations(__typename = __typename, count = count)
      }

      fun Mapper(): ResponseFieldMapper<RoundInvitations> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Read at the Site level rather than inside each edge, so one background list is shared by all
   * matches.
   */
  data class MyMatchesCarouselBG(
    val __typename: String = "Image",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MyMatchesCarouselBG.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MyMatchesCarouselBG.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MyMatchesCarouselBG = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The !! on src means a background image without a source fails the whole Site, and so the
        // whole Data.
        val src = readString(RESPONSE_FIELDS[1])!!
        MyMatchesCarouselBG(__typename = __typename, src = src)
      }

      fun Mapper(): ResponseFieldMapper<MyMatchesCarouselBG> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier, which goes to the request body composer along
     * with the query.
     */
    const val OPERATION_ID: String = "c75a569ec395b08752d6819f51e053483d925539e80029ca91637b504378db43"

    /**
     * trimMargin strips everything up to each '|' and ${'$'} puts a literal $ into the raw string.
     * The minified result is what queryDocument returns. Its selection order matches the
     * RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query MyMatchesCarousel(${'$'}slug: String!, ${'$'}startTime: CompareDate, ${'$'}showJoinCount: Boolean) {
      |  site(slug: ${'$'}slug) {
      |    __typename
      |    matches(startTime: ${'$'}startTime, showJoinCount: ${'$'}showJoinCount) {
      |      __typename
      |      edges {
      |        __typename
      |        id
      |        name
      |        startTime
      |        matchDetail
      |        status
      |        lineupStatus
      |        squads {
      |          __typename
      |          squadColorPalette
      |          id
      |          name
      |          shortName
      |          flag {
      |            __typename
      |            src
      |          }
      |          flagWithName {
      |            __typename
      |            src
      |          }
      |          fullName
      |        }
      |        tour {
      |          __typename
      |          id
      |          name
      |          slug
      |        }
      |        liveBroadcast {
      |          __typename
      |          artwork {
      |            __typename
      |            src
      |          }
      |        }
      |        matchHighlight {
      |          __typename
      |          text
      |          color
      |        }
      |        contestSummary {
      |          __typename
      |          contestCount
      |          teamCount
      |          joinedContestCount
      |        }
      |        roundInvitations {
      |          __typename
      |          count
      |        }
      |      }
      |    }
      |    myMatchesCarouselBG {
      |      __typename
      |      src
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * name() returns this shared object, so every instance of the query reports the same operation
     * name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyMatchesCarousel"
    }
  }
}
