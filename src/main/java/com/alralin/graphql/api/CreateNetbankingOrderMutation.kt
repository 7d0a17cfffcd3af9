/*
 * Describes one GraphQL mutation: nine caller-supplied values go out as request variables, and a
 * single object with a type name and a URL comes back. The private variables object exposes those
 * values twice, as an ordered map and as an InputMarshaller that writes them field by field. The
 * composeRequestBody overloads hand the operation to RequestBodyComposer, which combines the
 * minified QUERY_DOCUMENT with those variables. Every parse overload ends in ResponseParser.parse,
 * which uses responseFieldMapper to build Data through Data.invoke and then
 * CreateNetbankingOrder.invoke. The marshallers on Data and CreateNetbankingOrder write a parsed
 * result back out using the same RESPONSE_FIELDS descriptors the readers use.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import o.ApolloResponse
import o.FieldMapper
import o.FieldMarshaller
import o.FieldReader
import com.apollographql.apollo.api.Operation as GraphqlOperation
import o.InputMarshaller
import o.InputWriter
import o.OperationName
import o.QueryMinifier
import o.RequestBodyComposer
import o.ResponseBuffer
import runtime.ResponseParser
import o.ResponseSource
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * All nine constructor values are non-null, matching the non-null types declared in
 * QUERY_DOCUMENT. Being a data class, two instances with equal values compare equal.
 */
data class CreateNetbankingOrderMutation(val customer: Customer, val orderNumber: String, val token: String, val amount: Double, val checksum: String, val base64Request: String, val postPaymentUrl: PaymentCallbackInput, val accountKey: String, val merchantKey: String) : Mutation<CreateNetbankingOrderMutation.Data, CreateNetbankingOrderMutation.Data, GraphqlOperation.Variables> {
    // Built once per instance and excluded from serialization
    @Transient
    private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables() {
        // The LinkedHashMap keeps insertion order, so keys come out in the same order as the
        // variable list in QUERY_DOCUMENT. Customer and PaymentCallbackInput are stored as
        // objects, not flattened.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().also {
                                it["customer"] = customer
                                it["orderNumber"] = orderNumber
                                it["token"] = token
                                it["amount"] = amount
                                it["checksum"] = checksum
                                it["base64Request"] = base64Request
                                it["postPaymentUrl"] = postPaymentUrl
                                it["accountKey"] = accountKey
                                it["merchantKey"] = merchantKey
                            }
        }

        // Writes the same nine values in the same order as valueMap. The two input-object types
        // delegate to their own marshallers, and amount is written as a double to match its Float!
        // declaration.
        override fun marshaller(): InputMarshaller = object : InputMarshaller {
            override fun marshal(writer: InputWriter) {
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("orderNumber", orderNumber)
                writer.writeString("token", token)
                writer.writeDouble("amount", amount)
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's data type and its wrapped type are both Data, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): GraphqlOperation.Variables = variables

    /**
     * Runs once per response; the reader is handed straight to Data's companion invoke.
     */
    override fun responseFieldMapper(): FieldMapper<Data> = FieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * The other three parse overloads all funnel into this one.
     */
    @Throws(IOException::class)
    override fun parse(source: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in a ResponseBuffer so they can be read as a ResponseSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(ResponseBuffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: ResponseSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the full query text is sent with
     * the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The general form; the two shorter overloads fix autoPersistQueries to false and
     * withQueryDocument to true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the one root field of the mutation response.
     */
    data class Data(val createNetbankingOrder: CreateNetbankingOrder) : GraphqlOperation.Data {
        override fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS.get(0),
                createNetbankingOrder.marshaller())
        }

        companion object {
            /**
             * The single descriptor ties every argument of the root field to the variable of the
             * same name. The false argument marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forObject("createNetbankingOrder", "createNetbankingOrder", mapOf(
                            "customer" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "customer"
                            ),
                            "orderNumber" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "orderNumber"
                            ),
                            "token" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "token"
                            ),
                            "amount" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "amount"
                            ),
                            "checksum" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "checksum"
                            ),
                            "base64Request" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "base64Request"
                            ),
                            "postPaymentUrl" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "postPaymentUrl"
                            ),
                            "accountKey" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "accountKey"
                            ),
                            "merchantKey" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "merchantKey"
                            ),
                            "version" to ""
                        ), false, null)
                    )

            /**
             * The !! throws NullPointerException when the root object is null or absent, so a
             * response without it cannot produce a Data.
             */
            operator fun invoke(reader: FieldReader): Data = Data(
                (reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    CreateNetbankingOrder(reader)
                })!!)
        }
    }

    /**
     * Mirrors the selection set in QUERY_DOCUMENT, which requests exactly these two fields.
     */
    data class CreateNetbankingOrder(
        val __typename: String,
        val url: String
    ) {
        /**
         * Index 0 is __typename and index 1 is url, matching the order in RESPONSE_FIELDS below.
         */
        fun marshaller(): FieldMarshaller = FieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS.get(0), __typename)
            writer.writeString(RESPONSE_FIELDS.get(1), url)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forString("url", "url", null, false, null)
                    )

            /**
             * Both reads use !!, so a response missing either __typename or url throws instead of
             * yielding a partial object.
             */
            operator fun invoke(reader: FieldReader): CreateNetbankingOrder = CreateNetbankingOrder(
                reader.readString(RESPONSE_FIELDS[0])!!,
                                reader.readString(RESPONSE_FIELDS[1])!!
                            )
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Minified once, when the companion is initialised. The escaped dollar signs keep the
         * variables as literal GraphQL syntax rather than Kotlin string templates.
         */
        val QUERY_DOCUMENT: String = QueryMinifier.minify(
        "mutation CreateNetbankingOrder(\$customer: Customer!, \$orderNumber: String!, \$token: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$accountKey:String!, \$merchantKey: String!) {\n" +
                "  createNetbankingOrder(customer: \$customer, orderNumber: \$orderNumber, token: \$token, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, accountKey: \$accountKey, merchantKey: \$merchantKey, version: V2) {\n" +
                "    __typename\n" +
                "    url\n" +
                "  }\n" +
                "}")

        /**
         * Returns the same name that the mutation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CreateNetbankingOrder"
            }
        }
    }
}
