/*
 * Sends the declineAndBlockV2 GraphQL mutation for one channel URL and one user guid, and reads
 * back a type name, a message and a connection status. A caller builds the mutation from the two
 * strings. The request body is then composed from QUERY_DOCUMENT, OPERATION_ID and the variables
 * object. Every parse overload ends in ResponseParser.parse, which goes through Data.Mapper, and
 * Data in turn builds DeclineAndBlockV2 from the nested object. The marshaller methods walk the
 * same path in reverse and index the same RESPONSE_FIELDS arrays, so the field order in those
 * arrays must stay in step with both directions.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import o.ApolloResponse
import o.ByteStringSourceFactory
import o.DocumentText
import o.InputFieldMarshaller
import o.Operation
import o.OperationName
import o.OperationRequestBody
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import o.ResponseReader
import o.ResponseSource
import o.ScalarTypeAdapters
import okio.ByteString
import kotlin.jvm.Transient

data class DeclineAndBlockRequestMutation(
    val channelUrl: String,
    val guid: String
) : Mutation<DeclineAndBlockRequestMutation.Data, DeclineAndBlockRequestMutation.Data, Operation.Variables>{

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns its input unchanged, because the raw and the wrapped data types are both Data.
     */
    override fun wrapData(data: DeclineAndBlockRequestMutation.Data?): DeclineAndBlockRequestMutation.Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<DeclineAndBlockRequestMutation.Data> = Data.Mapper()

    /**
     * The object reads channelUrl and guid from the enclosing instance, so valueMap and marshaller
     * always reflect the constructor values. Because this property is outside the primary
     * constructor, the data class leaves it out of equals, hashCode and copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys are the variable names declared in the document ($channelUrl, $guid), not the
        // server argument names. The argument userGuid is bound to the variable guid in Data's
        // RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any> = mapOf(
            "channelUrl" to channelUrl,
            "guid" to guid 
        )

        // Both values are written as plain strings, matching the String! declarations in the
        // document and the non-null Kotlin parameters.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->  
            writer.writeString("channelUrl", channelUrl)
            writer.writeString("guid", guid)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(responseSource: ResponseSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        ResponseParser.parse(responseSource, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a ResponseSource and delegates, so byte input and stream input share one
     * parse path. The two-argument overloads below supply ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(ByteStringSourceFactory().create(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(responseSource: ResponseSource): ApolloResponse<Data> =
        parse(responseSource, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): ApolloResponse<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads pass false for autoPersistQueries and true for withQueryDocument. Use
     * the three-argument overload to choose other values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBody.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBody.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBody.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * declineAndBlockV2 is nullable because its response field is declared with true in the
     * nullable position. When it is null, writeObject receives a null marshaller.
     */
    data class Data(val declineAndBlockV2: DeclineAndBlockV2?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller  = 
            ResponseFieldMarshaller {
                it.writeObject(RESPONSE_FIELDS[0], declineAndBlockV2?.marshaller())
            }

        companion object {
            operator fun invoke(reader: ResponseReader ): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]){ reader -> DeclineAndBlockV2(reader) }
                )
            }

            /**
             * The arguments map binds the server argument channelUrl to the variable channelUrl,
             * and userGuid to the variable guid.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "declineAndBlockV2",
                    "declineAndBlockV2",
                    mapOf("channelUrl" to mapOf("kind" to "Variable", "variableName" to "channelUrl"), "userGuid" to mapOf("kind" to "Variable", "variableName" to "guid")),
                    true,
                    null
                )
            );

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->  
                Data.invoke(responseReader)
            }
        } 
    }

    /**
     * The "GeneralResponse" default applies only when the class is built directly. invoke always
     * passes the __typename read from the response.
     */
    data class DeclineAndBlockV2(
        val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    ) {

        fun marshaller(): ResponseFieldMarshaller  = 
            ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], message)
                // Writes the enum's rawValue, the same string form that invoke hands to
                // safeValueOf when reading.
                it.writeString(RESPONSE_FIELDS[2], status.rawValue)
            }

        companion object {
            operator fun invoke(reader: ResponseReader ): DeclineAndBlockV2 {
                // Each !! throws a NullPointerException if the response lacks the field, even
                // though all three fields are declared non-optional in RESPONSE_FIELDS.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val message = reader.readString(RESPONSE_FIELDS[1])!!
                val status = MyConnectionStatus.Companion.safeValueOf(
                    reader.readString(RESPONSE_FIELDS[2])!!
                )

                return DeclineAndBlockV2(
                    __typename,
                    message,
                    status
                )
            }

            /**
             * Indexes 0 to 2 are shared by invoke and marshaller, so reordering this array changes
             * both reading and writing.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            );

            fun Mapper(): ResponseFieldMapper<DeclineAndBlockV2> = ResponseFieldMapper { responseReader ->  
                DeclineAndBlockV2.invoke(responseReader)
            }
        } 
    }

    companion object {

        /**
         * The operation name.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
           // This name matches the operation name inside QUERY_DOCUMENT, and the two must change
           // together.
           override fun name() = "DeclineAndBlockRequest"
        }

        /**
         * The GraphQL document of this mutation, passed through [DocumentText.format]:
         *
         * mutation DeclineAndBlockRequest($channelUrl:String!, $guid:String!) {
         *   declineAndBlockV2(channelUrl: $channelUrl, userGuid: $guid) {
         *     __typename
         *     message
         *     status
         *   }
         * }
         */
        val QUERY_DOCUMENT: String = DocumentText.format("mutation DeclineAndBlockRequest(\$channelUrl:String!, \$guid:String!) {\n  declineAndBlockV2(channelUrl: \$channelUrl, userGuid: \$guid) {\n    __typename\n    message\n    status\n  }\n}");

        /**
         * The query ID used for persisted queries.
         */
        const val OPERATION_ID: String = "066d931a1659efab6fa0173d694490974a070072758b355a1bc25f43df52efd6"
    }

}
