/*
 * Describes the DeleteCard GraphQL mutation for Apollo. The six constructor strings become the
 * operation variables, and RequestComposer turns the operation into a request body. Every parse
 * overload ends in ResponseParser, which builds a Data holding a DeleteCard with its __typename
 * and message. Reading and writing share each class's RESPONSE_FIELDS array, so both use one field
 * order. The companion's init must run setupTables before unpack is used, and unpack works on the
 * shared CipherState counters under CipherState.lock.
 */
package com.alralin.graphql.api

import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import kotlin.jvm.internal.Intrinsics
import okio.ByteString
import o.ApolloResponse
import runtime.BufferSourceFactory
import runtime.CipherState
import runtime.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import runtime.RequestComposer
import runtime.ResponseFieldMapper
import runtime.ResponseFieldMarshaller
import runtime.ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import runtime.ResponseSource
import o.ScalarTypeAdapters
import runtime.StringDecoder
import java.io.IOException

data class DeleteCardMutation (val merchantKey: String, val accountKey: String, val customerId: String,
        val token: String, val base64Request: String, val checksum: String) : Mutation<DeleteCardMutation.Data,
        DeleteCardMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed by the variable names used in the query document.
        // For example, the token property goes under token, which the deleteCard field then passes
        // on as cardToken.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["token"] = token
            result["base64Request"] = base64Request
            result["checksum"] = checksum
            return result
        }

        // Writes the same six variables in the same order as valueMap, so both lists must be
        // changed together when a variable is added or renamed.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("merchantKey", merchantKey)
            it.writeString("accountKey", accountKey)
            it.writeString("customerId", customerId)
            it.writeString("token", token)
            it.writeString("base64Request", base64Request)
            it.writeString("checksum", checksum)
        }
    }

    /**
     * Returns the parsed data unchanged, because the data type and the wrapped type are both Data.
     */
    override fun wrapData(data: DeleteCardMutation.Data?): DeleteCardMutation.Data? = data

    override fun queryDocument(): String = DeleteCardMutation.QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = DeleteCardMutation.Companion.OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * This overload and the no-argument one below both call RequestComposer with
     * autoPersistQueries false and withQueryDocument true, so the full query text goes into the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Lets Apollo build a Data straight from a ResponseReader through Data's companion invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Rejects a null source before handing it to ResponseParser. The parameter name reported in
     * the error comes from unpack.
     */
    @Throws(IOException::class)
    override fun parse(request: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        Intrinsics.checkNotNullParameter(request,
                unpack(null, View.resolveSizeAndState(0, 0, 0) + 127, null, byteArrayOf()).intern())
        return ResponseParser.parse(request, this, scalarTypeAdapters)
    }

    /**
     * Wraps the bytes in a buffer source and reuses the ResponseSource overload, so the byte paths
     * also end in ResponseParser.parse.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(BufferSourceFactory().write(byteString), scalarTypeAdapters)

    /**
     * Runs the same null check as above, then defaults the scalar adapters to
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(request: ResponseSource): ApolloResponse<Data> {
        Intrinsics.checkNotNullParameter(request,
                unpack(null, (ViewConfiguration.getEdgeSlop() shr 16) + 127, null, byteArrayOf()).intern())
        return parse(request, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Result object of the deleteCard field. Both of its fields are declared non-null in
     * RESPONSE_FIELDS.
     */
    data class DeleteCard(val __typename: String, val message: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], message)
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is message. The marshaller and invoke both use
             * these indexes, so the order must not change.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null))

            /**
             * Asserts both strings with !!, so a response missing either field throws a
             * NullPointerException instead of building a partial DeleteCard.
             */
            operator fun invoke(reader: ResponseReader): DeleteCard {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!
                return DeleteCard(__typename, message)
            }
        }
    }

    data class Data(val deleteCard: DeleteCard) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(RESPONSE_FIELDS[0], deleteCard.marshaller())
        }

        companion object {
            /**
             * Declares the deleteCard field and its arguments. Each argument is bound to the
             * variable of the same name, except cardToken, which takes the token variable; version
             * is a fixed value rather than a variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("deleteCard", "deleteCard", mapOf(
                            "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                            "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                            "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
                            "cardToken" to mapOf("kind" to "Variable", "variableName" to "token"),
                            "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                            "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                            "version" to ""), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // Hands nested reading to DeleteCard.invoke. The !! turns a null deleteCard object
                // into a NullPointerException.
                val deleteCard = reader.readObject<DeleteCard>(RESPONSE_FIELDS[0]) { reader ->
                    DeleteCard.invoke(reader)
                }!!
                return Data(deleteCard)
            }
        }
    }

    companion object {
        private val QUERY_DOCUMENT: String

        const val OPERATION_ID = ""

        private val OPERATION_NAME: OperationName
        /**
         * These four fields are the state unpack reads, and they keep these defaults until
         * setupTables runs in init.
         */
        private var table: CharArray = CharArray(0)
        private var shift: Int = 0
        private var useBytes: Boolean = false
        private var useChars: Boolean = false

        /**
         * Sets both flags to true. Because unpack tests useBytes first, every later call takes the
         * byte-array branch and needs a non-null arr3.
         */
        private fun setupTables() {
            useChars = true
            useBytes = true
            shift = 282
            table = CharArray(0)
        }

        // Rebuilds a string by reading the given array backwards through the lookup table.
        private fun unpack(arr1: IntArray?, magic: Int, arr2: CharArray?, arr3: ByteArray?): String {
            // The lock is needed because the loop counter and length live in shared CipherState
            // fields, not locals. Without it, two concurrent calls could overwrite each other's
            // index.
            synchronized(CipherState.lock) {
                val currentTable = table
                val currentShift = shift
                if (useBytes) {
                    CipherState.length = arr3!!.size
                    val result = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        // For a three-element array, result[0] comes from arr3[2] and result[2]
                        // from arr3[0]. Each element plus magic indexes the table, and shift is
                        // subtracted from the char found there.
                        result[CipherState.index] =
                                currentTable[arr3[CipherState.length - 1 - CipherState.index] + magic] - currentShift
                        CipherState.index++
                    }
                    return String(result)
                }
                // Reached only when useBytes is false; it indexes the table with each char's code
                // minus magic.
                if (useChars) {
                    CipherState.length = arr2!!.size
                    val result = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        result[CipherState.index] =
                                currentTable[arr2[CipherState.length - 1 - CipherState.index].toInt() - magic] - currentShift
                        CipherState.index++
                    }
                    return String(result)
                }
                // Fallback when neither flag is set; it indexes the table with each int minus
                // magic.
                CipherState.length = arr1!!.size
                val result = CharArray(CipherState.length)
                CipherState.index = 0
                while (CipherState.index < CipherState.length) {
                    result[CipherState.index] =
                            currentTable[arr1[CipherState.length - 1 - CipherState.index] - magic] - currentShift
                    CipherState.index++
                }
                return String(result)
            }
        }

        /**
         * setupTables runs first so the table and flags are ready before unpack is called. The
         * query text goes through StringDecoder.decode before it is stored.
         */
        init {
            setupTables()
            QUERY_DOCUMENT = StringDecoder.decode("mutation DeleteCard(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) {\n  deleteCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, cardToken: \$token, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n    __typename\n    message\n  }\n}")
            // Gives Apollo the fixed operation name DeleteCard through name().
            OPERATION_NAME = object : OperationName {
                override fun name(): String = "DeleteCard"
            }
        }
    }
}
