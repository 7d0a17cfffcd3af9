/*
 * Builds a GraphQL query that asks for the discount details of one site, chosen by an integer id,
 * and turns the response back into typed objects. The query text is minified once in the companion
 * and returned by queryDocument. The variables object supplies siteId both as a name-to-value map
 * and as a marshaller that writes it as an Int. Parsing turns a ByteString into a buffered source,
 * hands it to ResponseParser, and reads through responseFieldMapper into Data and then
 * DiscountDetails; the marshallers walk the same tree in reverse. Only __typename is selected, so
 * the result carries no discount fields of its own.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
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

/** The discount details of a site. */
data class DiscountDetailsQuery(
    val siteId: Int
) : Query<DiscountDetailsQuery.Data, DiscountDetailsQuery.Data, GraphQlOperation.GraphQlVariables> {

    companion object {
        /**
         * The $siteId variable is declared Int!, which matches the non-null siteId property that
         * the variables object always writes.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query DiscountDetailsQuery(\$siteId: Int!) {\n" +
                "  discountDetails(siteId: \$siteId) {\n    __typename\n  }\n}")
        const val OPERATION_ID: String = ""

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DiscountDetailsQuery"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: GraphQlOperation.GraphQlVariables = object : GraphQlOperation.GraphQlVariables() {
        // linkedMapOf keeps insertion order, and with one entry the map is always exactly that
        // pair, e.g. siteId 7 gives {siteId=7}.
        override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>("siteId" to siteId)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("siteId", siteId)
        }
    }

    override fun variables(): GraphQlOperation.GraphQlVariables = variables

    override fun wrapData(data: Data?): Data? = data

    /**
     * Each reader is handed to Data's companion invoke, which is the entry point for building the
     * whole result tree.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. The ByteString
     * overloads first copy the bytes into a fresh Buffer, so every path ends in the single
     * ResponseParser call.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two short forms fix withQueryDocument to false and withAutoPersistQueries to true. The
     * three-argument form passes its flags through in the order it declares them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(withQueryDocument: Boolean, withAutoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = RequestComposer.compose(this, withQueryDocument, withAutoPersistQueries, scalarTypeAdapters)

    data class Data(
        val discountDetails: DiscountDetails?
    ) : GraphQlOperation.GraphQlData {
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], discountDetails?.marshaller())
        }

        companion object {
            /**
             * The argument map marks siteId as a variable reference rather than a literal, so its
             * value comes from the operation variables at request time. The true flag makes
             * discountDetails nullable, which matches the nullable property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("discountDetails", "discountDetails", mapOf<String, Any?>(
                    "siteId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "siteId")), true, null)
            )

            /**
             * A null discountDetails in the response leaves the property null; parsing does not
             * fail.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                discountDetails = reader.readObject(RESPONSE_FIELDS[0]) { DiscountDetails(it) }
            )
        }
    }

    data class DiscountDetails(
        val __typename: String = "DiscountDetails"
    ) {
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is required, so the !! throws a NullPointerException if the response has
             * it missing or null.
             */
            operator fun invoke(reader: ResponseReader): DiscountDetails = DiscountDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!
            )
        }
    }
}
