/*
 * Defines a GraphQL mutation that sends one `userGuid` variable and reads back an
 * `unblockAndFollow` object with a type name, a connection status and a message. Requests are
 * built by `OperationRequestBodyComposer` from this operation's variables, id and minified
 * document. Every `parse` overload ends in `SimpleOperationResponseParser`, which reads the
 * response through `Data.invoke` and then `UnblockAndFollow.invoke`. Each `RESPONSE_FIELDS` array
 * is read and written by index, so its order must match the marshallers and readers that use it.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import o.ApolloResponse
import lib.Buffer
import lib.BufferedSource
import lib.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import o.OperationName
import lib.OperationRequestBodyComposer
import lib.QueryDocumentMinifier
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import lib.ResponseReader
import o.ScalarTypeAdapters
import lib.SimpleOperationResponseParser
import okio.ByteString

data class UnblockAndFollowMutation(val userGuid: String) : Mutation<UnblockAndFollowMutation.Data, UnblockAndFollowMutation.Data, Operation.Variables> {
    
    /**
     * Built once per instance and marked transient, so it is not part of Java serialization; data
     * class equality uses only `userGuid`.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the `$userGuid` name in `QUERY_DOCUMENT`, or the server cannot bind
        // the argument.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["userGuid"] = this@UnblockAndFollowMutation.userGuid
        }
        
        // Writes the same value as `valueMap`, typed as a string to match the `String!`
        // declaration.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeString("userGuid", this@UnblockAndFollowMutation.userGuid)
        }
    }
    
    override fun operationId(): String = OPERATION_ID
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    /**
     * `Data` is both the raw and the wrapped type here, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    
    override fun variables(): Operation.Variables = variables
    
    override fun name(): OperationName = OPERATION_NAME
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }
    
    /**
     * The overloads chain: a `ByteString` is copied into a `Buffer`, and every path ends in the
     * two-argument source parser with `ScalarTypeAdapters.DEFAULT` when no adapters are given.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): ApolloResponse<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }
    
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }
    
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }
    
    /**
     * Same as calling the three-argument overload with `autoPersistQueries` false and
     * `withQueryDocument` true, so the full document is sent.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }
    
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }
    
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    
    data class Data(val unblockAndFollow: UnblockAndFollow) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], unblockAndFollow.marshaller())
            }
        }
        
        companion object {
            /**
             * The argument map tells the reader that `userGuid` comes from the operation variable
             * of that name; `false` marks the field non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
                    "unblockAndFollow",
                    "unblockAndFollow",
                    mapOf("userGuid" to mapOf("kind" to "Variable", "variableName" to "userGuid")),
                    false,
                    null
            ))
            
            /**
             * The `!!` throws `NullPointerException` if the object is missing or null in the
             * response, rather than building a `Data` with no result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<UnblockAndFollow>(RESPONSE_FIELDS[0]) { reader ->
                    UnblockAndFollow.invoke(reader)
                }!!)
            }
            
            /**
             * Wraps `invoke` so callers can pass the mapping as a `ResponseFieldMapper`.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return invoke(responseReader)
                }
            }
            
        }
    }
    
    /**
     * `__typename` defaults to "ActionResponse" only when built directly; `invoke` always takes
     * the value from the response.
     */
    data class UnblockAndFollow(val __typename: String = "ActionResponse", val status: MyConnectionStatus, val responseMessage: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // `rawValue` writes the enum back as the same string form that `safeValueOf` reads
                // in `invoke`.
                writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], responseMessage)
            }
        }
        
        companion object {
            /**
             * Index 0 is `__typename`, 1 is `status` and 2 is `responseMessage`; both `marshaller`
             * and `invoke` rely on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forString("responseMessage", "responseMessage", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): UnblockAndFollow {
                // All three reads are forced with `!!`, so a null in any field throws instead of
                // producing a partial object.
                return UnblockAndFollow(reader.readString(RESPONSE_FIELDS[0])!!, MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!), reader.readString(RESPONSE_FIELDS[2])!!)
            }
            
            fun Mapper(): ResponseFieldMapper<UnblockAndFollow> = object : ResponseFieldMapper<UnblockAndFollow> {
                override fun map(responseReader: ResponseReader): UnblockAndFollow {
                    return invoke(responseReader)
                }
            }
            
        }
    }
    
    companion object {
        /**
         * Returned by `operationId()` and so available to the request composer along with the
         * document.
         */
        const val OPERATION_ID: String = "e838933bd7c482d9cfeeb324e3d205053a4c7e558113318d9dad6c0433603e89"
        
        /**
         * `${"$"}` puts a literal dollar sign into the string so `$userGuid` is not read as a
         * Kotlin template; minifying runs once, when the companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UnblockAndFollowMutation(${"$"}userGuid: String!) {\n"
                .plus("  unblockAndFollow(userGuid: ${"$"}userGuid) {\n")
                .plus("    __typename\n")
                .plus("    status\n")
                .plus("    responseMessage\n")
                .plus("  }\n")
                .plus("}")
        )
        
        /**
         * Returns the same name that the document declares after `mutation`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UnblockAndFollowMutation"
        }
        
    }
    
}
