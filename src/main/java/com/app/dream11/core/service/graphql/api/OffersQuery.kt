/*
 * Builds a GraphQL query for the ids of one site's promotion feed banners and reads the reply into
 * typed objects. The banners can be filtered by size, banner types, UTM parameters and a home-feed
 * flag. Of the five variables only slug is required; the variables object writes the defined ones
 * into the request, and composeRequestBody passes the query to RequestComposer. Replies go through
 * the parse overloads into ResponseParser, which builds Data from the root reader. Each nested
 * type then reads and writes its fields through a RESPONSE_FIELDS array shared by its invoke and
 * its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import java.io.IOException
import lib.Buffer
import lib.BufferedSource
import lib.FieldMarshaller
import lib.GraphQlOperation
import lib.InputFieldMarshaller
import lib.QueryDocumentMinifier
import lib.RequestComposer
import lib.ResponseMapper
import lib.ResponseParser
import o.ApolloResponse
import o.OperationName
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * The offer banners of a site's home feed: of the given size and banner types, for the install's
 * UTM values.
 */
data class OffersQuery(
    val slug: String,
    val size: Input<Size> = Input.absent(),
    val bannerTypes: Input<List<FeedBannerType>> = Input.absent(),
    val bannerUtmParams: Input<BannerUtmParams> = Input.absent(),
    val isHomeFeedV2Enabled: Input<Boolean> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, GraphQlOperation.GraphQlVariables> {

    companion object {
        /**
         * Each banner selects only __typename and id, so PromotionFeedBanner has nothing else to
         * read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query OffersQuery(\$slug: String!, \$size: Size, " +
                "\$bannerTypes: [FeedBannerType], \$bannerUtmParams: BannerUtmParams, \$isHomeFeedV2Enabled: Boolean) {\n" +
                "  site(slug: \$slug) {\n    __typename\n    promotionFeedBanners(size: \$size, bannerTypes: \$bannerTypes, " +
                "bannerUtmParams: \$bannerUtmParams, isHomeFeedV2Enabled: \$isHomeFeedV2Enabled) {\n      __typename\n" +
                "      id\n    }\n  }\n}")
        const val OPERATION_ID: String = ""

        /**
         * The name reported for this operation is fixed and does not change with the variables.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "OffersQuery"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: GraphQlOperation.GraphQlVariables = object : GraphQlOperation.GraphQlVariables() {
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
            // A LinkedHashMap keeps slug first, followed by only the defined variables in
            // declaration order. With just isHomeFeedV2Enabled set, the map holds slug then
            // isHomeFeedV2Enabled.
            put("slug", slug)
            // Inside apply the map is the receiver, so a bare size would mean the map's entry
            // count. The this@OffersQuery qualifier reads the query's size Input instead.
            if (this@OffersQuery.size.defined) put("size", this@OffersQuery.size.value)
            // An absent Input adds no key, while a defined null value adds the key with null.
            if (bannerTypes.defined) put("bannerTypes", bannerTypes.value)
            if (bannerUtmParams.defined) put("bannerUtmParams", bannerUtmParams.value)
            if (isHomeFeedV2Enabled.defined) put("isHomeFeedV2Enabled", isHomeFeedV2Enabled.value)
        }

        // Writes the same variables as valueMap, under the same absent rule, through the typed
        // request writer.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("slug", slug)
            // A Size travels as its rawValue string, and a defined null size writes null.
            if (size.defined) writer.writeString("size", size.value?.rawValue)
            if (bannerTypes.defined) {
                writer.writeList("bannerTypes", bannerTypes.value?.let {
                    object : InputFieldWriter.ListWriter {
                        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                            // Every FeedBannerType is sent as its rawValue string; a defined null
                            // list reaches writeList as null.
                            it.forEach { type -> listItemWriter.writeString(type.rawValue) }
                        }
                    }
                })
            }
            if (bannerUtmParams.defined) writer.writeObject("bannerUtmParams", bannerUtmParams.value?.marshaller())
            // A defined null flag writes a null Boolean.
            if (isHomeFeedV2Enabled.defined) writer.writeBoolean("isHomeFeedV2Enabled", isHomeFeedV2Enabled.value)
        }
    }

    override fun variables(): GraphQlOperation.GraphQlVariables = variables

    /**
     * Data is both the parsed type and the wrapped type, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser hands the root reader to this mapper, and Data's invoke builds the tree from it.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper { Data(it) }

    /**
     * The other parse overloads add ScalarTypeAdapters.DEFAULT or wrap bytes in a Buffer, and they
     * all end here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With the defaults, the request body carries no query text and asks for automatic persisted
     * queries, the same as composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withQueryDocument: Boolean, withAutoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = RequestComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters)

    /**
     * site is read as an optional object, so a null site in the reply gives a null site here.
     */
    data class Data(
        val site: Site?
    ) : GraphQlOperation.GraphQlData {
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
        }

        companion object {
            /**
             * The site field's slug argument is bound to the query variable slug, as in site(slug:
             * $slug).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("site", "site", mapOf<String, Any?>(
                    "slug" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "slug")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                site = reader.readObject(RESPONSE_FIELDS[0]) { Site(it) }
            )
        }
    }

    data class Site(
        val __typename: String = "Site",
        val promotionFeedBanners: List<PromotionFeedBanner>
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], promotionFeedBanners) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * All four arguments of promotionFeedBanners are bound to variables of the same names,
             * mirroring the query document. The indexes of this array are shared by marshaller and
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("promotionFeedBanners", "promotionFeedBanners", mapOf<String, Any?>(
                    "size" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "size"),
                    "bannerTypes" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "bannerTypes"),
                    "bannerUtmParams" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "bannerUtmParams"),
                    "isHomeFeedV2Enabled" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "isHomeFeedV2Enabled")),
                    false, null)
            )

            /**
             * A missing __typename or banner list throws a NullPointerException through !!, and
             * map { it!! } throws on any null banner inside the list.
             */
            operator fun invoke(reader: ResponseReader): Site = Site(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                promotionFeedBanners = reader.readList(RESPONSE_FIELDS[1]) { item: ResponseReader.ListItemReader ->
                    item.readObject { PromotionFeedBanner(it) }
                }!!.map { it!! }
            )
        }
    }

    /**
     * Carries only the banner id, matching the selection in the query document.
     */
    data class PromotionFeedBanner(
        val __typename: String = "PromotionFeedBanner",
        val id: Int
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * Both fields are required, so a null id or __typename in the reply throws a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): PromotionFeedBanner = PromotionFeedBanner(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
        }
    }
}
