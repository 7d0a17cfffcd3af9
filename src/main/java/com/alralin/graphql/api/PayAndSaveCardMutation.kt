/*
 * Builds the request for one GraphQL card-payment mutation and parses its reply, using the Apollo
 * runtime interfaces. The constructor values reach the wire through the variables object, and each
 * composeRequestBody overload hands this operation to OperationRequestBodyComposer. On the way
 * back, parse gives the bytes to SimpleOperationResponseParser, which uses responseFieldMapper so
 * that Data reads the payAndSaveCard object and PayAndSaveCard reads its five scalar fields. The
 * two OptionalInput arguments are sent only when defined, so an absent one is left out of the
 * request rather than being written as null.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import o.ApolloResponse
import vendor.Buffer
import vendor.BufferedSource
import vendor.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import vendor.OperationRequestBodyComposer
import o.OptionalInput
import vendor.QueryDocumentMinifier
import vendor.ResponseFieldMapper
import vendor.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import o.ScalarTypeAdapters
import vendor.SimpleOperationResponseParser
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Holds every argument of the mutation; saveCard and consentType default to absent, so callers may
 * leave them out while all other arguments are required.
 */
data class PayAndSaveCardMutation(
    val customer: Customer,
    val nameOnCard: String,
    val orderNumber: String,
    val amount: Double,
    val cvv: String,
    val checksum: String,
    val base64Request : String,
    val postPaymentUrl: PaymentCallbackInput,
    val saveCard: OptionalInput<Boolean> = OptionalInput.absent(),
    val accountKey: String,
    val merchantKey: String,
    val cardNumber: String,
    val nickname: String,
    val expiry: CardExpiryInput,
    val consentType:OptionalInput<ConsentType> = OptionalInput.absent()
) : Mutation<PayAndSaveCardMutation.Data, PayAndSaveCardMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the variables in the order they are declared; the customer, postPaymentUrl and
        // expiry input objects are written through their own marshallers.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("nameOnCard", nameOnCard)
            writer.writeString("orderNumber", orderNumber)
            // amount is written as a number to match the Float! type in QUERY_DOCUMENT, so 12.5 is
            // sent as 12.5 and not as a string.
            writer.writeDouble("amount", amount)
            writer.writeString("cvv", cvv)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            // The defined check decides whether the key appears at all, so an absent saveCard
            // leaves the server to treat the argument as unset.
            if (saveCard.defined) {
                writer.writeBoolean("saveCard", saveCard.value)
            }
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("cardNumber", cardNumber)
            writer.writeString("nickname", nickname)
            writer.writeObject("expiry", expiry.marshaller())
            if(consentType.defined) {
                // The enum is sent as its rawValue string; a defined but null value becomes null
                // through the safe call.
                writer.writeString("consentType", consentType.value?.rawValue)
            }
        }

        // Mirrors the marshaller with the same keys and the same optional rule, but stores the raw
        // objects, such as the Customer and the ConsentType enum, instead of their marshalled
        // forms.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("customer", customer)
            put("nameOnCard", nameOnCard)
            put("orderNumber", orderNumber)
            put("amount", amount)
            put("cvv", cvv)
            put("checksum", checksum)
            put("base64Request", base64Request)
            put("postPaymentUrl", postPaymentUrl)
            if (saveCard.defined) {
                put("saveCard", saveCard.value)
            }
            put("accountKey", accountKey)
            put("merchantKey", merchantKey)
            put("cardNumber", cardNumber)
            put("nickname", nickname)
            put("expiry", expiry)
            if(consentType.defined) {
                put("consentType", consentType.value)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same Variables instance on every call.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing starts here: the reader is positioned at the response data, and Data.invoke builds
     * the whole tree from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {reader ->
        Data.invoke(reader)
    }

    /**
     * Data is both the data type and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Following the parameter order of the next overload, false and true mean the variables are
     * not serialized and query auto-persisting is requested.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    )

    override fun composeRequestBody(
        serializeVariables: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        serializeVariables,
        autoPersistQueries,
        scalarTypeAdapters
    )

    /**
     * Uses the same flags as the first overload, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ApolloResponse<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a Buffer so that the BufferedSource overload does the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Like the next overload, this fills in ScalarTypeAdapters.DEFAULT and delegates.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)


    /**
     * Root of the response; it holds only the payAndSaveCard result object.
     */
    data class Data(val payAndSaveCard: PayAndSaveCard) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], payAndSaveCard.marshaller())
        }

        companion object {
            /**
             * Has one entry, whose argument map links each argument to the variable of the same
             * name; version is a literal value rather than a variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("payAndSaveCard", "payAndSaveCard", mutableMapOf<String,
          Any>(
                                     "customer" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "customer" ),
             "nameOnCard" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "nameOnCard" ),
             "orderNumber" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "orderNumber" ),"amount" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "amount"),"cvv" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "cvv"),"checksum" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),"base64Request" to mutableMapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"),
             "postPaymentUrl" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "postPaymentUrl" ),
             "saveCard" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "saveCard" ),
             "accountKey" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "accountKey" ),
             "merchantKey" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "merchantKey" ),
             "cardNumber" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "cardNumber" ),
             "nickname" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "nickname" ),
             "expiry" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "expiry" ),
             "consentType" to mutableMapOf<String, Any>(
                   "kind" to "Variable", "variableName" to "consentType" ),
             "version" to "" ), false, null )

            )

            /**
             * readObject yields null when the server returns null for payAndSaveCard, and the !!
             * then throws a NullPointerException rather than building a Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    PayAndSaveCard.invoke(reader)
                }!!
            )
        }
    }

    /**
     * The server field DPOrderNumber is held in the property dPOrderNumber; the mapping is set by
     * RESPONSE_FIELDS[3].
     */
    data class PayAndSaveCard(val __typename: String, val url : String, val message :
                                                                                 String, val dPOrderNumber : String, val amount : Double) {
        /**
         * Writes the fields back by index, so each index here must point at the RESPONSE_FIELDS
         * entry of the same name and type.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
            writer.writeString(RESPONSE_FIELDS[2], message)
            writer.writeString(RESPONSE_FIELDS[3], dPOrderNumber)
            writer.writeDouble(RESPONSE_FIELDS[4], amount)
        }

        companion object {
            /**
             * The position of each entry is the contract shared by marshaller and invoke;
             * reordering this array without updating both would mix up fields such as url and
             * message.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
           ResponseField.forString("url","url",null, false, null),
                ResponseField.forString("message","message",null, false, null),
                ResponseField.forString("DPOrderNumber","DPOrderNumber",null, false, null),
                ResponseField.forDouble("amount","amount",null, false, null)
            )

            /**
             * Every field is read with !!, so a missing or null value for any of the five fields
             * throws instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): PayAndSaveCard = PayAndSaveCard(
                reader.readString(RESPONSE_FIELDS[0])!!,reader.readString(RESPONSE_FIELDS[1])!!,reader.readString(RESPONSE_FIELDS[2])!!,reader.readString(RESPONSE_FIELDS[3])!!,
                reader.readDouble(RESPONSE_FIELDS[4])!!)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            ""

        /**
         * The ${'$'} templates put a literal dollar sign into the raw string; the variable names
         * must match the valueMap keys, and only saveCard and consentType lack the ! marker,
         * matching their optional handling.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            mutation payAndSaveCardMutation(${'$'}customer: Customer!, ${'$'}nameOnCard: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}cvv: String!, ${'$'}checksum: String!, ${'$'}base64Request : String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}saveCard: Boolean, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}cardNumber: String!, ${'$'}nickname: String!, ${'$'}expiry: CardExpiryInput!, ${'$'}consentType:ConsentType) {
              payAndSaveCard(customer: ${'$'}customer, nameOnCard: ${'$'}nameOnCard, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, cvv: ${'$'}cvv, checksum: ${'$'}checksum, base64Request : ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, saveCard: ${'$'}saveCard, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, cardNumber: ${'$'}cardNumber, nickname: ${'$'}nickname, expiry: ${'$'}expiry, consentType:${'$'}consentType, version: V2) {
                __typename
                url
                message
                DPOrderNumber
                amount
              }
            }
            """.trimIndent()
        )

        /**
         * Returns the same name as the mutation in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "payAndSaveCardMutation"
        }
    }
}
