/*
 * Builds a GraphQL query that asks for the tours of one site and tour id and reads back, for each
 * tour, the id of its next active match. The query object supplies its minified document, its name
 * and its two variables, and hands parsing to ResponseParser and request building to
 * RequestComposer. Parsed data goes down a fixed chain: Data reads the tours list, each Tour reads
 * its NextActiveMatchDetails, and each type is built by its companion invoke from a
 * ResponseReader. Each type's RESPONSE_FIELDS array sets the keys it reads, and its marshaller
 * writes the same fields back in the same order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ApolloResponse
import lib.Buffer
import lib.BufferedSource
import lib.FieldMarshaller
import lib.GraphQlOperation
import lib.InputFieldMarshaller
import o.OperationName
import lib.QueryDocumentMinifier
import lib.RequestComposer
import lib.ResponseMapper
import lib.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * site and id are the only inputs, so two queries with equal site and id are equal as data
 * classes.
 */
data class FetchMatchInfoFromTourIdQuery(
    val site: String,
    val id: Int
) : Query<FetchMatchInfoFromTourIdQuery.Data, FetchMatchInfoFromTourIdQuery.Data, GraphQlOperation.GraphQlVariables> {

    companion object {

        /**
         * Both variables are declared non-null here, matching the non-null Kotlin properties; the
         * field names in this text are the response keys read through RESPONSE_FIELDS below, so
         * renaming one here needs the same rename there.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query FetchMatchInfoFromTourIdQuery(\$site: String" +
                "!, \$id: Int!) {\n  tours(site: \$site, tourId: \$id) {\n    __typename\n    NextA" +
                "ctiveMatchDetails {\n      __typename\n      id\n    }\n  }\n}")
        const val OPERATION_ID: String =
            ""

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FetchMatchInfoFromTourIdQuery"
        }
    }

    override fun operationId(): String = com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Companion.OPERATION_ID

    override fun queryDocument(): String =
        com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Companion.QUERY_DOCUMENT

    override fun name(): OperationName = com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Companion.OPERATION_NAME

    @Transient
    private val variables: GraphQlOperation.GraphQlVariables = object : GraphQlOperation.GraphQlVariables() {
        // linkedMapOf keeps insertion order, so the map always lists site before id.
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
            "site" to site,
            "id" to id)

        // Writes the same two keys as valueMap, in the same order, as a String and an Int.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("site", site)
            writer.writeInt("id", id)
        }
    }

    override fun variables(): GraphQlOperation.GraphQlVariables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * Maps the root of the response to Data by calling its companion invoke on the reader.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = ResponseParser.parse(source, this,
        scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Without flags, the body is composed with withQueryDocument false and withAutoPersistQueries
     * true, the same as the three-argument overload called with those values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withQueryDocument: Boolean, withAutoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
    ByteString = RequestComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters)

    data class Data(
        val tours: List<Tour?>
    ) : GraphQlOperation.GraphQlData {
        // A null tours list or a null item is passed on as null, because value?.forEach and
        // tour?.marshaller() both skip the call on null.
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], tours) { value, listItemWriter ->
                value?.forEach { tour -> listItemWriter.writeObject(tour?.marshaller()) }
            }
        }

        companion object {
            /**
             * The tours field is marked non-optional, and its arguments refer to the variables by
             * name, so site and tourId here resolve to the site and id keys of valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "tours", "tours", mapOf<String, Any?>(
                        "site" to mapOf<String, Any?>(
                            "kind" to "Varia" + "ble",
                            "vari" + "ableName" to "sit" + "e"
                        ),
"tourId" to mapOf<String, Any?>(
                            "kind" to "Var" + "iable",
                            "vari" + "ableName" to "id"
                        )
                    ), false, null
                )
            )

            /**
             * The !! throws NullPointerException when tours is absent or null; each item is still
             * typed nullable, so a list such as [tour, null] yields a Tour and a null.
             */
            operator fun invoke(reader: ResponseReader): com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Data = com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Data(
                    tours = reader.readList(RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject {
                            com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Tour(it)
                        }
                    }!!)

            /**
             * Gives the same result as responseFieldMapper, wrapping invoke as a ResponseMapper.
             */
            fun Mapper(): ResponseMapper<com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Data> = ResponseMapper {
                com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Data(it)
            }
        }
    }

    data class Tour(
        val __typename: String = "Tou" + "r",

        val nextActiveMatchDetails: NextActiveMatchDetails?
    ) {
        /**
         * Index 0 is __typename and index 1 is the match details, in the same order as
         * RESPONSE_FIELDS.
         */
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], nextActiveMatchDetails?.marshaller())
        }

        companion object {
            /**
             * NextActiveMatchDetails is marked optional, so a missing or null object reads as
             * null, matching the nullable property; its key keeps the capitalised spelling used in
             * the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("NextActiveMatchDetails", "NextActiveMatchDetails", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Tour =
                com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Tour(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    nextActiveMatchDetails = reader.readObject(RESPONSE_FIELDS[1]) {
                        com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(it)
                    }
                )

            fun Mapper(): ResponseMapper<com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Tour> = ResponseMapper {
                com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.Tour(
                    it
                )
            }
        }
    }

    data class NextActiveMatchDetails(
        val __typename: String = "Mat" + "ch",

        val id: Int
    ) {
        /**
         * Writes __typename and then id, the same order in which invoke reads them.
         */
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            /**
             * Both fields are marked non-optional; invoke enforces that with !!, so an object such
             * as {"id": 42} missing __typename throws.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            /**
             * For a response object with id 42, readInt gives 42 and the result holds id = 42
             * along with the __typename read from the response.
             */
            operator fun invoke(reader: ResponseReader): com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails = com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
                )

            /**
             * Same result as invoke, wrapped as a ResponseMapper for callers that take a mapper.
             */
            fun Mapper(): ResponseMapper<com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails> = ResponseMapper {
                com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery.NextActiveMatchDetails(
                    it
                )
            }
        }
    }
}
