/*
 * Describes one GraphQL mutation that creates a UPI intent order, and carries everything needed to
 * send it and read its reply. The constructor properties are exposed through a single variables
 * object, either as a map or through a marshaller. RequestComposer builds the request body from
 * this operation. Every parse overload ends in ResponseParser, and responseFieldMapper turns a
 * ResponseReader into Data and then into CreateUPIIntentOrder. Data and CreateUPIIntentOrder each
 * keep a RESPONSE_FIELDS array whose positions are shared by their reading and writing code.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import o.ApolloResponse
import o.InputFieldMarshaller
import o.JsonReader
import o.JsonReaderFactory
import com.apollographql.apollo.api.Operation
import o.OperationName
import o.OptionalInput
import o.RequestComposer
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import o.TextTable
import okio.ByteString

/**
 * Only pspName has a default, OptionalInput.absent(), so a caller can leave it out and it is then
 * not sent. Every other argument is required, matching the non-null variables declared in
 * QUERY_DOCUMENT.
 */
data class CreateUPIIntentOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: Customer,
    val postPaymentUrl: PaymentCallbackInput,
    val pspName: OptionalInput<String> = OptionalInput.absent()
) : Mutation<CreateUPIIntentOrderMutation.Data, CreateUPIIntentOrderMutation.Data, Operation.Variables> {
    /**
     * The anonymous object reads the enclosing properties each time one of its methods runs. It is
     * not a constructor parameter, so it plays no part in the data class equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps the entries in the order they are put. With pspName absent the map
        // holds eight entries; with it set there are nine, and pspName comes last.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["accountKey"] = accountKey
            this["merchantKey"] = merchantKey
            this["orderNumber"] = orderNumber
            this["amount"] = amount
            this["checksum"] = checksum
            this["base64Request"] = base64Request
            this["customer"] = customer
            this["postPaymentUrl"] = postPaymentUrl
            // The optional argument is only sent when it was set
            if (pspName.defined) {
                this["pspName"] = pspName.value
            }
        }

        // This must stay in step with valueMap and with the variables in QUERY_DOCUMENT. Customer
        // and PaymentCallbackInput are nested input objects, so their own marshallers write their
        // fields.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("accountKey", accountKey)
            it.writeString("merchantKey", merchantKey)
            it.writeString("orderNumber", orderNumber)
            it.writeDouble("amount", amount)
            it.writeString("checksum", checksum)
            it.writeString("base64Request", base64Request)
            it.writeObject("customer", customer.marshaller())
            it.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            if (pspName.defined) {
                it.writeString("pspName", pspName.value)
            }
        }
    }

    override fun queryDocument(): String = Companion.QUERY_DOCUMENT

    override fun name(): OperationName = Companion.OPERATION_NAME

    override fun operationId(): String = Companion.OPERATION_ID

    /**
     * Data's constructor takes a CreateUPIIntentOrder, so this call with a ResponseReader resolves
     * to the companion invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }

    override fun wrapData(data: Data?): Data? = data

    /**
     * The shorter overloads below call the same composer with withQueryDocument false,
     * autoPersistQueries true and, where none is given, ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload funnels into the JsonReader-plus-adapters form. This one first wraps
     * the raw bytes with JsonReaderFactory().write.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(JsonReaderFactory().write(byteString), scalarTypeAdapters)

    override fun parse(reader: JsonReader, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(reader, this, scalarTypeAdapters)

    override fun parse(reader: JsonReader): ApolloResponse<Data> =
        parse(reader, ScalarTypeAdapters.DEFAULT)

    override fun variables(): Operation.Variables = variables

    data class Data(
        val createUPIIntentOrder: CreateUPIIntentOrder
    ) : Operation.Data {
        /**
         * The one response field is written at index 0 by delegating to the nested object's
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createUPIIntentOrder.marshaller())
        }

        companion object {
            /**
             * There is one field, and its argument map binds each GraphQL argument to the variable
             * of the same name. The false flag marks the field non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createUPIIntentOrder", "createUPIIntentOrder",
                    mapOf(
                        "orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
                        "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
                        "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                        "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                        "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                        "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                        "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                        "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
                        "pspName" to mapOf("kind" to "Variable", "variableName" to "pspName"),
                        "version" to ""
                    ),
                    false, null
                )
            )

            /**
             * The !! throws a NullPointerException if the reader yields null for the object, in
             * keeping with the field being declared non-nullable.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    reader.readObject<CreateUPIIntentOrder>(RESPONSE_FIELDS[0]) {
                        CreateUPIIntentOrder(it)
                    }!!
                )
        }
    }

    /**
     * These fields mirror the selection set in QUERY_DOCUMENT. intentURL is the only one that may
     * be null.
     */
    data class CreateUPIIntentOrder(
        val `__typename`: String,
        val transactionRefNumber: String,
        val intentURL: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], `__typename`)
                writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
                // The nullable intentURL is written as is, so a null value stays null in the
                // written output.
                writer.writeString(RESPONSE_FIELDS[2], intentURL)
            }
        }

        companion object {
            /**
             * The array order fixes the indices that the marshaller and invoke use: 0 for
             * __typename, 1 for transactionRefNumber, 2 for intentURL. Only the third field is
             * flagged optional, matching its String? type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
                ResponseField.forString("intentURL", "intentURL", null, true, null)
            )

            /**
             * A missing __typename or transactionRefNumber makes the !! throw a
             * NullPointerException, while a missing intentURL becomes null.
             */
            operator fun invoke(reader: ResponseReader): CreateUPIIntentOrder =
                CreateUPIIntentOrder(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])
                )
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * The text declares nine variables, and pspName is the only one without a ! suffix. It
         * also passes version V2 as a fixed literal, which no property supplies.
         */
        val QUERY_DOCUMENT: String = TextTable.lookup("mutation createUPIIntentOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$pspName: String) {\n  createUPIIntentOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, pspName: \$pspName, version: V2) {\n    __typename\n    transactionRefNumber\n    intentURL\n  }\n}")

        /**
         * The name returned here matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createUPIIntentOrder"
        }
    }
}
