/*
 * Defines one GraphQL mutation that passes eight caller-supplied arguments to the
 * linkAmazonpayWallet field, with version fixed to V2, and reads back __typename and a nullable
 * balance. Each instance holds the argument values, and variables() exposes them both as a
 * name-to-value map and as a marshaller that writes them into the request. composeRequestBody
 * hands the whole operation to OperationRequestBodyComposer. Every parse overload funnels into
 * SimpleOperationResponseParser, which builds the result through responseFieldMapper, then
 * Data.invoke, then LinkAmazonpayWallet.invoke. Data and LinkAmazonpayWallet also carry
 * marshallers that write the same fields back out, in the same order as their readers.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import okio.ByteString
import runtime.Buffer
import runtime.BufferedSource
import runtime.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import runtime.OperationRequestBodyComposer
import runtime.QueryDocumentMinifier
import runtime.Response
import runtime.ResponseFieldMapper
import runtime.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import runtime.SimpleOperationResponseParser
import java.io.IOException

/**
 * Because this is a data class, equals, hashCode and copy cover all eight constructor arguments,
 * and those arguments are the mutation's variables.
 */
data class LinkAmazonpayWalletMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String,
    val authCode: String,
    val codeVerifier: String,
    val redirectUri: String
) : Mutation<LinkAmazonpayWalletMutation.Data, LinkAmazonpayWalletMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Marked transient, so JVM serialization skips this field; the anonymous object reads the
     * enclosing instance's vals, so it always reflects the constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys match the $-variable names declared in QUERY_DOCUMENT; customer is placed in
        // the map as the object itself rather than in marshalled form.
        override fun valueMap(): Map<String, Any> = mapOf(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customer" to customer,
            "base64Request" to base64Request,
            "checksum" to checksum,
            "authCode" to authCode,
            "codeVerifier" to codeVerifier,
            "redirectUri" to redirectUri
        )

        // Each string is written under its variable name, while customer is delegated to its own
        // marshaller through writeObject, so the nested input's fields come from Customer.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("base64Request", base64Request)
            writer.writeString("checksum", checksum)
            writer.writeString("authCode", authCode)
            writer.writeString("codeVerifier", codeVerifier)
            writer.writeString("redirectUri", redirectUri)
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Returns its input unchanged because this mutation uses Data both as the raw and as the
     * wrapped result type.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Gives the response parser a way to turn a field reader into Data, using the companion invoke
     * operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * The overloads chain: a ByteString is copied into a Buffer and parsed as a BufferedSource,
     * and any overload without adapters uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Matching the named three-argument overload, false means no automatic persisted query and
     * true means the query document text is included.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
    )

    /**
     * @property __typename The name of the current Object type at runtime.
     */
    data class LinkAmazonpayWallet(
            val __typename: String,
            val balance: Double?
    ) {
        // Writes the fields in RESPONSE_FIELDS order; writeDouble accepts a null balance.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], balance)
        }

        companion object {
            /**
             * The fourth argument sets optionality: false for __typename and true for balance,
             * matching the non-null String and the nullable Double.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("balance", "balance", null, true, null)
            )

            /**
             * The !! throws NullPointerException when the response has no __typename, while a
             * missing balance simply becomes null.
             */
            operator fun invoke(reader: ResponseReader): LinkAmazonpayWallet = LinkAmazonpayWallet(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    balance = reader.readDouble(RESPONSE_FIELDS[1])
            )
        }
    }

    /**
     * Wraps the single top-level field the mutation selects.
     */
    data class Data(val linkAmazonpayWallet: LinkAmazonpayWallet) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], linkAmazonpayWallet.marshaller())
        }

        companion object {
            /**
             * Each argument entry refers to a variable by name rather than holding a literal
             * value, so the field is tied to the values held in variables().
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("linkAmazonpayWallet", "linkAmazonpayWallet", mapOf(
                            "merchantKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "merchantKey"
                            ),
                            "accountKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountKey"
                            ),
                            "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                            "base64Request" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "base64Request"
                            ),
                            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                            "authCode" to mapOf("kind" to "Variable", "variableName" to "authCode"),
                            "codeVerifier" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "codeVerifier"
                            ),
                            "redirectUri" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "redirectUri"
                            ),
                            "version" to ""
                    ), false, null)
            )

            /**
             * Reads the nested object with its own reader; the !! turns a null linkAmazonpayWallet
             * in the response into a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    linkAmazonpayWallet = reader.readObject<LinkAmazonpayWallet>(RESPONSE_FIELDS[0]) { reader ->
                        LinkAmazonpayWallet.invoke(reader)
                    }!!
            )
        }
    }

    companion object {
        const val OPERATION_ID: String =
                ""
        /**
         * In the raw string, ${'$'} produces a literal $ that Kotlin would otherwise interpolate;
         * trimMargin strips each leading "|", and then the text is minified. version: V2 is
         * written literally in the document, not taken from a variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation LinkAmazonpayWallet(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}authCode: String!, ${'$'}codeVerifier: String!, ${'$'}redirectUri: String!) {
        |  linkAmazonpayWallet(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, authCode: ${'$'}authCode, codeVerifier: ${'$'}codeVerifier, redirectUri: ${'$'}redirectUri, version: V2) {
        |    __typename
        |    balance
        |  }
        |}""".trimMargin())

        /**
         * Returns the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LinkAmazonpayWallet"
        }
    }
}
