/*
 * Builds a GraphQL query for the ids of a site's promotional matches, optionally narrowed by a
 * list of Int values in projectedPrizeCoupons, and reads the reply into typed objects. slug is
 * always sent, projectedPrizeCoupons only when it is defined, and composeRequestBody hands the
 * query to RequestComposer. A reply goes through the parse overloads to ResponseParser, which
 * builds Data from the root reader. Data reads Site, Site reads each PromotionalMatch, and each
 * type's marshaller writes the same fields back out in the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseReader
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
 * The matches of a site's promoted tours, for the home feed's promotional card.
 */
data class PromotionalMatchesQuery(
    val slug: String,
    val projectedPrizeCoupons: Input<List<Int>> = Input.absent()
) : Query<PromotionalMatchesQuery.Data, PromotionalMatchesQuery.Data, GraphQlOperation.GraphQlVariables> {

    companion object {
        /**
         * Each match selects only __typename and id, and PromotionalMatch reads exactly those two
         * fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PromotionalMatchesQuery(\$slug: String!, " +
                "\$projectedPrizeCoupons: [Int]) {\n  site(slug: \$slug) {\n    __typename\n    promotionalMatches(" +
                "projectedPrizeCoupons: \$projectedPrizeCoupons) {\n      __typename\n      id\n    }\n  }\n}")
        const val OPERATION_ID: String = ""

        /**
         * The name reported for this operation is fixed for every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PromotionalMatchesQuery"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: GraphQlOperation.GraphQlVariables = object : GraphQlOperation.GraphQlVariables() {
        // slug always comes first in the ordered map. projectedPrizeCoupons is added only when
        // defined, and it is added with null if its value is null.
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
            put("slug", slug)
            if (projectedPrizeCoupons.defined) put("projectedPrizeCoupons", projectedPrizeCoupons.value)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("slug", slug)
            // An absent list is not written at all, while a defined null list passes null to
            // writeList.
            if (projectedPrizeCoupons.defined) {
                writer.writeList("projectedPrizeCoupons", projectedPrizeCoupons.value?.let {
                    object : InputFieldWriter.ListWriter {
                        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                            // Each Int is written as one list item in list order, so [3, 7] gives
                            // the writer the items 3 then 7.
                            it.forEach { id -> listItemWriter.writeInt(id) }
                        }
                    }
                })
            }
        }
    }

    override fun variables(): GraphQlOperation.GraphQlVariables = variables

    /**
     * Data is both the parsed type and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The parser hands the root reader to this mapper, which starts reading at Data.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper { Data(it) }

    /**
     * The shorter overloads fill in ScalarTypeAdapters.DEFAULT or wrap bytes in a Buffer before
     * arriving here.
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
     * The defaults omit the query text and ask for automatic persisted queries, matching
     * composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withQueryDocument: Boolean, withAutoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = RequestComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters)

    /**
     * site is read as an optional object, so a null site in the reply yields a null site instead
     * of an error.
     */
    data class Data(
        val site: Site?
    ) : GraphQlOperation.GraphQlData {
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], site?.marshaller())
        }

        companion object {
            /**
             * The slug argument of the site field is bound to the variable slug, as written in the
             * query document.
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
        val promotionalMatches: List<PromotionalMatch>
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], promotionalMatches) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * promotionalMatches takes projectedPrizeCoupons from the variable of the same name.
             * Both marshaller and invoke index into this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("promotionalMatches", "promotionalMatches", mapOf<String, Any?>(
                    "projectedPrizeCoupons" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "projectedPrizeCoupons")),
                    false, null)
            )

            /**
             * A missing __typename or match list throws a NullPointerException, and map { it!! }
             * also throws on any null match inside the list.
             */
            operator fun invoke(reader: ResponseReader): Site = Site(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                promotionalMatches = reader.readList(RESPONSE_FIELDS[1]) { item: ResponseReader.ListItemReader ->
                    item.readObject { PromotionalMatch(it) }
                }!!.map { it!! }
            )
        }
    }

    /**
     * The __typename default of Match is used only when an instance is built by hand; invoke takes
     * the value from the reply.
     */
    data class PromotionalMatch(
        val __typename: String = "Match",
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
             * Both fields are required, so a null id or __typename fails the read with a
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): PromotionalMatch = PromotionalMatch(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
        }
    }
}
