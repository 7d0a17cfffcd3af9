/*
 * Declares one GraphQL query for a site's match listings: the input variables, the query text, and
 * a tree of immutable response types that are read from and written back to the response JSON. A
 * caller sets the required ids, page numbers and match section, plus optional Input flags.
 * variables() and composeRequestBody turn these into the request body, and parse feeds the reply
 * through responseFieldMapper into Data, then Site, then every nested type. Each type reads and
 * writes its fields by index into its own RESPONSE_FIELDS array, so that array, invoke and
 * marshaller must change together. Numbered twins such as Edge, Edge1 and Edge2 mirror the same
 * schema type selected with different subfields.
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
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL query operation ShmeUpcomingMatches; the document is in [QUERY_DOCUMENT].
 */
data class ShmeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val excludedTourIdsForPromotionalTourMatches: Input<List<Int>> = Input.absent(),
  val filterValues: Input<List<FilterValues>> = Input.absent(),
  val filterFetch: Input<Boolean> = Input.absent(),
  val personalizedVariant: Input<String> = Input.absent(),
  val matchSection: MatchSection,
  val page: Int,
  val showCustomMatches: Input<Boolean> = Input.absent(),
  val showSuggestBundles: Input<Boolean> = Input.absent(),
  val fetchSuggestAsBundle: Input<Boolean> = Input.absent(),
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent()
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were defined.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      // Required variables are written first, with no check, in the order the query declares them.
      // LinkedHashMap keeps insertion order, so a query with only required values set iterates as
      // slug, wlsId, pageCount, matchSection, page. Each defined optional input then slots in at
      // its own place between those keys.
      this["slug"] = slug
      // wlsId is a plain Int with no absent state, so it is sent on every request, even when it is
      // 0. The same holds for pageCount and page.
      this["wlsId"] = wlsId
      // pageCount reaches only the matches field on Site. customMatches and suggestBundles take no
      // page size from this query.
      this["pageCount"] = pageCount
      // defined separates "not given" from "given as null". The default Input.absent() leaves the
      // key out of the map entirely. An Input built from a null value is defined, so the key goes
      // in with a null value, which the server may treat differently from an omitted argument.
      if (excludedTourIdsForPromotionalTourMatches.defined) {
        // The key name must match the variable name in QUERY_DOCUMENT and the variableName entries
        // in Site's RESPONSE_FIELDS. Otherwise the argument reference for matches finds no value.
        this["excludedTourIdsForPromotionalTourMatches"] = excludedTourIdsForPromotionalTourMatches.value
      }
      // filterValues holds input objects of type FilterValues and is stored as those objects.
      // valueMap does no JSON conversion; writing them into the request is the job of the
      // marshaller returned further down.
      if (filterValues.defined) {
        // When defined with an empty list, the key is present with an empty list, which is not the
        // same request as leaving filterValues absent.
        this["filterValues"] = filterValues.value
      }
      // filterFetch is only the argument of the filters field on Site. Site.filters is nullable,
      // so callers must handle a null list whether or not this flag is set.
      if (filterFetch.defined) {
        this["filterFetch"] = filterFetch.value
      }
      // personalizedVariant is passed only to matches, as one of its seven arguments.
      if (personalizedVariant.defined) {
        this["personalizedVariant"] = personalizedVariant.value
      }
      // matchSection is a required enum-typed variable and is stored as the MatchSection value
      // itself, not as its name.
      this["matchSection"] = matchSection
      // page and pageCount together choose the slice of matches. Nothing here checks that page is
      // positive or that pageCount is above zero, so such values reach the server unchanged.
      this["page"] = page
      // showCustomMatches is the only argument of customMatches. Site.customMatches is nullable,
      // so a reply can hold no custom matches whatever this flag holds.
      if (showCustomMatches.defined) {
        this["showCustomMatches"] = showCustomMatches.value
      }
      // showSuggestBundles and fetchSuggestAsBundle are both arguments of suggestBundles. Either
      // can be defined without the other, and an undefined one is simply not sent.
      if (showSuggestBundles.defined) {
        this["showSuggestBundles"] = showSuggestBundles.value
      }
      // fetchSuggestAsBundle affects only suggestBundles, like the flag above. It has no part in
      // the matches or customMatches selections.
      if (fetchSuggestAsBundle.defined) {
        this["fetchSuggestAsBundle"] = fetchSuggestAsBundle.value
      }
      // shouldShowMarqueePlayers is the only variable used below the connection level: it is the
      // argument of marqueePlayers on each Edge of matches. The edges of customMatches and
      // suggestBundles never select marqueePlayers, so this flag cannot affect them.
      if (shouldShowMarqueePlayers.defined) {
        this["shouldShowMarqueePlayers"] = shouldShowMarqueePlayers.value
      }
    }

    // The marshaller is built from the query instance itself, not from the map above. A new
    // marshaller object is created on each call, and this@ShmeUpcomingMatchesQuery names the
    // enclosing query rather than the anonymous Variables object.
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@ShmeUpcomingMatchesQuery)
  }

  /**
   * The same Variables object is returned every time, but valueMap builds a new LinkedHashMap on
   * each call. Changing one returned map therefore does not affect later calls or the request
   * body.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * OPERATION_ID is a companion constant, so every instance returns the same id whatever its
   * variables. Changing the query text without changing this constant leaves the two out of step.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The minified text is returned, not the indented source. It is computed once when the companion
   * is initialised and then shared by all instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in Query<Data, Data, Variables>, so wrapping is the
   * identity. A null data, such as a reply that carries only errors, stays null here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the shared companion object, whose name() matches the operation name written in
   * QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * The library calls this with a reader positioned on the reply's data object. Each call builds a
   * new Data, which reads site and, through Site, the whole tree below it. Data.Mapper() in the
   * companion gives the same result without a query instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  /**
   * All parse overloads end here. SimpleOperationResponseParser reads the reply envelope, uses
   * this query's responseFieldMapper for the data part and wraps the result in a Response. Every
   * response field in this query is a built-in String, Int, Double or Boolean, so
   * scalarTypeAdapters has no custom scalar to convert.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new okio Buffer, which is then read as a BufferedSource.
   * In-memory replies and streamed replies therefore share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Default scalar adapters are enough here only because no custom scalar appears among the
   * response fields. If one is added, callers must use the overload that takes adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Chains ByteString to Buffer to parse(source, DEFAULT), so it behaves like the overload above
   * with default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags false and true produce a body with the full query text and no automatic
   * persisted-query extension. This is the plain request form, used with caller-supplied scalar
   * adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the overload above, using the default scalar adapters. This is enough because
   * every variable and field here uses built-in or input types.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload where the caller chooses both flags. With withQueryDocument false
   * the body carries no query text, so the server must already know the operation from what else
   * the body holds. With autoPersistQueries true the library adds its persisted-query extension.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The root of the reply holds just one required site. Data(reader) applies !! to it, so a null
   * site makes the whole parse fail with a NullPointerException instead of producing a Data
   * without a site.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    // Writes site back through the same field description used for reading. Site's own marshaller
    // then writes its nested fields, so one call on Data writes out the whole tree in document
    // order.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.site.marshaller())
    }

    // Holds the field table and the reader entry points. Both invoke and Mapper are reached
    // without a query instance, so nested code and the library can build Data from any
    // ResponseReader.
    companion object {
      /**
       * site takes the argument slug as a reference to the variable slug, not as a literal. The
       * library resolves it against the query's variables when it reads or writes the field, so
       * replies for different slugs can be told apart.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("site", "site", mapOf<String, Any>(
            "slug" to mapOf<String, Any>("kind" to "Variable", "variableName" to "slug")), false, null)
      )

      /**
       * reader.run makes readObject callable without a qualifier. The parameter name reader is
       * then shadowed inside the lambda on the next line.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda's own reader is a nested reader positioned on the site object, and that is
        // the one Site(reader) needs. Using the outer reader there would read Site's fields from
        // the root level.
        val site = readObject<Site>(RESPONSE_FIELDS[0]) { reader -> Site(reader) }!!
        Data(site = site)
      }

      /**
       * Gives a ResponseFieldMapper<Data> for code that holds only the type, such as a cache read.
       * It calls the same invoke as responseFieldMapper(), so the two cannot drift apart.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Holds the four top-level sections of the reply. matches is required, while customMatches,
   * suggestBundles and filters are nullable, matching their flag-driven arguments. The constructor
   * default for __typename is used only when a caller builds a Site by hand; invoke always passes
   * the value it read.
   */
  data class Site(
    val __typename: String = "Site",
    val matches: Matches,
    val customMatches: CustomMatches?,
    val suggestBundles: SuggestBundles?,
    val filters: List<Filter>?
  ) {
    /**
     * Writes the five fields in index order. For null customMatches or suggestBundles, the safe
     * call hands writeObject a null marshaller, which writes the field as null rather than
     * skipping it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Site.__typename)
      // matches is non-null, so its marshaller is called directly. A Site built by hand therefore
      // cannot write a missing matches section.
      writer.writeObject(RESPONSE_FIELDS[1], this@Site.matches.marshaller())
      // customMatches?.marshaller() is null when the section is absent. Field index 2 must stay
      // the customMatches entry for this write to land on the right key.
      writer.writeObject(RESPONSE_FIELDS[2], this@Site.customMatches?.marshaller())
      // Same null handling as the line above, for the suggestBundles section at index 3.
      writer.writeObject(RESPONSE_FIELDS[3], this@Site.suggestBundles?.marshaller())
      // Unlike the nested types, which pass inline lambdas, filters are written through the named
      // SiteFiltersWriter. Replacing it with a lambda must keep the per-element writeObject form,
      // or the written reply loses its filters.
      writer.writeList(RESPONSE_FIELDS[4], this@Site.filters, SiteFiltersWriter)
    }

    /**
     * The companion keeps RESPONSE_FIELDS private, so only Site's own invoke and marshaller depend
     * on its index order.
     */
    companion object {
      /**
       * Index order is the contract: 0 __typename, 1 matches, 2 customMatches, 3 suggestBundles, 4
       * filters. Both invoke and marshaller use these numbers. The matches entry lists seven
       * arguments, all variable references, matched by name, so their order inside the map differs
       * from the variable declarations without effect.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("matches", "matches", mapOf<String, Any>(
            "page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page"),
            "pageCount" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageCount"),
            "matchSection" to mapOf<String, Any>("kind" to "Variable", "variableName" to "matchSection"),
            "wlsId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "wlsId"),
            "filterValues" to mapOf<String, Any>("kind" to "Variable", "variableName" to "filterValues"),
            "excludedTourIdsForPromotionalTourMatches" to mapOf<String, Any>("kind" to "Variable", "variableName" to "excludedTourIdsForPromotionalTourMatches"),
            "personalizedVariant" to mapOf<String, Any>("kind" to "Variable", "variableName" to "personalizedVariant")), false, null),
        ResponseField.forObject("customMatches", "customMatches", mapOf<String, Any>(
            "showCustomMatches" to mapOf<String, Any>("kind" to "Variable", "variableName" to "showCustomMatches")), true, null),
        ResponseField.forObject("suggestBundles", "suggestBundles", mapOf<String, Any>(
            "showSuggestBundles" to mapOf<String, Any>("kind" to "Variable", "variableName" to "showSuggestBundles"),
            "fetchSuggestAsBundle" to mapOf<String, Any>("kind" to "Variable", "variableName" to "fetchSuggestAsBundle")), true, null),
        ResponseField.forList("filters", "filters", mapOf<String, Any>(
            "filterFetch" to mapOf<String, Any>("kind" to "Variable", "variableName" to "filterFetch")), true, null)
      )

      /**
       * Reads the five fields in index order, then builds the Site with named arguments so that
       * field order and constructor order are free to differ.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        // Requires __typename. A reply with null __typename fails here with a
        // NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads matches through SiteMatchesMapper and requires it with !!. A null matches section
        // therefore fails the whole parse, unlike the three nullable sections below.
        val matches = readObject(RESPONSE_FIELDS[1], SiteMatchesMapper)!!
        // A null customMatches gives null here with no error, since the field is declared optional
        // at index 2.
        val customMatches = readObject(RESPONSE_FIELDS[2], SiteCustomMatchesMapper)
        // Reads suggestBundles the same way, and it may also come back null.
        val suggestBundles = readObject(RESPONSE_FIELDS[3], SiteSuggestBundlesMapper)
        // The filters list itself may be null, but each element may not: map { it!! } throws on a
        // null element. For example, [f1, null] aborts the parse, null gives filters = null, and
        // [] gives an empty list.
        val filters = readList(RESPONSE_FIELDS[4], SiteFilterFieldReader)?.map { it!! }
        Site(__typename = __typename, matches = matches, customMatches = customMatches, suggestBundles = suggestBundles, filters = filters)
      }

      /**
       * Returns a mapper for reading a Site on its own, for example from a cache. It delegates to
       * invoke, so both paths read identically.
       */
      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Holds the main match list of the reply as a connection. Its edges list may contain null
   * elements, and invoke keeps them, so callers iterating edges must skip nulls. For example,
   * three slots with a null in the middle stay three elements.
   */
  data class Matches(
    val __typename: String = "MatchConnection",
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  ) {
    /**
     * Writes __typename, edges and pageInfo in index order. The edges lambda below keeps null
     * slots, so a list written back has the same length as the one read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Matches.__typename)
      // value?.forEach does nothing for a null list, which the non-null edges type never passes in
      // here. it?.marshaller() writes a null item for a null edge, preserving positions.
      writer.writeList(RESPONSE_FIELDS[1], this@Matches.edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      // pageInfo is required, so its marshaller is called without a safe call.
      writer.writeObject(RESPONSE_FIELDS[2], this@Matches.pageInfo.marshaller())
    }

    /**
     * The companion pairs the field table with Matches' reader entry points.
     */
    companion object {
      /**
       * None of these three fields takes an argument. Paging for this connection is driven
       * entirely by Site's matches entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Reads the connection in index order: type name, the list of edges, then pageInfo.
       */
      operator fun invoke(reader: ResponseReader): Matches = reader.run {
        // Requires __typename here, as every type in this file does.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object through a nested reader. There is no map { it!! }
        // afterwards, so null items stay null, while the !! after the closing brace rejects a null
        // list.
        val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { reader -> Edge(reader) }
        }!!
        // pageInfo is required. A reply without it fails here rather than producing Matches with
        // no paging data.
        val pageInfo = readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader -> PageInfo(reader) }!!
        Matches(__typename = __typename, edges = edges, pageInfo = pageInfo)
      }

      /**
       * Returns a standalone mapper for Matches with the same behaviour as invoke.
       */
      fun Mapper(): ResponseFieldMapper<Matches> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Paging state of the main matches connection. hasNextPage is required; endCursor is optional
   * and may be null even when more pages exist. Callers should test hasNextPage rather than
   * whether endCursor is null.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    /**
     * Writes the three fields in order. writeString accepts a null endCursor and writes it as
     * null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
      // hasNextPage is a non-null Boolean, so false is written as false, not as a missing value.
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo.hasNextPage)
      // endCursor is written exactly as it was read, whether a string or null.
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo.endCursor)
    }

    /**
     * The companion pairs PageInfo's field table with its readers.
     */
    companion object {
      /**
       * Only endCursor is marked optional here, at index 2. The true flag there tells the library
       * that a null value is allowed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * Reads the three paging fields in index order, then builds the object with named arguments.
       */
      operator fun invoke(reader: ResponseReader): PageInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readBoolean returns Boolean?, and !! turns a null into a NullPointerException. A reply
        // must therefore state hasNextPage explicitly.
        val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!
        // endCursor is kept nullable with no default, so an absent cursor stays null.
        val endCursor = readString(RESPONSE_FIELDS[2])
        PageInfo(__typename = __typename, hasNextPage = hasNextPage, endCursor = endCursor)
      }

      /**
       * Returns a standalone mapper for PageInfo, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One match in the main list. Only __typename and id are required; every other field is
   * nullable. marqueePlayers appears only on this variant, not on Edge1 or Edge2. Lists such as
   * squads allow a null list but not null elements.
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
    val notificationSubscriptions: List<NotificationSubscription>?,
    val contestSummary: ContestSummary?,
    val marqueePlayers: MarqueePlayers?
  ) {
    /**
     * Writes all fourteen fields in index order, 0 to 13. Nullable objects go through
     * ?.marshaller(), so a missing object is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // id is a non-null Int, so writeInt always writes a number here.
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge.id)
      // The five nullable strings at indexes 2 to 6 are written exactly as read, including nulls.
      writer.writeString(RESPONSE_FIELDS[2], this@Edge.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Edge.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge.matchDetail)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge.status)
      writer.writeString(RESPONSE_FIELDS[6], this@Edge.lineupStatus)
      // The squad elements are non-null, so it.marshaller() needs no safe call. A null squads list
      // makes value?.forEach write no items.
      writer.writeList(RESPONSE_FIELDS[7], this@Edge.squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // tour, liveBroadcast and matchHighlight at indexes 8 to 10 are each optional. A null one is
      // written as a null field.
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge.tour?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Edge.liveBroadcast?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge.matchHighlight?.marshaller())
      // notificationSubscriptions elements are non-null, mirroring the map { it!! } used when
      // reading.
      writer.writeList(RESPONSE_FIELDS[11], this@Edge.notificationSubscriptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // contestSummary is optional and written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[12], this@Edge.contestSummary?.marshaller())
      // marqueePlayers is written through the field entry that carries the
      // shouldShowMarqueePlayers argument, so the written key lines up with the argument value of
      // this query.
      writer.writeObject(RESPONSE_FIELDS[13], this@Edge.marqueePlayers?.marshaller())
    }

    /**
     * The companion pairs Edge's field table with its readers.
     */
    companion object {
      /**
       * Fourteen entries in document order. Only the last, marqueePlayers, has an argument, which
       * refers to the shouldShowMarqueePlayers variable. Index numbers in invoke and marshaller
       * depend on this order.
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
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("marqueePlayers", "marqueePlayers", mapOf<String, Any>(
            "shouldShowMarqueePlayers" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shouldShowMarqueePlayers")), true, null)
      )

      /**
       * Reads the fourteen fields in index order and then builds the Edge with named arguments.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // id is required. A null id fails here with a NullPointerException, even though the rest
        // of the match could have been read.
        val id = readInt(RESPONSE_FIELDS[1])!!
        // name, startTime, matchDetail, status and lineupStatus are read as raw strings. No
        // parsing, such as turning startTime into a date, happens here.
        val name = readString(RESPONSE_FIELDS[2])
        val startTime = readString(RESPONSE_FIELDS[3])
        val matchDetail = readString(RESPONSE_FIELDS[4])
        val status = readString(RESPONSE_FIELDS[5])
        val lineupStatus = readString(RESPONSE_FIELDS[6])
        // The squad list may be null, but each squad may not. One null squad throws and aborts the
        // whole parse, not just this edge.
        val squads = readList<Squad>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Squad> { reader -> Squad(reader) }
        }?.map { it!! }
        // Each optional object is read through a nested reader. A null value in the reply gives
        // null without calling the constructor.
        val tour = readObject<Tour>(RESPONSE_FIELDS[8]) { reader -> Tour(reader) }
        val liveBroadcast = readObject<LiveBroadcast>(RESPONSE_FIELDS[9]) { reader -> LiveBroadcast(reader) }
        val matchHighlight = readObject<MatchHighlight>(RESPONSE_FIELDS[10]) { reader -> MatchHighlight(reader) }
        // Handled like squads: a null list is allowed, but a null subscription inside it throws.
        val notificationSubscriptions = readList<NotificationSubscription>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription> { reader -> NotificationSubscription(reader) }
        }?.map { it!! }
        // contestSummary may be null. When it is present, its counts may still be null on their
        // own.
        val contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[12]) { reader -> ContestSummary(reader) }
        // marqueePlayers is null when the server sends null for it, for example when the
        // shouldShowMarqueePlayers argument leads it to omit the block.
        val marqueePlayers = readObject<MarqueePlayers>(RESPONSE_FIELDS[13]) { reader -> MarqueePlayers(reader) }
        Edge(__typename = __typename, id = id, name = name, startTime = startTime, matchDetail = matchDetail, status = status, lineupStatus = lineupStatus, squads = squads, tour = tour, liveBroadcast = liveBroadcast, matchHighlight = matchHighlight, notificationSubscriptions = notificationSubscriptions, contestSummary = contestSummary, marqueePlayers = marqueePlayers)
      }

      /**
       * Returns a standalone mapper for one Edge, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The custom match list. It has the same shape as Matches but uses separate types: Edge1 and
   * PageInfo1. It is null at Site level when absent. When present, edges and pageInfo are
   * required, and null edges inside the list are kept.
   */
  data class CustomMatches(
    val __typename: String = "MatchConnection",
    val edges: List<Edge1?>,
    val pageInfo: PageInfo1
  ) {
    /**
     * Writes the custom match list in index order, keeping null edges in place.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CustomMatches.__typename)
      // A null Edge1 is written as a null item, so indexes in a written list match those read.
      writer.writeList(RESPONSE_FIELDS[1], this@CustomMatches.edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      // PageInfo1 is required and written directly, without a safe call.
      writer.writeObject(RESPONSE_FIELDS[2], this@CustomMatches.pageInfo.marshaller())
    }

    /**
     * The companion pairs CustomMatches' field table with its readers.
     */
    companion object {
      /**
       * No arguments here. The only argument for this section, showCustomMatches, sits on Site's
       * customMatches entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
      )

      /**
       * Reads the custom match list: __typename, the edges list, then pageInfo.
       */
      operator fun invoke(reader: ResponseReader): CustomMatches = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Null edges are kept, as in Matches, while a null list fails through the !! after the
        // closing brace.
        val edges = readList<Edge1>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge1> { reader -> Edge1(reader) }
        }!!
        // pageInfo is required. A present customMatches block without pageInfo fails the parse.
        val pageInfo = readObject<PageInfo1>(RESPONSE_FIELDS[2]) { reader -> PageInfo1(reader) }!!
        CustomMatches(__typename = __typename, edges = edges, pageInfo = pageInfo)
      }

      /**
       * Returns a standalone mapper for CustomMatches, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<CustomMatches> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Paging state of customMatches, with the same fields and rules as PageInfo. As a separate
   * class, a PageInfo1 cannot be passed where a PageInfo is expected, even with equal values.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    /**
     * Writes __typename, hasNextPage and endCursor in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PageInfo1.__typename)
      // hasNextPage is non-null and written as a plain Boolean.
      writer.writeBoolean(RESPONSE_FIELDS[1], this@PageInfo1.hasNextPage)
      writer.writeString(RESPONSE_FIELDS[2], this@PageInfo1.endCursor)
    }

    /**
     * The companion pairs PageInfo1's field table with its readers.
     */
    companion object {
      /**
       * Same layout as PageInfo: endCursor at index 2 is the only optional field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
        ResponseField.forString("endCursor", "endCursor", null, true, null)
      )

      /**
       * Reads the three fields in index order. hasNextPage fails on null, while endCursor may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): PageInfo1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // !! turns a null hasNextPage into a NullPointerException, aborting the customMatches
        // read.
        val hasNextPage = readBoolean(RESPONSE_FIELDS[1])!!
        val endCursor = readString(RESPONSE_FIELDS[2])
        PageInfo1(__typename = __typename, hasNextPage = hasNextPage, endCursor = endCursor)
      }

      /**
       * Returns a standalone mapper for PageInfo1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<PageInfo1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One custom match. It has the same base fields as Edge, but in place of marqueePlayers it
   * carries foryouContests, which has no argument.
   */
  data class Edge1(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: String?,
    val matchDetail: String?,
    val status: String?,
    val lineupStatus: String?,
    val squads: List<Squad1>?,
    val tour: Tour1?,
    val liveBroadcast: LiveBroadcast1?,
    val matchHighlight: MatchHighlight1?,
    val notificationSubscriptions: List<NotificationSubscription1>?,
    val contestSummary: ContestSummary1?,
    val foryouContests: ForyouContests?
  ) {
    /**
     * Writes fourteen fields in index order. The last is foryouContests at index 13, where Edge
     * writes marqueePlayers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
      // id is non-null and written as an Int.
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge1.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Edge1.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge1.matchDetail)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge1.status)
      writer.writeString(RESPONSE_FIELDS[6], this@Edge1.lineupStatus)
      // Squad1 elements are non-null, so each is written without a safe call.
      writer.writeList(RESPONSE_FIELDS[7], this@Edge1.squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge1.tour?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Edge1.liveBroadcast?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge1.matchHighlight?.marshaller())
      // Subscriptions are written element by element. A null list writes no items.
      writer.writeList(RESPONSE_FIELDS[11], this@Edge1.notificationSubscriptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[12], this@Edge1.contestSummary?.marshaller())
      // foryouContests is written as null when missing. Otherwise its marshaller writes the title
      // and display contests.
      writer.writeObject(RESPONSE_FIELDS[13], this@Edge1.foryouContests?.marshaller())
    }

    /**
     * The companion pairs Edge1's field table with its readers.
     */
    companion object {
      /**
       * Same first thirteen entries as Edge. Index 13 is foryouContests, with no arguments.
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
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("foryouContests", "foryouContests", null, true, null)
      )

      /**
       * Reads the fourteen fields of a custom match in index order.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id aborts the parse, as in Edge.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val startTime = readString(RESPONSE_FIELDS[3])
        val matchDetail = readString(RESPONSE_FIELDS[4])
        val status = readString(RESPONSE_FIELDS[5])
        val lineupStatus = readString(RESPONSE_FIELDS[6])
        // The squad list may be null, but an element may not; a null element throws.
        val squads = readList<Squad1>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Squad1> { reader -> Squad1(reader) }
        }?.map { it!! }
        val tour = readObject<Tour1>(RESPONSE_FIELDS[8]) { reader -> Tour1(reader) }
        val liveBroadcast = readObject<LiveBroadcast1>(RESPONSE_FIELDS[9]) { reader -> LiveBroadcast1(reader) }
        val matchHighlight = readObject<MatchHighlight1>(RESPONSE_FIELDS[10]) { reader -> MatchHighlight1(reader) }
        // Same rule for notification subscriptions: a null list is allowed, a null element is not.
        val notificationSubscriptions = readList<NotificationSubscription1>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription1> { reader -> NotificationSubscription1(reader) }
        }?.map { it!! }
        val contestSummary = readObject<ContestSummary1>(RESPONSE_FIELDS[12]) { reader -> ContestSummary1(reader) }
        // A null foryouContests is kept. When present, it is read by ForyouContests(reader).
        val foryouContests = readObject<ForyouContests>(RESPONSE_FIELDS[13]) { reader -> ForyouContests(reader) }
        Edge1(__typename = __typename, id = id, name = name, startTime = startTime, matchDetail = matchDetail, status = status, lineupStatus = lineupStatus, squads = squads, tour = tour, liveBroadcast = liveBroadcast, matchHighlight = matchHighlight, notificationSubscriptions = notificationSubscriptions, contestSummary = contestSummary, foryouContests = foryouContests)
      }

      /**
       * Returns a standalone mapper for Edge1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The suggested list. Unlike the other two connections it has no pageInfo, so this reply gives
   * the client no cursor or next-page flag for it. Its edges list is required and may hold null
   * items.
   */
  data class SuggestBundles(
    val __typename: String = "SuggestBundleConnection",
    val edges: List<Edge2?>
  ) {
    /**
     * Writes only __typename and edges, since there is no paging field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@SuggestBundles.__typename)
      // Null Edge2 items are written as null, keeping their positions.
      writer.writeList(RESPONSE_FIELDS[1], this@SuggestBundles.edges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    /**
     * The companion pairs SuggestBundles' field table with its readers.
     */
    companion object {
      /**
       * Two entries with no arguments. The two flags for this section sit on Site's suggestBundles
       * entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Reads the type name and the edges list in index order.
       */
      operator fun invoke(reader: ResponseReader): SuggestBundles = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Items may be null and are kept, while a null list fails through !!.
        val edges = readList<Edge2>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge2> { reader -> Edge2(reader) }
        }!!
        SuggestBundles(__typename = __typename, edges = edges)
      }

      /**
       * Returns a standalone mapper for SuggestBundles, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<SuggestBundles> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One suggested match. It shares the base match fields, then adds foryouBundles and a list of
   * collectionIds. collectionIds is the only list of plain numbers in the reply.
   */
  data class Edge2(
    val __typename: String = "Match",
    val id: Int,
    val name: String?,
    val startTime: String?,
    val matchDetail: String?,
    val status: String?,
    val lineupStatus: String?,
    val squads: List<Squad2>?,
    val tour: Tour2?,
    val liveBroadcast: LiveBroadcast2?,
    val matchHighlight: MatchHighlight2?,
    val notificationSubscriptions: List<NotificationSubscription2>?,
    val contestSummary: ContestSummary2?,
    val foryouBundles: ForyouBundles?,
    val collectionIds: List<Int>?
  ) {
    /**
     * Writes fifteen fields in index order, 0 to 14.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge2.__typename)
      // id is non-null and written as an Int.
      writer.writeInt(RESPONSE_FIELDS[1], this@Edge2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Edge2.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Edge2.startTime)
      writer.writeString(RESPONSE_FIELDS[4], this@Edge2.matchDetail)
      writer.writeString(RESPONSE_FIELDS[5], this@Edge2.status)
      writer.writeString(RESPONSE_FIELDS[6], this@Edge2.lineupStatus)
      // Squad2 items are written one by one and are never null.
      writer.writeList(RESPONSE_FIELDS[7], this@Edge2.squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this@Edge2.tour?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this@Edge2.liveBroadcast?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this@Edge2.matchHighlight?.marshaller())
      // Subscriptions are written item by item, and a null list writes none.
      writer.writeList(RESPONSE_FIELDS[11], this@Edge2.notificationSubscriptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[12], this@Edge2.contestSummary?.marshaller())
      // foryouBundles is written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[13], this@Edge2.foryouBundles?.marshaller())
      // collectionIds items are written with writeInt one by one. For [4, 9] that gives two int
      // items, and a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[14], this@Edge2.collectionIds) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeInt(it) }
      }
    }

    /**
     * The companion pairs Edge2's field table with its readers.
     */
    companion object {
      /**
       * Fifteen entries. Index 13 is foryouBundles and index 14 is collectionIds, neither with
       * arguments.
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
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("foryouBundles", "foryouBundles", null, true, null),
        ResponseField.forList("collectionIds", "collectionIds", null, true, null)
      )

      /**
       * Reads the fifteen fields of a suggested match in index order.
       */
      operator fun invoke(reader: ResponseReader): Edge2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id throws, as with every match variant.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val startTime = readString(RESPONSE_FIELDS[3])
        val matchDetail = readString(RESPONSE_FIELDS[4])
        val status = readString(RESPONSE_FIELDS[5])
        val lineupStatus = readString(RESPONSE_FIELDS[6])
        // Squad2 list: a null list is allowed, but a null element throws.
        val squads = readList<Squad2>(RESPONSE_FIELDS[7]) { listItemReader ->
          listItemReader.readObject<Squad2> { reader -> Squad2(reader) }
        }?.map { it!! }
        val tour = readObject<Tour2>(RESPONSE_FIELDS[8]) { reader -> Tour2(reader) }
        val liveBroadcast = readObject<LiveBroadcast2>(RESPONSE_FIELDS[9]) { reader -> LiveBroadcast2(reader) }
        val matchHighlight = readObject<MatchHighlight2>(RESPONSE_FIELDS[10]) { reader -> MatchHighlight2(reader) }
        // Same rule for the subscriptions list.
        val notificationSubscriptions = readList<NotificationSubscription2>(RESPONSE_FIELDS[11]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription2> { reader -> NotificationSubscription2(reader) }
        }?.map { it!! }
        val contestSummary = readObject<ContestSummary2>(RESPONSE_FIELDS[12]) { reader -> ContestSummary2(reader) }
        // A null foryouBundles is kept. When present, it holds bundle and contest lists.
        val foryouBundles = readObject<ForyouBundles>(RESPONSE_FIELDS[13]) { reader -> ForyouBundles(reader) }
        // Each item is read with readInt; map { it!! } then rejects null items. For example, [3,
        // 7] gives [3, 7], [3, null] throws, and a null list gives null.
        val collectionIds = readList<Int>(RESPONSE_FIELDS[14]) { listItemReader -> listItemReader.readInt() }?.map { it!! }
        Edge2(__typename = __typename, id = id, name = name, startTime = startTime, matchDetail = matchDetail, status = status, lineupStatus = lineupStatus, squads = squads, tour = tour, liveBroadcast = liveBroadcast, matchHighlight = matchHighlight, notificationSubscriptions = notificationSubscriptions, contestSummary = contestSummary, foryouBundles = foryouBundles, collectionIds = collectionIds)
      }

      /**
       * Returns a standalone mapper for Edge2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A team in a match. The field order puts squadColorPalette before id, so id sits at index 2,
   * not 1. Any index change must follow the selection order in QUERY_DOCUMENT. squadColorPalette
   * is kept as a plain string.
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
    /**
     * Writes the eight squad fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad.__typename)
      // squadColorPalette is written at index 1, before id.
      writer.writeString(RESPONSE_FIELDS[1], this@Squad.squadColorPalette)
      // id is required and written at index 2.
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad.shortName)
      // Each Flag is non-null and written through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[5], this@Squad.flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // FlagWithName items are written the same way as flag items.
      writer.writeList(RESPONSE_FIELDS[6], this@Squad.flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // fullName is last, at index 7, and may be null.
      writer.writeString(RESPONSE_FIELDS[7], this@Squad.fullName)
    }

    /**
     * The companion pairs Squad's field table with its readers.
     */
    companion object {
      /**
       * Eight entries. Only __typename and id are non-optional; both image lists are optional.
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

      /**
       * Reads the squad in index order, matching the table above.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        // id is read from index 2, and a null id fails the parse.
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])
        val shortName = readString(RESPONSE_FIELDS[4])
        // A null flag list is allowed, but a null image in it throws.
        val flag = readList<Flag>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Flag> { reader -> Flag(reader) }
        }?.map { it!! }
        // Same rule for flagWithName as for flag.
        val flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FlagWithName> { reader -> FlagWithName(reader) }
        }?.map { it!! }
        // fullName may be null, independently of name and shortName.
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name = name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName = fullName)
      }

      /**
       * Returns a standalone mapper for Squad, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * An image with a required src string. A null src throws while reading, so every Flag in a
   * parsed list has a non-null src.
   */
  data class Flag(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag.src)
    }

    /**
     * The companion pairs Flag's field table with its readers.
     */
    companion object {
      /**
       * Both entries are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads and requires both fields.
       */
      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // !! on src turns a null image source into a NullPointerException.
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Flag, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A second image on a squad, with the same shape and rules as Flag. It is kept as its own type
   * because it is a separate selection.
   */
  data class FlagWithName(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName.src)
    }

    /**
     * The companion pairs FlagWithName's field table with its readers.
     */
    companion object {
      /**
       * Two required fields, matching Flag.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null src throws here, aborting the squad read.
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for FlagWithName, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The tour a match belongs to. id is required; name and slug are optional. This slug is a field
   * of the reply and is unrelated to the query's own slug variable.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val slug: String?
  ) {
    /**
     * Writes the four tour fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour.__typename)
      // id is non-null and written as an Int.
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour.slug)
    }

    /**
     * The companion pairs Tour's field table with its readers.
     */
    companion object {
      /**
       * Four entries. Only __typename and id are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads the tour in index order.
       */
      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null tour id throws, although tour itself is optional on Edge.
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        Tour(__typename = __typename, id = id, name = name, slug = slug)
      }

      /**
       * Returns a standalone mapper for Tour, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Broadcast data of a match, holding only an optional artwork list whose items must not be null.
   */
  data class LiveBroadcast(
    val __typename: String = "LiveBroadcast",
    val artwork: List<Artwork>?
  ) {
    /**
     * Writes __typename and the artwork list in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast.__typename)
      // Each Artwork is written through its own marshaller, and a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast.artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs LiveBroadcast's field table with its readers.
     */
    companion object {
      /**
       * Two entries. artwork is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, true, null)
      )

      /**
       * Reads the type name, then the artwork list.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null artwork list is allowed, but a null image in it throws.
        val artwork = readList<Artwork>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork> { reader -> Artwork(reader) }
        }?.map { it!! }
        LiveBroadcast(__typename = __typename, artwork = artwork)
      }

      /**
       * Returns a standalone mapper for LiveBroadcast, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A broadcast image with a required src. It is read and written exactly like Flag.
   */
  data class Artwork(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    /**
     * The companion pairs Artwork's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Artwork, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A short highlight on a match. text and color are both optional strings, and color is kept as
   * received, without parsing.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String?,
    val color: String?
  ) {
    /**
     * Writes __typename, text and color in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight.color)
    }

    /**
     * The companion pairs MatchHighlight's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      /**
       * Reads the three fields. Only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        MatchHighlight(__typename = __typename, text = text, color = color)
      }

      /**
       * Returns a standalone mapper for MatchHighlight, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A named group of notification choices for a match. Its options list may be null, but its items
   * may not.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String?,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>?
  ) {
    /**
     * Writes __typename, name and the options list in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription.name)
      // Each option is written through its own marshaller, and a null list writes nothing.
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription.notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs NotificationSubscription's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, true, null)
      )

      /**
       * Reads the group name and its options in index order.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        // A null option inside the list throws and aborts the parse.
        val notificationSubscriptionOptions = readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<NotificationSubscriptionOption> { reader -> NotificationSubscriptionOption(reader) }
        }?.map { it!! }
        NotificationSubscription(__typename = __typename, name = name, notificationSubscriptionOptions = notificationSubscriptionOptions)
      }

      /**
       * Returns a standalone mapper for NotificationSubscription, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One selectable notification choice. Its id is a String, unlike the Int ids of matches and
   * squads. isSelected is a nullable Boolean, so it has three states: true, false, or unknown.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOption",
    val id: String,
    val type: String?,
    val name: String?,
    val isSelected: Boolean?
  ) {
    /**
     * Writes the five option fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption.name)
      // writeBoolean takes the nullable value, so an unknown selection is written back as null,
      // not as false.
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption.isSelected)
    }

    /**
     * The companion pairs NotificationSubscriptionOption's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, true, null)
      )

      /**
       * Reads the option in index order.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The option id is required, and a null id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        // isSelected keeps null as null. A caller treating it as a plain Boolean must choose a
        // default.
        val isSelected = readBoolean(RESPONSE_FIELDS[4])
        NotificationSubscriptionOption(__typename = __typename, id = id, type = type, name = name, isSelected = isSelected)
      }

      /**
       * Returns a standalone mapper for NotificationSubscriptionOption, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Contest and team counts for a match. Both are nullable Int, so null means the count was not
   * given, which is different from 0.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val contestCount: Int?,
    val teamCount: Int?
  ) {
    /**
     * Writes the type name and both counts.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary.__typename)
      // writeInt takes Int? here, so a null count is written as null, not as 0.
      writer.writeInt(RESPONSE_FIELDS[1], this@ContestSummary.contestCount)
      writer.writeInt(RESPONSE_FIELDS[2], this@ContestSummary.teamCount)
    }

    /**
     * The companion pairs ContestSummary's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("contestCount", "contestCount", null, true, null),
        ResponseField.forInt("teamCount", "teamCount", null, true, null)
      )

      /**
       * Reads the type name and two optional counts.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestCount = readInt(RESPONSE_FIELDS[1])
        val teamCount = readInt(RESPONSE_FIELDS[2])
        ContestSummary(__typename = __typename, contestCount = contestCount, teamCount = teamCount)
      }

      /**
       * Returns a standalone mapper for ContestSummary, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The squad type under custom matches, with the same fields and rules as Squad, including id at
   * index 2. It uses Flag1 and FlagWithName1 for its images.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String?,
    val shortName: String?,
    val flag: List<Flag1>?,
    val flagWithName: List<FlagWithName1>?,
    val fullName: String?
  ) {
    /**
     * Writes eight fields in the same order as Squad.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad1.squadColorPalette)
      // id is written at index 2, after squadColorPalette.
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad1.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad1.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad1.shortName)
      // Flag1 items are non-null, so there is no safe call on each one.
      writer.writeList(RESPONSE_FIELDS[5], this@Squad1.flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // FlagWithName1 items are written one by one.
      writer.writeList(RESPONSE_FIELDS[6], this@Squad1.flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[7], this@Squad1.fullName)
    }

    /**
     * The companion pairs Squad1's field table with its readers.
     */
    companion object {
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

      /**
       * Reads the squad in the same index order as Squad.
       */
      operator fun invoke(reader: ResponseReader): Squad1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        // A null id throws.
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])
        val shortName = readString(RESPONSE_FIELDS[4])
        // A null image list is allowed, but a null image in it is not.
        val flag = readList<Flag1>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Flag1> { reader -> Flag1(reader) }
        }?.map { it!! }
        // Same rule for flagWithName.
        val flagWithName = readList<FlagWithName1>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FlagWithName1> { reader -> FlagWithName1(reader) }
        }?.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad1(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name = name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName = fullName)
      }

      /**
       * Returns a standalone mapper for Squad1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Squad1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * An image with a required src, under custom match squads.
   */
  data class Flag1(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag1.src)
    }

    /**
     * The companion pairs Flag1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields; a null src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag1(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Flag1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Flag1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A second squad image under custom matches, with the same rule that src is required.
   */
  data class FlagWithName1(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName1.src)
    }

    /**
     * The companion pairs FlagWithName1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName1(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for FlagWithName1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The tour of a custom match. id is required; name and slug are optional.
   */
  data class Tour1(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val slug: String?
  ) {
    /**
     * Writes the four tour fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour1.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour1.slug)
    }

    /**
     * The companion pairs Tour1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads the tour, and a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Tour1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        Tour1(__typename = __typename, id = id, name = name, slug = slug)
      }

      /**
       * Returns a standalone mapper for Tour1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Tour1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Broadcast artwork for a custom match: an optional list of non-null images.
   */
  data class LiveBroadcast1(
    val __typename: String = "LiveBroadcast",
    val artwork: List<Artwork1>?
  ) {
    /**
     * Writes the type name and artwork list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast1.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast1.artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs LiveBroadcast1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, true, null)
      )

      /**
       * Reads the artwork list. A null image in it throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artwork = readList<Artwork1>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork1> { reader -> Artwork1(reader) }
        }?.map { it!! }
        LiveBroadcast1(__typename = __typename, artwork = artwork)
      }

      /**
       * Returns a standalone mapper for LiveBroadcast1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * An image with a required src, under custom match broadcasts.
   */
  data class Artwork1(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
    }

    /**
     * The companion pairs Artwork1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): Artwork1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork1(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Artwork1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Artwork1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The highlight on a custom match. text and color are optional raw strings.
   */
  data class MatchHighlight1(
    val __typename: String = "MatchHighlight",
    val text: String?,
    val color: String?
  ) {
    /**
     * Writes the three fields in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight1.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight1.color)
    }

    /**
     * The companion pairs MatchHighlight1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      /**
       * Reads the highlight; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        MatchHighlight1(__typename = __typename, text = text, color = color)
      }

      /**
       * Returns a standalone mapper for MatchHighlight1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A notification group on a custom match. The list is optional, but its items are not.
   */
  data class NotificationSubscription1(
    val __typename: String = "NotificationSubscription",
    val name: String?,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption1>?
  ) {
    /**
     * Writes the name and options in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription1.name)
      // Each option is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription1.notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs NotificationSubscription1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, true, null)
      )

      /**
       * Reads the group. A null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val notificationSubscriptionOptions = readList<NotificationSubscriptionOption1>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<NotificationSubscriptionOption1> { reader -> NotificationSubscriptionOption1(reader) }
        }?.map { it!! }
        NotificationSubscription1(__typename = __typename, name = name, notificationSubscriptionOptions = notificationSubscriptionOptions)
      }

      /**
       * Returns a standalone mapper for NotificationSubscription1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One notification choice under custom matches. Its id is a required String, and isSelected is
   * three-state.
   */
  data class NotificationSubscriptionOption1(
    val __typename: String = "NotificationSubscriptionOption",
    val id: String,
    val type: String?,
    val name: String?,
    val isSelected: Boolean?
  ) {
    /**
     * Writes the five fields. A null isSelected is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption1.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption1.name)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption1.isSelected)
    }

    /**
     * The companion pairs NotificationSubscriptionOption1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, true, null)
      )

      /**
       * Reads the option in index order.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null option id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val isSelected = readBoolean(RESPONSE_FIELDS[4])
        NotificationSubscriptionOption1(__typename = __typename, id = id, type = type, name = name, isSelected = isSelected)
      }

      /**
       * Returns a standalone mapper for NotificationSubscriptionOption1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Counts for a custom match. Each may be null, which is distinct from zero.
   */
  data class ContestSummary1(
    val __typename: String = "ContestSummary",
    val contestCount: Int?,
    val teamCount: Int?
  ) {
    /**
     * Writes the type name and both nullable counts.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@ContestSummary1.contestCount)
      writer.writeInt(RESPONSE_FIELDS[2], this@ContestSummary1.teamCount)
    }

    /**
     * The companion pairs ContestSummary1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("contestCount", "contestCount", null, true, null),
        ResponseField.forInt("teamCount", "teamCount", null, true, null)
      )

      /**
       * Reads both counts without requiring them.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestCount = readInt(RESPONSE_FIELDS[1])
        val teamCount = readInt(RESPONSE_FIELDS[2])
        ContestSummary1(__typename = __typename, contestCount = contestCount, teamCount = teamCount)
      }

      /**
       * Returns a standalone mapper for ContestSummary1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The squad type under suggested matches, with the same layout as Squad and id at index 2. It
   * uses Flag2 and FlagWithName2 for its images.
   */
  data class Squad2(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String?,
    val shortName: String?,
    val flag: List<Flag2>?,
    val flagWithName: List<FlagWithName2>?,
    val fullName: String?
  ) {
    /**
     * Writes eight fields in Squad's order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Squad2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Squad2.squadColorPalette)
      // id is written at index 2.
      writer.writeInt(RESPONSE_FIELDS[2], this@Squad2.id)
      writer.writeString(RESPONSE_FIELDS[3], this@Squad2.name)
      writer.writeString(RESPONSE_FIELDS[4], this@Squad2.shortName)
      // Flag2 items are non-null and written one by one.
      writer.writeList(RESPONSE_FIELDS[5], this@Squad2.flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // FlagWithName2 items are written the same way.
      writer.writeList(RESPONSE_FIELDS[6], this@Squad2.flagWithName) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[7], this@Squad2.fullName)
    }

    /**
     * The companion pairs Squad2's field table with its readers.
     */
    companion object {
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

      /**
       * Reads the squad in index order.
       */
      operator fun invoke(reader: ResponseReader): Squad2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        // A null id throws.
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])
        val shortName = readString(RESPONSE_FIELDS[4])
        // The image list may be null, but its items may not.
        val flag = readList<Flag2>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Flag2> { reader -> Flag2(reader) }
        }?.map { it!! }
        // Same rule for flagWithName.
        val flagWithName = readList<FlagWithName2>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<FlagWithName2> { reader -> FlagWithName2(reader) }
        }?.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad2(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name = name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName = fullName)
      }

      /**
       * Returns a standalone mapper for Squad2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Squad2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * An image with a required src, under suggested match squads.
   */
  data class Flag2(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Flag2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Flag2.src)
    }

    /**
     * The companion pairs Flag2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields; a null src throws.
       */
      operator fun invoke(reader: ResponseReader): Flag2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag2(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Flag2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Flag2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A second squad image under suggested matches. src is required.
   */
  data class FlagWithName2(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FlagWithName2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FlagWithName2.src)
    }

    /**
     * The companion pairs FlagWithName2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName2(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for FlagWithName2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<FlagWithName2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The tour of a suggested match. id is required; name and slug are optional.
   */
  data class Tour2(
    val __typename: String = "Tour",
    val id: Int,
    val name: String?,
    val slug: String?
  ) {
    /**
     * Writes the four tour fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tour2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tour2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tour2.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Tour2.slug)
    }

    /**
     * The companion pairs Tour2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null)
      )

      /**
       * Reads the tour, and a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Tour2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val slug = readString(RESPONSE_FIELDS[3])
        Tour2(__typename = __typename, id = id, name = name, slug = slug)
      }

      /**
       * Returns a standalone mapper for Tour2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Tour2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Broadcast artwork for a suggested match: an optional list of non-null images.
   */
  data class LiveBroadcast2(
    val __typename: String = "LiveBroadcast",
    val artwork: List<Artwork2>?
  ) {
    /**
     * Writes the type name and artwork list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LiveBroadcast2.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@LiveBroadcast2.artwork) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs LiveBroadcast2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, true, null)
      )

      /**
       * Reads the artwork list. A null image throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artwork = readList<Artwork2>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork2> { reader -> Artwork2(reader) }
        }?.map { it!! }
        LiveBroadcast2(__typename = __typename, artwork = artwork)
      }

      /**
       * Returns a standalone mapper for LiveBroadcast2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LiveBroadcast2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * An image with a required src, under suggested match broadcasts.
   */
  data class Artwork2(
    val __typename: String = "Image",
    val src: String
  ) {
    /**
     * Writes __typename and src.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
    }

    /**
     * The companion pairs Artwork2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads both fields and requires src.
       */
      operator fun invoke(reader: ResponseReader): Artwork2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork2(__typename = __typename, src = src)
      }

      /**
       * Returns a standalone mapper for Artwork2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Artwork2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The highlight on a suggested match. Both strings are optional.
   */
  data class MatchHighlight2(
    val __typename: String = "MatchHighlight",
    val text: String?,
    val color: String?
  ) {
    /**
     * Writes the three fields in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MatchHighlight2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MatchHighlight2.text)
      writer.writeString(RESPONSE_FIELDS[2], this@MatchHighlight2.color)
    }

    /**
     * The companion pairs MatchHighlight2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("color", "color", null, true, null)
      )

      /**
       * Reads the highlight; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val color = readString(RESPONSE_FIELDS[2])
        MatchHighlight2(__typename = __typename, text = text, color = color)
      }

      /**
       * Returns a standalone mapper for MatchHighlight2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A notification group on a suggested match. Its options list is optional, with non-null items.
   */
  data class NotificationSubscription2(
    val __typename: String = "NotificationSubscription",
    val name: String?,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption2>?
  ) {
    /**
     * Writes the name and options.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscription2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscription2.name)
      // Each option is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this@NotificationSubscription2.notificationSubscriptionOptions) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs NotificationSubscription2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, true, null)
      )

      /**
       * Reads the group. A null option throws.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val notificationSubscriptionOptions = readList<NotificationSubscriptionOption2>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<NotificationSubscriptionOption2> { reader -> NotificationSubscriptionOption2(reader) }
        }?.map { it!! }
        NotificationSubscription2(__typename = __typename, name = name, notificationSubscriptionOptions = notificationSubscriptionOptions)
      }

      /**
       * Returns a standalone mapper for NotificationSubscription2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscription2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One notification choice under suggested matches. Its id is a required String, and isSelected
   * may be null.
   */
  data class NotificationSubscriptionOption2(
    val __typename: String = "NotificationSubscriptionOption",
    val id: String,
    val type: String?,
    val name: String?,
    val isSelected: Boolean?
  ) {
    /**
     * Writes the five fields in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@NotificationSubscriptionOption2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@NotificationSubscriptionOption2.type)
      writer.writeString(RESPONSE_FIELDS[3], this@NotificationSubscriptionOption2.name)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@NotificationSubscriptionOption2.isSelected)
    }

    /**
     * The companion pairs NotificationSubscriptionOption2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, true, null)
      )

      /**
       * Reads the option in index order.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null option id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val isSelected = readBoolean(RESPONSE_FIELDS[4])
        NotificationSubscriptionOption2(__typename = __typename, id = id, type = type, name = name, isSelected = isSelected)
      }

      /**
       * Returns a standalone mapper for NotificationSubscriptionOption2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Counts for a suggested match. Null means not given, which is distinct from zero.
   */
  data class ContestSummary2(
    val __typename: String = "ContestSummary",
    val contestCount: Int?,
    val teamCount: Int?
  ) {
    /**
     * Writes the type name and both counts.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@ContestSummary2.contestCount)
      writer.writeInt(RESPONSE_FIELDS[2], this@ContestSummary2.teamCount)
    }

    /**
     * The companion pairs ContestSummary2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("contestCount", "contestCount", null, true, null),
        ResponseField.forInt("teamCount", "teamCount", null, true, null)
      )

      /**
       * Reads both counts as nullable.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val contestCount = readInt(RESPONSE_FIELDS[1])
        val teamCount = readInt(RESPONSE_FIELDS[2])
        ContestSummary2(__typename = __typename, contestCount = contestCount, teamCount = teamCount)
      }

      /**
       * Returns a standalone mapper for ContestSummary2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Featured players of a main-list match, present only on Edge. Both the players list and its
   * items are nullable, and invoke keeps null items, unlike most lists in this file.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayers",
    val title: String?,
    val players: List<Player?>?
  ) {
    /**
     * Writes the title and players list in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MarqueePlayers.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MarqueePlayers.title)
      // it?.marshaller() writes a null item for a null player, so positions are kept.
      writer.writeList(RESPONSE_FIELDS[2], this@MarqueePlayers.players) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    /**
     * The companion pairs MarqueePlayers' field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("players", "players", null, true, null)
      )

      /**
       * Reads the title and the players list.
       */
      operator fun invoke(reader: ResponseReader): MarqueePlayers = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // No map { it!! } follows this read, so [p1, null] is kept as two items with a null in
        // second place, and a null list stays null.
        val players = readList<Player>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<Player> { reader -> Player(reader) }
        }
        MarqueePlayers(__typename = __typename, title = title, players = players)
      }

      /**
       * Returns a standalone mapper for MarqueePlayers, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One featured player. id is a required Int; name and imageUrl are optional strings.
   */
  data class Player(
    val __typename: String = "Player",
    val id: Int,
    val name: String?,
    val imageUrl: String?
  ) {
    /**
     * Writes the four player fields in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Player.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Player.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Player.name)
      writer.writeString(RESPONSE_FIELDS[3], this@Player.imageUrl)
    }

    /**
     * The companion pairs Player's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("imageUrl", "imageUrl", null, true, null)
      )

      /**
       * Reads the player, and a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Player = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val imageUrl = readString(RESPONSE_FIELDS[3])
        Player(__typename = __typename, id = id, name = name, imageUrl = imageUrl)
      }

      /**
       * Returns a standalone mapper for Player, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Contests attached to a custom match: an optional title and an optional list of non-null
   * DisplayContest items.
   */
  data class ForyouContests(
    val __typename: String = "ForyouContests",
    val title: String?,
    val displayContests: List<DisplayContest>?
  ) {
    /**
     * Writes the title and the contests list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ForyouContests.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ForyouContests.title)
      // Each contest is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this@ForyouContests.displayContests) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs ForyouContests' field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("displayContests", "displayContests", null, true, null)
      )

      /**
       * Reads the title and contests.
       */
      operator fun invoke(reader: ResponseReader): ForyouContests = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // A null contest inside the list throws and aborts the parse.
        val displayContests = readList<DisplayContest>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<DisplayContest> { reader -> DisplayContest(reader) }
        }?.map { it!! }
        ForyouContests(__typename = __typename, title = title, displayContests = displayContests)
      }

      /**
       * Returns a standalone mapper for ForyouContests, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ForyouContests> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A contest shown on a custom match. Its id is a required String. Its four money fields each
   * have their own type with the same shape, and it has a prize-breakdown list. It is the only
   * contest type here with prizeAmount and currentPrizeAmount.
   */
  data class DisplayContest(
    val __typename: String = "Contest",
    val id: String,
    val contestName: String?,
    val match: Match?,
    val entryFee: EntryFee?,
    val effectiveEntryFee: EffectiveEntryFee?,
    val prizeAmount: PrizeAmount?,
    val currentPrizeAmount: CurrentPrizeAmount?,
    val winnerBreakup: List<WinnerBreakup>?
  ) {
    /**
     * Writes nine fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest.__typename)
      // id is non-null and written as a string.
      writer.writeString(RESPONSE_FIELDS[1], this@DisplayContest.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayContest.contestName)
      // The money and match objects at indexes 3 to 7 are each written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[3], this@DisplayContest.match?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@DisplayContest.entryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@DisplayContest.effectiveEntryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], this@DisplayContest.prizeAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], this@DisplayContest.currentPrizeAmount?.marshaller())
      // The winner breakup items are non-null and written one by one.
      writer.writeList(RESPONSE_FIELDS[8], this@DisplayContest.winnerBreakup) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs DisplayContest's field table with its readers.
     */
    companion object {
      /**
       * Nine entries. Only __typename and id are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, true, null),
        ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null)
      )

      /**
       * Reads the contest in index order.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null contest id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val contestName = readString(RESPONSE_FIELDS[2])
        // The match object holds only id and name, not the full match fields.
        val match = readObject<Match>(RESPONSE_FIELDS[3]) { reader -> Match(reader) }
        // Each money field is read by its own type. An absent fee gives null, while a present fee
        // without an amount throws inside that type.
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[4]) { reader -> EntryFee(reader) }
        val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[5]) { reader -> EffectiveEntryFee(reader) }
        val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[6]) { reader -> PrizeAmount(reader) }
        val currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[7]) { reader -> CurrentPrizeAmount(reader) }
        // A null breakup list is allowed, but a null item in it throws.
        val winnerBreakup = readList<WinnerBreakup>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readObject<WinnerBreakup> { reader -> WinnerBreakup(reader) }
        }?.map { it!! }
        DisplayContest(__typename = __typename, id = id, contestName = contestName, match = match, entryFee = entryFee, effectiveEntryFee = effectiveEntryFee, prizeAmount = prizeAmount, currentPrizeAmount = currentPrizeAmount, winnerBreakup = winnerBreakup)
      }

      /**
       * Returns a standalone mapper for DisplayContest, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<DisplayContest> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Bundles and single contests attached to a suggested match. The title and both lists are
   * optional, and the lists' items are non-null.
   */
  data class ForyouBundles(
    val __typename: String = "ForyouBundles",
    val title: String?,
    val displayBundles: List<DisplayBundle>?,
    val displayContests: List<DisplayContest1>?
  ) {
    /**
     * Writes the title, then bundles, then contests, in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ForyouBundles.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ForyouBundles.title)
      // Each bundle is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[2], this@ForyouBundles.displayBundles) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // Each contest is written the same way.
      writer.writeList(RESPONSE_FIELDS[3], this@ForyouBundles.displayContests) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs ForyouBundles' field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("displayBundles", "displayBundles", null, true, null),
        ResponseField.forList("displayContests", "displayContests", null, true, null)
      )

      /**
       * Reads the title and both lists.
       */
      operator fun invoke(reader: ResponseReader): ForyouBundles = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        // A null bundle item throws.
        val displayBundles = readList<DisplayBundle>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<DisplayBundle> { reader -> DisplayBundle(reader) }
        }?.map { it!! }
        // A null contest item throws.
        val displayContests = readList<DisplayContest1>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<DisplayContest1> { reader -> DisplayContest1(reader) }
        }?.map { it!! }
        ForyouBundles(__typename = __typename, title = title, displayBundles = displayBundles, displayContests = displayContests)
      }

      /**
       * Returns a standalone mapper for ForyouBundles, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ForyouBundles> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A group of contests. Its id is a required String. It holds an optional list of Contest items
   * plus fees at bundle level, kept apart from each contest's own fees.
   */
  data class DisplayBundle(
    val __typename: String = "ContestBundle",
    val id: String,
    val name: String?,
    val contests: List<Contest>?,
    val entryFee: EntryFee2?,
    val effectiveEntryFee: EffectiveEntryFee2?
  ) {
    /**
     * Writes the six bundle fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayBundle.__typename)
      // The bundle id is non-null and written as a string.
      writer.writeString(RESPONSE_FIELDS[1], this@DisplayBundle.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayBundle.name)
      // Each Contest in the bundle is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[3], this@DisplayBundle.contests) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // The bundle-level fees are written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[4], this@DisplayBundle.entryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@DisplayBundle.effectiveEntryFee?.marshaller())
    }

    /**
     * The companion pairs DisplayBundle's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("contests", "contests", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null)
      )

      /**
       * Reads the bundle in index order.
       */
      operator fun invoke(reader: ResponseReader): DisplayBundle = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null bundle id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        // A null contest inside a bundle throws.
        val contests = readList<Contest>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<Contest> { reader -> Contest(reader) }
        }?.map { it!! }
        // The bundle fee may be null. When present, its amount is required.
        val entryFee = readObject<EntryFee2>(RESPONSE_FIELDS[4]) { reader -> EntryFee2(reader) }
        val effectiveEntryFee = readObject<EffectiveEntryFee2>(RESPONSE_FIELDS[5]) { reader -> EffectiveEntryFee2(reader) }
        DisplayBundle(__typename = __typename, id = id, name = name, contests = contests, entryFee = entryFee, effectiveEntryFee = effectiveEntryFee)
      }

      /**
       * Returns a standalone mapper for DisplayBundle, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<DisplayBundle> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A single contest beside bundles. Unlike DisplayContest it has no prize amounts but does have
   * promotions.
   */
  data class DisplayContest1(
    val __typename: String = "Contest",
    val id: String,
    val contestName: String?,
    val match: Match1?,
    val entryFee: EntryFee1?,
    val effectiveEntryFee: EffectiveEntryFee1?,
    val winnerBreakup: List<WinnerBreakup1>?,
    val promotions: Promotions?
  ) {
    /**
     * Writes eight fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest1.__typename)
      // The contest id is written as a string.
      writer.writeString(RESPONSE_FIELDS[1], this@DisplayContest1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@DisplayContest1.contestName)
      writer.writeObject(RESPONSE_FIELDS[3], this@DisplayContest1.match?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@DisplayContest1.entryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@DisplayContest1.effectiveEntryFee?.marshaller())
      // Breakup items are non-null and written one by one.
      writer.writeList(RESPONSE_FIELDS[6], this@DisplayContest1.winnerBreakup) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // promotions is written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[7], this@DisplayContest1.promotions?.marshaller())
    }

    /**
     * The companion pairs DisplayContest1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null),
        ResponseField.forObject("promotions", "promotions", null, true, null)
      )

      /**
       * Reads the contest in index order.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val contestName = readString(RESPONSE_FIELDS[2])
        val match = readObject<Match1>(RESPONSE_FIELDS[3]) { reader -> Match1(reader) }
        val entryFee = readObject<EntryFee1>(RESPONSE_FIELDS[4]) { reader -> EntryFee1(reader) }
        val effectiveEntryFee = readObject<EffectiveEntryFee1>(RESPONSE_FIELDS[5]) { reader -> EffectiveEntryFee1(reader) }
        // A null breakup item throws.
        val winnerBreakup = readList<WinnerBreakup1>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<WinnerBreakup1> { reader -> WinnerBreakup1(reader) }
        }?.map { it!! }
        // A null promotions object is kept.
        val promotions = readObject<Promotions>(RESPONSE_FIELDS[7]) { reader -> Promotions(reader) }
        DisplayContest1(__typename = __typename, id = id, contestName = contestName, match = match, entryFee = entryFee, effectiveEntryFee = effectiveEntryFee, winnerBreakup = winnerBreakup, promotions = promotions)
      }

      /**
       * Returns a standalone mapper for DisplayContest1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<DisplayContest1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A contest inside a bundle. Its fields match DisplayContest1, but it is a separate type because
   * of its place under DisplayBundle.
   */
  data class Contest(
    val __typename: String = "Contest",
    val id: String,
    val contestName: String?,
    val match: Match2?,
    val entryFee: EntryFee3?,
    val effectiveEntryFee: EffectiveEntryFee3?,
    val winnerBreakup: List<WinnerBreakup2>?,
    val promotions: Promotions1?
  ) {
    /**
     * Writes eight fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Contest.__typename)
      // The contest id is written as a string.
      writer.writeString(RESPONSE_FIELDS[1], this@Contest.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Contest.contestName)
      writer.writeObject(RESPONSE_FIELDS[3], this@Contest.match?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Contest.entryFee?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], this@Contest.effectiveEntryFee?.marshaller())
      // Breakup items are written one by one.
      writer.writeList(RESPONSE_FIELDS[6], this@Contest.winnerBreakup) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // promotions is written as null when missing.
      writer.writeObject(RESPONSE_FIELDS[7], this@Contest.promotions?.marshaller())
    }

    /**
     * The companion pairs Contest's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("contestName", "contestName", null, true, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
        ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null),
        ResponseField.forObject("promotions", "promotions", null, true, null)
      )

      /**
       * Reads the contest in index order.
       */
      operator fun invoke(reader: ResponseReader): Contest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val contestName = readString(RESPONSE_FIELDS[2])
        val match = readObject<Match2>(RESPONSE_FIELDS[3]) { reader -> Match2(reader) }
        val entryFee = readObject<EntryFee3>(RESPONSE_FIELDS[4]) { reader -> EntryFee3(reader) }
        val effectiveEntryFee = readObject<EffectiveEntryFee3>(RESPONSE_FIELDS[5]) { reader -> EffectiveEntryFee3(reader) }
        // A null breakup item throws.
        val winnerBreakup = readList<WinnerBreakup2>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<WinnerBreakup2> { reader -> WinnerBreakup2(reader) }
        }?.map { it!! }
        // A null promotions object is kept.
        val promotions = readObject<Promotions1>(RESPONSE_FIELDS[7]) { reader -> Promotions1(reader) }
        Contest(__typename = __typename, id = id, contestName = contestName, match = match, entryFee = entryFee, effectiveEntryFee = effectiveEntryFee, winnerBreakup = winnerBreakup, promotions = promotions)
      }

      /**
       * Returns a standalone mapper for Contest, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Contest> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A slim match reference inside a contest, with a required Int id and an optional name.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String?
  ) {
    /**
     * Writes the three fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Match.name)
    }

    /**
     * The companion pairs Match's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads the reference, and a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        Match(__typename = __typename, id = id, name = name)
      }

      /**
       * Returns a standalone mapper for Match, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One prize tier. rank is an optional string kept as received, and amount is an optional money
   * object.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val rank: String?,
    val amount: Amount?
  ) {
    /**
     * Writes rank and amount in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup.rank)
      // A missing amount is written as null.
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup.amount?.marshaller())
    }

    /**
     * The companion pairs WinnerBreakup's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("rank", "rank", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      /**
       * Reads the tier. Both rank and amount may be null.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rank = readString(RESPONSE_FIELDS[1])
        val amount = readObject<Amount>(RESPONSE_FIELDS[2]) { reader -> Amount(reader) }
        WinnerBreakup(__typename = __typename, rank = rank, amount = amount)
      }

      /**
       * Returns a standalone mapper for WinnerBreakup, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A money value. amount is a required Double and symbol is an optional string. The same shape is
   * repeated below by every fee and prize type.
   */
  data class Amount(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the type name, amount and symbol.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount.__typename)
      // writeDouble writes the non-null amount as a number.
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount.symbol)
    }

    /**
     * The companion pairs Amount's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the value in index order.
       */
      operator fun invoke(reader: ResponseReader): Amount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // readDouble gives a Double for any JSON number. For example, 49 becomes 49.0, and a null
        // amount throws.
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        Amount(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for Amount, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Amount> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A slim match reference inside DisplayContest1, with a required Int id.
   */
  data class Match1(
    val __typename: String = "Match",
    val id: Int,
    val name: String?
  ) {
    /**
     * Writes the three fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match1.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Match1.name)
    }

    /**
     * The companion pairs Match1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads the reference; a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Match1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        Match1(__typename = __typename, id = id, name = name)
      }

      /**
       * Returns a standalone mapper for Match1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Match1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A prize tier under DisplayContest1, with an optional rank and amount.
   */
  data class WinnerBreakup1(
    val __typename: String = "WinnerBreakup",
    val rank: String?,
    val amount: Amount1?
  ) {
    /**
     * Writes rank and amount in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup1.rank)
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup1.amount?.marshaller())
    }

    /**
     * The companion pairs WinnerBreakup1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("rank", "rank", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      /**
       * Reads the tier; both fields may be null.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rank = readString(RESPONSE_FIELDS[1])
        val amount = readObject<Amount1>(RESPONSE_FIELDS[2]) { reader -> Amount1(reader) }
        WinnerBreakup1(__typename = __typename, rank = rank, amount = amount)
      }

      /**
       * Returns a standalone mapper for WinnerBreakup1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<WinnerBreakup1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A money value in a DisplayContest1 prize tier. amount is required.
   */
  data class Amount1(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three money fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount1.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount1.symbol)
    }

    /**
     * The companion pairs Amount1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the value; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): Amount1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        Amount1(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for Amount1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Amount1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A slim match reference inside a bundled Contest.
   */
  data class Match2(
    val __typename: String = "Match",
    val id: Int,
    val name: String?
  ) {
    /**
     * Writes the three fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Match2.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Match2.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Match2.name)
    }

    /**
     * The companion pairs Match2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads the reference; a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Match2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        Match2(__typename = __typename, id = id, name = name)
      }

      /**
       * Returns a standalone mapper for Match2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Match2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A prize tier under a bundled Contest.
   */
  data class WinnerBreakup2(
    val __typename: String = "WinnerBreakup",
    val rank: String?,
    val amount: Amount2?
  ) {
    /**
     * Writes rank and amount in order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@WinnerBreakup2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@WinnerBreakup2.rank)
      writer.writeObject(RESPONSE_FIELDS[2], this@WinnerBreakup2.amount?.marshaller())
    }

    /**
     * The companion pairs WinnerBreakup2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("rank", "rank", null, true, null),
        ResponseField.forObject("amount", "amount", null, true, null)
      )

      /**
       * Reads the tier; both fields may be null.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rank = readString(RESPONSE_FIELDS[1])
        val amount = readObject<Amount2>(RESPONSE_FIELDS[2]) { reader -> Amount2(reader) }
        WinnerBreakup2(__typename = __typename, rank = rank, amount = amount)
      }

      /**
       * Returns a standalone mapper for WinnerBreakup2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<WinnerBreakup2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A money value in a bundled contest's prize tier.
   */
  data class Amount2(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three money fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Amount2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Amount2.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@Amount2.symbol)
    }

    /**
     * The companion pairs Amount2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the value; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): Amount2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        Amount2(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for Amount2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Amount2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The entry fee of a DisplayContest, as a money value with a required amount.
   */
  data class EntryFee(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee.symbol)
    }

    /**
     * The companion pairs EntryFee's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EntryFee(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EntryFee, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The entry fee of a DisplayContest1.
   */
  data class EntryFee1(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee1.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee1.symbol)
    }

    /**
     * The companion pairs EntryFee1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EntryFee1(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EntryFee1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The fee of a whole bundle, separate from the fees of the contests in it.
   */
  data class EntryFee2(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee2.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee2.symbol)
    }

    /**
     * The companion pairs EntryFee2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EntryFee2(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EntryFee2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The entry fee of a Contest inside a bundle.
   */
  data class EntryFee3(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EntryFee3.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EntryFee3.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EntryFee3.symbol)
    }

    /**
     * The companion pairs EntryFee3's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EntryFee3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EntryFee3(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EntryFee3, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee3> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The effective entry fee of a DisplayContest, kept apart from the listed fee.
   */
  data class EffectiveEntryFee(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee.symbol)
    }

    /**
     * The companion pairs EffectiveEntryFee's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EffectiveEntryFee(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EffectiveEntryFee, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The effective entry fee of a DisplayContest1.
   */
  data class EffectiveEntryFee1(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee1.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee1.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee1.symbol)
    }

    /**
     * The companion pairs EffectiveEntryFee1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EffectiveEntryFee1(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EffectiveEntryFee1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The effective fee of a whole bundle.
   */
  data class EffectiveEntryFee2(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee2.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee2.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee2.symbol)
    }

    /**
     * The companion pairs EffectiveEntryFee2's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EffectiveEntryFee2(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EffectiveEntryFee2, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee2> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The effective entry fee of a Contest inside a bundle.
   */
  data class EffectiveEntryFee3(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three fee fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee3.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee3.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee3.symbol)
    }

    /**
     * The companion pairs EffectiveEntryFee3's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the fee; a null amount throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        EffectiveEntryFee3(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for EffectiveEntryFee3, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee3> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The prize amount of a DisplayContest.
   */
  data class PrizeAmount(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three money fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@PrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@PrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@PrizeAmount.symbol)
    }

    /**
     * The companion pairs PrizeAmount's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the amount; a null value throws.
       */
      operator fun invoke(reader: ResponseReader): PrizeAmount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        PrizeAmount(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for PrizeAmount, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The current prize amount of a DisplayContest, kept beside prizeAmount as its own object.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Money",
    val amount: Double,
    val symbol: String?
  ) {
    /**
     * Writes the three money fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
      writer.writeString(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.symbol)
    }

    /**
     * The companion pairs CurrentPrizeAmount's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, true, null)
      )

      /**
       * Reads the amount; a null value throws.
       */
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])
        CurrentPrizeAmount(__typename = __typename, amount = amount, symbol = symbol)
      }

      /**
       * Returns a standalone mapper for CurrentPrizeAmount, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A promotion note on a DisplayContest1. text and iconUrl are optional strings, and iconUrl is
   * kept as received.
   */
  data class Promotions(
    val __typename: String = "Promotions",
    val text: String?,
    val iconUrl: String?
  ) {
    /**
     * Writes the three promotion fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promotions.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Promotions.text)
      writer.writeString(RESPONSE_FIELDS[2], this@Promotions.iconUrl)
    }

    /**
     * The companion pairs Promotions' field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      /**
       * Reads the note; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Promotions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val iconUrl = readString(RESPONSE_FIELDS[2])
        Promotions(__typename = __typename, text = text, iconUrl = iconUrl)
      }

      /**
       * Returns a standalone mapper for Promotions, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Promotions> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * A promotion note on a bundled Contest, with the same rules as Promotions.
   */
  data class Promotions1(
    val __typename: String = "Promotions",
    val text: String?,
    val iconUrl: String?
  ) {
    /**
     * Writes the three promotion fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Promotions1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Promotions1.text)
      writer.writeString(RESPONSE_FIELDS[2], this@Promotions1.iconUrl)
    }

    /**
     * The companion pairs Promotions1's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      /**
       * Reads the note; only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Promotions1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])
        val iconUrl = readString(RESPONSE_FIELDS[2])
        Promotions1(__typename = __typename, text = text, iconUrl = iconUrl)
      }

      /**
       * Returns a standalone mapper for Promotions1, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Promotions1> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One filter group on Site. Its id is a required String, and it holds an optional list of
   * non-null options.
   */
  data class Filter(
    val __typename: String = "Filter",
    val id: String,
    val name: String?,
    val options: List<FilterOption>?
  ) {
    /**
     * Writes the four filter fields in index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Filter.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Filter.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Filter.name)
      // Each option is written through its marshaller.
      writer.writeList(RESPONSE_FIELDS[3], this@Filter.options) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    /**
     * The companion pairs Filter's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("options", "options", null, true, null)
      )

      /**
       * Reads the filter in index order.
       */
      operator fun invoke(reader: ResponseReader): Filter = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null filter id throws.
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        // A null option inside the list throws.
        val options = readList<FilterOption>(RESPONSE_FIELDS[3]) { listItemReader ->
          listItemReader.readObject<FilterOption> { reader -> FilterOption(reader) }
        }?.map { it!! }
        Filter(__typename = __typename, id = id, name = name, options = options)
      }

      /**
       * Returns a standalone mapper for Filter, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Filter> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * One choice in a filter. Its id is a required String, and isSelected is nullable, so it may be
   * unknown as well as true or false.
   */
  data class FilterOption(
    val __typename: String = "FilterOption",
    val id: String,
    val name: String?,
    val isSelected: Boolean?
  ) {
    /**
     * Writes the four option fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@FilterOption.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@FilterOption.id)
      writer.writeString(RESPONSE_FIELDS[2], this@FilterOption.name)
      // A null isSelected is written as null.
      writer.writeBoolean(RESPONSE_FIELDS[3], this@FilterOption.isSelected)
    }

    /**
     * The companion pairs FilterOption's field table with its readers.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, true, null)
      )

      /**
       * Reads the option; a null id throws.
       */
      operator fun invoke(reader: ResponseReader): FilterOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        val isSelected = readBoolean(RESPONSE_FIELDS[3])
        FilterOption(__typename = __typename, id = id, name = name, isSelected = isSelected)
      }

      /**
       * Returns a standalone mapper for FilterOption, delegating to invoke.
       */
      fun Mapper(): ResponseFieldMapper<FilterOption> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * Shared constants for every instance: the operation id, the query text and the operation name.
   * They are initialised once, with the companion.
   */
  companion object {
    /**
     * A compile-time constant returned unchanged by operationId(). It is not computed from
     * QUERY_DOCUMENT at run time, so editing the text leaves this value as it is.
     */
    const val OPERATION_ID: String = "7c713d6eb4f0dcb20cf76b63abcb4bc06193ed633faeb933c6d120ca7b92d8cf"

    /**
     * The raw string uses a "|" margin that trimMargin strips. ${'$'} yields a literal dollar
     * sign, since a bare $ would start a Kotlin string template. QueryDocumentMinifier then
     * collapses the whitespace. Each field selected here must have a matching entry in the
     * RESPONSE_FIELDS of the type that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ShmeUpcomingMatches(${'$'}slug: String!, ${'$'}wlsId: Int!, ${'$'}pageCount: Int!, ${'$'}excludedTourIdsForPromotionalTourMatches: [Int], ${'$'}filterValues: [FilterValues], ${'$'}filterFetch: Boolean, ${'$'}personalizedVariant: String, ${'$'}matchSection: MatchSection!, ${'$'}page: Int!, ${'$'}showCustomMatches: Boolean, ${'$'}showSuggestBundles: Boolean, ${'$'}fetchSuggestAsBundle: Boolean, ${'$'}shouldShowMarqueePlayers: Boolean) {
      |  site(slug: ${'$'}slug) {
      |    __typename
      |    matches(page: ${'$'}page, pageCount: ${'$'}pageCount, matchSection: ${'$'}matchSection, wlsId: ${'$'}wlsId, filterValues: ${'$'}filterValues, excludedTourIdsForPromotionalTourMatches: ${'$'}excludedTourIdsForPromotionalTourMatches, personalizedVariant: ${'$'}personalizedVariant) {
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
      |        notificationSubscriptions {
      |          __typename
      |          name
      |          notificationSubscriptionOptions {
      |            __typename
      |            id
      |            type
      |            name
      |            isSelected
      |          }
      |        }
      |        contestSummary {
      |          __typename
      |          contestCount
      |          teamCount
      |        }
      |        marqueePlayers(shouldShowMarqueePlayers: ${'$'}shouldShowMarqueePlayers) {
      |          __typename
      |          title
      |          players {
      |            __typename
      |            id
      |            name
      |            imageUrl
      |          }
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        hasNextPage
      |        endCursor
      |      }
      |    }
      |    customMatches(showCustomMatches: ${'$'}showCustomMatches) {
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
      |        notificationSubscriptions {
      |          __typename
      |          name
      |          notificationSubscriptionOptions {
      |            __typename
      |            id
      |            type
      |            name
      |            isSelected
      |          }
      |        }
      |        contestSummary {
      |          __typename
      |          contestCount
      |          teamCount
      |        }
      |        foryouContests {
      |          __typename
      |          title
      |          displayContests {
      |            __typename
      |            id
      |            contestName
      |            match {
      |              __typename
      |              id
      |              name
      |            }
      |            entryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            effectiveEntryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            prizeAmount {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            currentPrizeAmount {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            winnerBreakup {
      |              __typename
      |              rank
      |              amount {
      |                __typename
      |                amount
      |                symbol
      |              }
      |            }
      |          }
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        hasNextPage
      |        endCursor
      |      }
      |    }
      |    suggestBundles(showSuggestBundles: ${'$'}showSuggestBundles, fetchSuggestAsBundle: ${'$'}fetchSuggestAsBundle) {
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
      |        notificationSubscriptions {
      |          __typename
      |          name
      |          notificationSubscriptionOptions {
      |            __typename
      |            id
      |            type
      |            name
      |            isSelected
      |          }
      |        }
      |        contestSummary {
      |          __typename
      |          contestCount
      |          teamCount
      |        }
      |        foryouBundles {
      |          __typename
      |          title
      |          displayBundles {
      |            __typename
      |            id
      |            name
      |            contests {
      |              __typename
      |              id
      |              contestName
      |              match {
      |                __typename
      |                id
      |                name
      |              }
      |              entryFee {
      |                __typename
      |                amount
      |                symbol
      |              }
      |              effectiveEntryFee {
      |                __typename
      |                amount
      |                symbol
      |              }
      |              winnerBreakup {
      |                __typename
      |                rank
      |                amount {
      |                  __typename
      |                  amount
      |                  symbol
      |                }
      |              }
      |              promotions {
      |                __typename
      |                text
      |                iconUrl
      |              }
      |            }
      |            entryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            effectiveEntryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |          }
      |          displayContests {
      |            __typename
      |            id
      |            contestName
      |            match {
      |              __typename
      |              id
      |              name
      |            }
      |            entryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            effectiveEntryFee {
      |              __typename
      |              amount
      |              symbol
      |            }
      |            winnerBreakup {
      |              __typename
      |              rank
      |              amount {
      |                __typename
      |                amount
      |                symbol
      |              }
      |            }
      |            promotions {
      |              __typename
      |              text
      |              iconUrl
      |            }
      |          }
      |        }
      |        collectionIds
      |      }
      |    }
      |    filters(filterFetch: ${'$'}filterFetch) {
      |      __typename
      |      id
      |      name
      |      options {
      |        __typename
      |        id
      |        name
      |        isSelected
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * A single shared OperationName returned by name(). Its value must equal the name after the
     * query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the operation name as written in the query document.
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }
}
