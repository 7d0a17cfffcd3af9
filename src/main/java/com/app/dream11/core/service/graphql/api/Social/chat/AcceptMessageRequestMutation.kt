/*
 * Describes a GraphQL mutation that sends a channel URL and a guid and gets back a nullable
 * Boolean from acceptMessageRequestV2. The class supplies the query document, the operation name
 * and the variables, which it exposes both as a map and through a marshaller that writes them in
 * the same order. Parsing goes through ResponseParser and ends in Data.invoke, which reads the
 * single Boolean described by RESPONSE_FIELDS. Every parse overload funnels into the one taking a
 * source and adapters. Equality, hashing, copy and the component functions cover the two
 * constructor values, as a data class would.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import o.ApolloResponse
import o.OperationName
import o.ScalarTypeAdapters
import vendor.RequestBodyComposer
import vendor.ResponseSource
import vendor.ResponseParser
import vendor.Maps
import vendor.SourceBuffer
import vendor.DocumentMinifier
import vendor.FieldWriter
import vendor.FieldMarshaller
import vendor.Tuples
import vendor.GraphqlOperation
import vendor.FieldMapper
import vendor.FieldReader
import vendor.InputMarshaller
import vendor.InputWriter
import okio.ByteString
import java.io.IOException

class AcceptMessageRequestMutation(val channelUrl:String, val guid:String):Mutation<AcceptMessageRequestMutation.Data, AcceptMessageRequestMutation.Data, GraphqlOperation.Variables> {
    /**
     * Transient, so Java serialization skips this anonymous object; it reads channelUrl and guid
     * from the enclosing instance on every call, so it never holds its own copy.
     */
    @Transient
    private val variables: GraphqlOperation.Variables = object: GraphqlOperation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map always lists channelUrl before guid.
            var map = LinkedHashMap<String, Any?>()
            map.put("channelUrl", channelUrl)
            map.put("guid", guid)
            return map
        }

        // The names written here must match $channelUrl and $guid in QUERY_DOCUMENT, or the server
        // gets unbound variables.
        override fun marshaller(): InputMarshaller {
            return object: InputMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputWriter) {
                    writer.writeString("channelUrl", channelUrl)
                    writer.writeString("guid", guid)
                }
            }
        }

    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * Same mapping as Data.Mapper(): both delegate to Data.invoke.
     */
    override fun responseFieldMapper(): FieldMapper<Data> {
        return object: FieldMapper<Data> {
            override fun map(responseReader: FieldReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * Hands this operation and the adapters to ResponseParser; the other three parse overloads all
     * end up calling this one.
     */
    @Throws(IOException::class)
    override fun parse(source: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<AcceptMessageRequestMutation.Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<AcceptMessageRequestMutation.Data> {
        // Wraps the raw bytes in a SourceBuffer to get the ResponseSource the main overload needs.
        return parse(SourceBuffer().parse(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: ResponseSource): ApolloResponse<AcceptMessageRequestMutation.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<AcceptMessageRequestMutation.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The default body uses greedy = false and enableCaching = true, the positional arguments
        // of the three-argument overload below.
        return RequestBodyComposer.composeBody(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.composeBody(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(greedy: Boolean, enableCaching: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestBodyComposer.composeBody(this, greedy, enableCaching, scalarTypeAdapters)
    }

    operator fun component1(): String {
        return channelUrl
    }

    operator fun component2(): String {
        return guid
    }

    /**
     * Each argument defaults to the current value, so copy(guid = "x") keeps channelUrl and
     * replaces only guid.
     */
    fun copy(channelUrl: String = this.channelUrl, guid: String = this.guid): AcceptMessageRequestMutation {
        return AcceptMessageRequestMutation(channelUrl,guid)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AcceptMessageRequestMutation) {
            return false
        }
        if (channelUrl != other.channelUrl) {
            return false
        }
        if (guid != other.guid) {
            return false
        }
        return true
    }

    /**
     * Uses 31 * hash(channelUrl) + hash(guid), the same two fields equals compares, so equal
     * objects hash equally.
     */
    override fun hashCode(): Int {
        var result = channelUrl.hashCode()
        result = 31*result + guid.hashCode()
        return result
    }

    override fun operationId() = OPERATION_ID

    override fun toString(): String {
        return "AcceptMessageRequestMutation(channelUrl=$channelUrl, guid=$guid)"
    }

    /**
     * Data is both the raw and the wrapped type, so the data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data (
        val acceptMessageRequestV2: Boolean?
    ): GraphqlOperation.Data {
        override fun marshaller(): FieldMarshaller {
            return object: FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeBoolean(Data.RESPONSE_FIELDS.get(0), acceptMessageRequestV2)
                }
            }
        }

        companion object {
            /**
             * One Boolean field whose arguments bind the server argument channelUrl to variable
             * channelUrl and userGuid to variable guid; the true flag marks it optional, matching
             * the nullable property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forBoolean("acceptMessageRequestV2", "acceptMessageRequestV2", Maps.map(Tuples.pair("channelUrl", Maps.map(Tuples.pair("kind", "Variable"), Tuples.pair("variableName", "channelUrl"))), Tuples.pair("userGuid", Maps.map(Tuples.pair("kind", "Variable"), Tuples.pair("variableName",
                    "guid")))), true, null))
            operator fun invoke(reader: FieldReader): Data {
                // Reads index 0, the only entry; a missing or null value leaves
                // acceptMessageRequestV2 null.
                return Data(reader.readBoolean(Data.RESPONSE_FIELDS.get(0)))
            }

            fun Mapper(): FieldMapper<Data> {
                return object: FieldMapper<Data> {
                    override fun map(responseReader: FieldReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "3b9b6893592d5553ef87d34c0f0960dbfe178e084570a2f789675518198f8638"
        /**
         * ${'$'} puts a literal dollar sign in the Kotlin string; the text is minified once, when
         * the companion initializes, and the server argument userGuid is fed from $guid.
         */
        private val QUERY_DOCUMENT: String = DocumentMinifier.createDocument("mutation AcceptMessageRequest(${'$'}channelUrl:String!, ${'$'}guid:String!) {\n" +
                "  acceptMessageRequestV2(channelUrl: ${'$'}channelUrl, userGuid: ${'$'}guid)\n" +
                "}")
        private val OPERATION_NAME: OperationName = object: OperationName {
            override fun name() = "AcceptMessageRequest"
        }

        /**
         * Public getters for the private companion values.
         */
        fun getQUERY_DOCUMENT() = QUERY_DOCUMENT

        fun getOPERATION_NAME() = OPERATION_NAME

    }
}
