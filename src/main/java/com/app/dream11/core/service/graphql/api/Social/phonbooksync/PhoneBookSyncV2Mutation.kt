/*
 * Defines a GraphQL mutation that sends one phone-book string as the variable phoneBook and reads
 * back a single string field, phoneBookSyncV2. The mutation supplies its variables, query document
 * and name, and builds its request body through RequestComposer. Responses go through
 * ResponseParser, which uses the mapper from responseFieldMapper to build Data from the
 * RESPONSE_FIELDS list. Data's marshaller writes that same field back out, so reading and writing
 * use the same index into that array.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.abandonAudioFocusRequest
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString
import runtime.BufferedSourceFactory
import runtime.QueryDocuments
import runtime.RequestComposer
import runtime.ResponseParser

data class PhoneBookSyncV2Mutation(
    val phoneBook: String
) : Mutation<PhoneBookSyncV2Mutation.Data, PhoneBookSyncV2Mutation.Data, onStateChanged.valueOf> {
    /**
     * Excluded from Java serialization; the object reads phoneBook from the outer instance each
     * time valueMap or marshaller runs, so both reflect the constructor argument.
     */
    @Transient
    private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
        // The key must match the $phoneBook variable declared in QUERY_DOCUMENT, or the server
        // sees an unbound variable.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["phoneBook"] = phoneBook
            return result
        }

        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` {
            return `ComponentActivity$NonConfigurationInstances` {
                it.Instrument("phoneBook", phoneBook)
            }
        }
    }

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): onStateChanged.valueOf = variables

    override fun responseFieldMapper(): remove<Data> = Data.Mapper()

    /**
     * All four parse overloads end up here. ByteString input is first wrapped by
     * BufferedSourceFactory, and overloads without adapters pass the DEFAULT adapters.
     */
    override fun parse(source: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters) }

    override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> {
        return parse(BufferedSourceFactory().create(byteString), scalarTypeAdapters) }

    override fun parse(source: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
        return parse(source, `ComponentActivity$5`.DEFAULT)
    }

    override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> {
        return parse(byteString, `ComponentActivity$5`.DEFAULT) }

    /**
     * The two shorter overloads fix withDataCompression to false and autoPersistQueries to true;
     * only the three-argument form lets the caller choose both.
     */
    override fun composeRequestBody(): ByteString {
        return RequestComposer.compose(this, false, true, `ComponentActivity$5`.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString {
        return RequestComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        withDataCompression: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: `ComponentActivity$5`
    ): ByteString {
        return RequestComposer.compose(this, withDataCompression, autoPersistQueries, scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): `ComponentActivity$4` = OPERATION_NAME

    data class Data(
        val phoneBookSyncV2: String
    ) : onStateChanged.values {
        override fun marshaller(): isEnabled {
             return isEnabled {
                    it.InstrumentAction(RESPONSE_FIELDS[0], phoneBookSyncV2)
             }
        }

        companion object {
            /**
             * The field is declared non-nullable (false) and takes its argument from the phoneBook
             * variable, matching phoneBookSyncV2(phoneBook: $phoneBook) in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("phoneBookSyncV2", "phoneBookSyncV2", mapOf<String, Any>(
                "phoneBook" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "phoneBook"
                ))
                , false, null)
            )

            fun invoke(reader: removeCancellable): Data {
                // The !! throws NullPointerException when the reader yields null, so a response
                // without phoneBookSyncV2 fails parsing instead of producing Data.
                val phoneBookSyncV2 = reader.`$values`(RESPONSE_FIELDS[0])!!


                return    Data(phoneBookSyncV2)

            }

            fun Mapper(): remove<Data> {
                return remove<Data> {
                    return@remove Companion.invoke(it)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * queryDocument returns whatever QueryDocuments.normalize produces from this text, not the
         * literal with its newline and indentation.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.normalize(
            "mutation PhoneBookSyncV2(\$phoneBook: String!) {\n  phoneBookSyncV2(phoneBook: \$phoneBook)\n}")

        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name(): String {
                return "PhoneBookSyncV2"
            }
        }
    }
}
