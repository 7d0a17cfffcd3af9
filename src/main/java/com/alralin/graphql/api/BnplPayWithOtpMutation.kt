/*
 * Builds and reads one GraphQL mutation that sends eight payment inputs (merchant, account,
 * customer, BNPL choice, transaction reference, OTP, encoded request and checksum) and gets back a
 * nullable payment result. Requests flow out through variables(), whose marshaller writes each
 * input, and OperationRequestBodyComposer, which pairs them with the shared QUERY_DOCUMENT.
 * Responses flow back through the parse overloads, which all end in SimpleOperationResponseParser;
 * it calls responseFieldMapper, which builds Data, then BnplPayWithOtp, then PaymentResult. Each
 * nested class keeps a private RESPONSE_FIELDS array whose index order its reader and its
 * marshaller must both follow. Instances hold only vals, so they share no mutable state.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import o.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Typed as Mutation<Data, Data, Variables>, so the parsed data type and the wrapped type are the
 * same class. The explicit equals, hashCode and toString below take the place of the ones a data
 * class would otherwise generate.
 */
data class BnplPayWithOtpMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val bnplName: BNPL,
    val txnRefNo: String,
    val otp: String,
    val base64Request: String,
    val checksum: String
) : Mutation<BnplPayWithOtpMutation.Data, BnplPayWithOtpMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Since both type parameters are Data, wrapping is the identity and a null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data's companion invoke, so a change to the response shape must be reflected in
     * each nested RESPONSE_FIELDS array.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    @Throws(IOException::class)
    override fun parse(request: BufferedSource): Response<Data> = parse(request, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(request: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(request, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both short overloads pass false for withoutAutoPersistQueryInfo and true for
     * enablePersistedQueries, so the request body is the same whichever overload a caller uses.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        withoutAutoPersistQueryInfo: Boolean,
        enablePersistedQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString  {
        return OperationRequestBodyComposer.compose(this, withoutAutoPersistQueryInfo, enablePersistedQueries, scalarTypeAdapters)
    }

    /**
     * Response for BnplPayWithOtp
     */
    class BnplPayWithOtp (
        val __typename: String,
        val paymentResult: PaymentResult?
    ) {
        /**
         * Writes fields by index, in the same order as RESPONSE_FIELDS; reordering that array
         * without updating these indexes would write values under the wrong field definitions.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { responseWriter ->
                val responseFields = RESPONSE_FIELDS
                responseWriter.writeString(responseFields[0], this.__typename)
                // When paymentResult is null, the safe call passes a null marshaller, so the field
                // is written as null rather than failing.
                responseWriter.writeObject(responseFields[1], this.paymentResult?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BnplPayWithOtp) return false

            // __typename is non-null, so equals is called directly; paymentResult is nullable and
            // is compared with != instead.
            if (!this.__typename.equals(other.__typename)) return false
            if (this.paymentResult != other.paymentResult) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A null paymentResult contributes 0, so the result is then 31 times the hash of
            // __typename.
            result = 31 * result + (paymentResult?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BnplPayWithOtp(__typename=$__typename, paymentResult=$paymentResult)"
        }

        companion object {
            /**
             * Only paymentResult is marked optional (the fourth argument is true); __typename is
             * required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
            )

            operator fun invoke(responseReader: ResponseReader): BnplPayWithOtp {
                // The !! makes a response without __typename throw a NullPointerException during
                // parsing instead of producing a partial object.
                val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
                val paymentResult = responseReader.readObject<PaymentResult>(RESPONSE_FIELDS[1]) { reader ->
                    PaymentResult(reader)
                }
                return BnplPayWithOtp(__typename, paymentResult)
            }
        }

    }

    /**
     * Root of the response tree: the single top-level field of the mutation, which must be
     * present.
     */
    class Data (
        val bnplPayWithOtp: BnplPayWithOtp
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { responseWriter ->
                val responseFields = RESPONSE_FIELDS
                responseWriter.writeObject(responseFields[0], this.bnplPayWithOtp.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (!this.bnplPayWithOtp.equals(other.bnplPayWithOtp)) return false

            return true
        }

        override fun hashCode(): Int {
            return bnplPayWithOtp.hashCode()
        }

        override fun toString(): String {
            return "Data(bnplPayWithOtp=$bnplPayWithOtp)"
        }

        companion object {
            /**
             * Each argument is a Variable reference with the same name, so the reader matches this
             * field against the values the request sent in variables(). The order of the argument
             * map does not affect that match, because each entry is looked up by name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("bnplPayWithOtp", "bnplPayWithOtp", mapOf(
                    "merchantKey" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "merchantKey"),
                    "accountKey" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "accountKey"),
                    "customer" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "customer"),
                    "bnplName" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "bnplName"),
                    "checksum" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "checksum"),
                    "base64Request" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "base64Request"),
                    "txnRefNo" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "txnRefNo"),
                    "otp" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "otp")), false, null)
            )

            operator fun invoke(responseReader: ResponseReader): Data {
                // The !! turns a missing or null top-level field into a NullPointerException,
                // since the field is declared non-optional above.
                val bnplPayWithOtp = responseReader.readObject<BnplPayWithOtp>(RESPONSE_FIELDS[0]) { reader ->
                    BnplPayWithOtp(reader)
                }!!
                return Data(bnplPayWithOtp)
            }
        }

    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keeps customer and bnplName as their own objects here, while the marshaller below
        // converts them, so the two views differ in value types for those two keys.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = this@BnplPayWithOtpMutation.merchantKey
            result["accountKey"] = this@BnplPayWithOtpMutation.accountKey
            result["customer"] = this@BnplPayWithOtpMutation.customer
            result["bnplName"] = this@BnplPayWithOtpMutation.bnplName
            result["txnRefNo"] = this@BnplPayWithOtpMutation.txnRefNo
            result["otp"] = this@BnplPayWithOtpMutation.otp
            result["base64Request"] = this@BnplPayWithOtpMutation.base64Request
            result["checksum"] = this@BnplPayWithOtpMutation.checksum
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("merchantKey", this@BnplPayWithOtpMutation.merchantKey)
                writer.writeString("accountKey", this@BnplPayWithOtpMutation.accountKey)
                // Customer is written as a nested input object through its own marshaller, not as
                // a string.
                writer.writeObject("customer", this@BnplPayWithOtpMutation.customer.marshaller())
                // The BNPL enum is sent as its rawValue string, which is the form the query's
                // BNPL! variable type receives.
                writer.writeString("bnplName", this@BnplPayWithOtpMutation.bnplName.rawValue)
                writer.writeString("txnRefNo", this@BnplPayWithOtpMutation.txnRefNo)
                writer.writeString("otp", this@BnplPayWithOtpMutation.otp)
                writer.writeString("base64Request", this@BnplPayWithOtpMutation.base64Request)
                writer.writeString("checksum", this@BnplPayWithOtpMutation.checksum)
            }
        }
    }

    /**
     * Compares all eight inputs, so two mutations are equal only when every variable that would be
     * sent is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BnplPayWithOtpMutation) return false

        if (!this.merchantKey.equals(other.merchantKey)) return false
        if (!this.accountKey.equals(other.accountKey)) return false
        if (!this.customer.equals(other.customer)) return false
        if (!this.bnplName.equals(other.bnplName)) return false
        if (!this.txnRefNo.equals(other.txnRefNo)) return false
        if (!this.otp.equals(other.otp)) return false
        if (!this.base64Request.equals(other.base64Request)) return false
        if (!this.checksum.equals(other.checksum)) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the eight inputs in declaration order. None of them is
     * nullable, so no null fallback is needed.
     */
    override fun hashCode(): Int {
        var result = merchantKey.hashCode()
        result = 31 * result + accountKey.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + bnplName.hashCode()
        result = 31 * result + txnRefNo.hashCode()
        result = 31 * result + otp.hashCode()
        result = 31 * result + base64Request.hashCode()
        result = 31 * result + checksum.hashCode()
        return result
    }

    override fun toString(): String {
        return "BnplPayWithOtpMutation(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer${bnplName}${txnRefNo}${otp}, base64Request=$base64Request, checksum=$checksum)"
    }

    /**
     * PaymentResult type of the BNPL OTP payment
     */
    class PaymentResult (
        val __typename: String,
        val status: Int?,
        val statusName: String?,
        val orderId: String?,
        val amount: Double?,
        val transactionId: String?,
        val subStatus: Int?,
        val subStatusName: String?,
        val paymentMode: String?,
        val currency: String?
    ) {
        /**
         * Writes all ten fields in RESPONSE_FIELDS order, and the invoke below reads them in that
         * same order, so a PaymentResult can be written out and read back with the same values.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { responseWriter ->
                val responseFields = RESPONSE_FIELDS
                responseWriter.writeString(responseFields[0], this.__typename)
                responseWriter.writeInt(responseFields[1], this.status)
                responseWriter.writeString(responseFields[2], this.statusName)
                responseWriter.writeString(responseFields[3], this.orderId)
                responseWriter.writeDouble(responseFields[4], this.amount)
                responseWriter.writeString(responseFields[5], this.transactionId)
                responseWriter.writeInt(responseFields[6], this.subStatus)
                responseWriter.writeString(responseFields[7], this.subStatusName)
                responseWriter.writeString(responseFields[8], this.paymentMode)
                responseWriter.writeString(responseFields[9], this.currency)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentResult) return false

            if (!this.__typename.equals(other.__typename)) return false
            // Nullable fields use ==/!=, so two nulls count as equal and a null never equals a
            // value.
            if (this.status != other.status) return false
            if (this.statusName != other.statusName) return false
            if (this.orderId != other.orderId) return false
            if (this.amount != other.amount) return false
            if (this.transactionId != other.transactionId) return false
            if (this.subStatus != other.subStatus) return false
            if (this.subStatusName != other.subStatusName) return false
            if (this.paymentMode != other.paymentMode) return false
            if (this.currency != other.currency) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // A non-null Int adds its own value, since an Int's hash is that value. For example,
            // status 2 with every later field null gives 31^9 times the hash of __typename, plus 2
            // times 31^8, which may wrap on overflow.
            result = 31 * result + (status ?: 0)
            result = 31 * result + (statusName?.hashCode() ?: 0)
            result = 31 * result + (orderId?.hashCode() ?: 0)
            // Double.hashCode derives the hash from the bit pattern, so 0.0 and -0.0 give
            // different hashes, and equals above also treats them as unequal.
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (transactionId?.hashCode() ?: 0)
            result = 31 * result + (subStatus ?: 0)
            result = 31 * result + (subStatusName?.hashCode() ?: 0)
            result = 31 * result + (paymentMode?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PaymentResult(__typename=$__typename, status=$status, statusName=$statusName, orderId=$orderId, amount=$amount, transactionId=$transactionId, subStatus=$subStatus, subStatusName=$subStatusName, paymentMode=$paymentMode, currency=$currency)"
        }

        companion object {
            /**
             * Every field except __typename is marked optional, so the server may return null for
             * any part of the payment details.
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
                ResponseField.forString("currency", "currency", null, true, null)
            )

            /**
             * Reads each field by its index in RESPONSE_FIELDS; only __typename is forced
             * non-null, and the rest pass through as possibly null.
             */
            operator fun invoke(responseReader: ResponseReader): PaymentResult {
                val responseFields = RESPONSE_FIELDS
                val __typename = responseReader.readString(responseFields[0])!!
                val status = responseReader.readInt(responseFields[1])
                val statusName = responseReader.readString(responseFields[2])
                val orderId = responseReader.readString(responseFields[3])
                val amount = responseReader.readDouble(responseFields[4])
                val transactionId = responseReader.readString(responseFields[5])
                val subStatus = responseReader.readInt(responseFields[6])
                val subStatusName = responseReader.readString(responseFields[7])
                val paymentMode = responseReader.readString(responseFields[8])
                val currency = responseReader.readString(responseFields[9])

                return PaymentResult(__typename, status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency)
            }

        }

    }

    /**
     * Built once per class load and shared by every instance; the instance methods return these
     * constants instead of building new ones.
     */
    companion object {

        /**
         * The query document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation bnplPayWithOtp(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$otp: String!, \$base64Request: String!, \$checksum: String!) {\n" +
                "  bnplPayWithOtp(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, txnRefNo: \$txnRefNo, otp: \$otp) {\n" +
                "    __typename\n" +
                "    paymentResult {\n" +
                "      __typename\n" +
                "      status\n" +
                "      statusName\n" +
                "      orderId\n" +
                "      amount\n" +
                "      transactionId\n" +
                "      subStatus\n" +
                "      subStatusName\n" +
                "      paymentMode\n" +
                "      currency\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * The operation ID.
         */
        const val OPERATION_ID: String = ""

        /**
         * The operation name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // A single shared object, so name() on every instance returns the same OperationName.
            override fun name(): String {
                return ""
            }
        }
    }
}
