/*
 * Defines a GraphQL payment mutation: it sends eleven input values to the server's sfaPay field
 * and turns the JSON reply into typed Kotlin objects. The constructor values feed the transient
 * variables object, which supplies them as a name-to-value map and writes them as request
 * variables. Those variable names must match the declarations in QUERY_DOCUMENT. Replies go
 * through the parse overloads into ResponseParser, which builds Data, then SfaPay, then
 * PaymentResult from their RESPONSE_FIELDS tables. Each marshaller writes a parsed object back out
 * through the same field descriptors.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import o.ApolloResponse
import o.Buffer
import o.BufferedSource
import o.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OperationRequestBodyComposer
import o.QueryText
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import okio.ByteString

/**
 * The constructor values are the operation's only inputs, and every one is required. Data is used
 * as both the raw and the wrapped result type.
 */
data class VscPayMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val orderNumber: String,
    val token: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val vscDeviceId: String,
    val encryptedData: String,
) : Mutation<VscPayMutation.Data, VscPayMutation.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization and created once per instance. Its methods read the outer
     * class's vals each time they run, so the values they supply always match the constructor
     * arguments.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so the map lists the variables in the same
            // order as they are declared in QUERY_DOCUMENT.
            val result = LinkedHashMap<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customer"] = customer
            result["orderNumber"] = orderNumber
            result["token"] = token
            result["amount"] = amount
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            result["postPaymentUrl"] = postPaymentUrl
            result["vscDeviceId"] = vscDeviceId
            result["encryptedData"] = encryptedData
            return result
        }

        // Keys are the operation variable names from QUERY_DOCUMENT, such as vscDeviceId and
        // encryptedData, not the server argument names sfaDeviceId and sfaAuthCode. The document
        // itself binds each variable to its argument. The two object inputs are written as nested
        // objects through their own marshallers.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("orderNumber", orderNumber)
            writer.writeString("token", token)
            // Written as a double because the document declares $amount as Float!, and a GraphQL
            // Float is double precision.
            writer.writeDouble("amount", amount)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            writer.writeString("vscDeviceId", vscDeviceId)
            writer.writeString("encryptedData", encryptedData)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The data type and the wrapped type are the same, so the parsed value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Every parse overload ends here. ByteString input is first written into a new Buffer so it
     * can be read as a BufferedSource, and the overloads without adapters pass
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(request: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(request, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(request: BufferedSource): ApolloResponse<Data> =
        parse(request, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed choices: no automatic persisted query, and the full query text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller pick the persisted-query and document-text flags instead of the fixed
     * choices above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters,
    )

    override fun toString(): String =
        "VscPayMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer, orderNumber=$orderNumber, token=$token, amount=$amount, checksum=$checksum, base64Request=$base64Request, postPaymentUrl=$postPaymentUrl" + "" + "$vscDeviceId, encryptedData=$encryptedData)"

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * Minified once, when the companion object is initialised. The variable list must agree
         * with valueMap and the marshaller, including the type Float! for amount. The selection
         * set must supply every field that SfaPay and PaymentResult read, so a field added here
         * also needs a descriptor and a constructor entry.
         */
        val QUERY_DOCUMENT: String = QueryText.minify("mutation VscPayMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$token: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$vscDeviceId: String!, \$encryptedData: String!) {\n  sfaPay(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, orderNumber: \$orderNumber, token: \$token, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, sfaDeviceId: \$vscDeviceId, sfaAuthCode: \$encryptedData) {\n    __typename\n    success\n    idToken\n    clearIdToken\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n    }\n  }\n}")

        /**
         * Reports the same name that the document declares after "mutation".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "VscPayMutation"
            }
        }
    }

    data class Data(
        val sfaPay: SfaPay,
    ) : Operation.Data {
        /**
         * Writes sfaPay through the same descriptor that invoke reads it with, so the output has
         * the shape of the reply.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], sfaPay.marshaller())
        }

        companion object {
            /**
             * Each key is a server argument name, and its "variableName" names the operation
             * variable that fills it. For example, sfaAuthCode takes its value from encryptedData.
             * The false flag marks sfaPay as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("sfaPay", "sfaPay",
                    mapOf("merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                        "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                        "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                        "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
                        "token" to mapOf("kind" to "Variable", "variableName" to "token"),
                        "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
                        "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                        "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                        "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
                        "sfaDeviceId" to mapOf("kind" to "Variable", "variableName" to "vscDeviceId"),
                        "sfaAuthCode" to mapOf("kind" to "Variable", "variableName" to "encryptedData")) , false, null)            )

            /**
             * The !! makes a null or missing sfaPay throw NullPointerException, so no Data is
             * built without a payment result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    sfaPay = reader.readObject(RESPONSE_FIELDS[0]) { reader -> SfaPay.invoke(reader) }!!,
                )            }
        }
    }

    data class SfaPay(
        val __typename: String,
        val success: Boolean,
        val idToken: String?,
        val clearIdToken: Boolean?,
        val paymentResult: PaymentResult?,
    ) {
        /**
         * The indices must line up with RESPONSE_FIELDS and with invoke. Nullable values are
         * passed on as they are, and paymentResult?.marshaller() gives null when there is no
         * payment result.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
            writer.writeString(RESPONSE_FIELDS[2], idToken)
            writer.writeBoolean(RESPONSE_FIELDS[3], clearIdToken)
            writer.writeObject(RESPONSE_FIELDS[4], paymentResult?.marshaller())
        }

        companion object {
            /**
             * Only __typename and success are marked non-nullable, which matches the two !! reads
             * in invoke. Index 4 is the nested paymentResult object.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forString("idToken", "idToken", null, true, null),
                ResponseField.forBoolean("clearIdToken", "clearIdToken", null, true, null),
                ResponseField.forObject("paymentResult", "paymentResult", null, true, null)            )

            /**
             * A null __typename or success throws. The three optional fields can be null, and a
             * present paymentResult is built by PaymentResult.invoke through a nested reader.
             */
            operator fun invoke(reader: ResponseReader): SfaPay {
                return SfaPay(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    success = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                    idToken = reader.readString(RESPONSE_FIELDS[2]),
                    clearIdToken = reader.readBoolean(RESPONSE_FIELDS[3]),
                    paymentResult = reader.readObject(RESPONSE_FIELDS[4]) { reader -> PaymentResult.invoke(reader) },
                )
            }
        }
    }

    /**
     * Every field except __typename is nullable, so a reply that carries only some payment details
     * still parses.
     */
    data class PaymentResult(
        val __typename: String,
        val status: Int?,
        val statusName: String?,
        val orderId: String?,
        val amount: Double?,
        val transactionId: String?,
        val subStatus: Int?,
        val subStatusName: String?,
        val paymentMode: String?,
        val currency: String?,
    ) {
        /**
         * Writes the ten fields in descriptor order, from index 0 (__typename) to index 9
         * (currency). Null values are passed to the writer unchanged.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], status)
            writer.writeString(RESPONSE_FIELDS[2], statusName)
            writer.writeString(RESPONSE_FIELDS[3], orderId)
            writer.writeDouble(RESPONSE_FIELDS[4], amount)
            writer.writeString(RESPONSE_FIELDS[5], transactionId)
            writer.writeInt(RESPONSE_FIELDS[6], subStatus)
            writer.writeString(RESPONSE_FIELDS[7], subStatusName)
            writer.writeString(RESPONSE_FIELDS[8], paymentMode)
            writer.writeString(RESPONSE_FIELDS[9], currency)
        }

        companion object {
            /**
             * Index order here sets the order for both the marshaller and invoke. Only __typename
             * is marked non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("status", "status", null, true, null),
                ResponseField.forString("statusName", "statusName", null, true, null),
                ResponseField.forString("orderId", "orderId", null, true, null),
                ResponseField.forDouble("amount", "amount", null, true, null),
                ResponseField.forString("transactionId", "transactionId", null, true, null),
                ResponseField.forInt("subStatus", "subStatus", null, true, null),
                ResponseField.forString("subStatusName", "subStatusName", null, true, null),
                ResponseField.forString("paymentMode", "paymentMode", null, true, null),
                ResponseField.forString("currency", "currency", null, true, null)            )

            /**
             * Only __typename is forced with !!. Every other field may come back null, for example
             * a reply without a transactionId.
             */
            operator fun invoke(reader: ResponseReader): PaymentResult {
                return PaymentResult(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    status = reader.readInt(RESPONSE_FIELDS[1]),
                    statusName = reader.readString(RESPONSE_FIELDS[2]),
                    orderId = reader.readString(RESPONSE_FIELDS[3]),
                    amount = reader.readDouble(RESPONSE_FIELDS[4]),
                    transactionId = reader.readString(RESPONSE_FIELDS[5]),
                    subStatus = reader.readInt(RESPONSE_FIELDS[6]),
                    subStatusName = reader.readString(RESPONSE_FIELDS[7]),
                    paymentMode = reader.readString(RESPONSE_FIELDS[8]),
                    currency = reader.readString(RESPONSE_FIELDS[9]),
                )
            }
        }
    }
}
