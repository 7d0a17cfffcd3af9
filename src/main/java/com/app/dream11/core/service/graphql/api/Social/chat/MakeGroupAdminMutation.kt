/*
 * Defines a GraphQL mutation that calls addAdminInGroup for one chat channel URL and a list of
 * user IDs, together with the models for its response. The constructor values feed the variables
 * object, which supplies them both as a name map and as typed writes for the request body. Every
 * composeRequestBody and parse overload funnels into a single helper call, filling in DEFAULT
 * scalar adapters where none are given. Responses are read from Data.invoke down to
 * AddAdminInGroup.invoke, each reading its fields by position in its own RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.hasEnabledCallbacks
import o.initializeReflectiveFields
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

/**
 * The parameters match the document's types: channelUrl is String! and users is [ID]!, a required
 * list whose elements may be null, hence List<String?>. Data-class equality covers only these two
 * constructor properties, not the variables field declared in the body.
 */
data class MakeGroupAdminMutation(val channelUrl: String, val users: List<String?>) :
    Mutation<MakeGroupAdminMutation.Data, MakeGroupAdminMutation.Data, onStateChanged.valueOf> {
    /**
     * The data and wrapped-data types are both Data, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables(): onStateChanged.valueOf = variables

    override fun name(): `ComponentActivity$4` = OPERATION_NAME

    /**
     * Builds the same mapper as Data.Mapper(): each read is delegated to Data.invoke.
     */
    override fun responseFieldMapper(): remove<Data> {
        return object : remove<Data> {
            override fun map(responseReader: removeCancellable): Data = Data.invoke(responseReader)
        }
    }

    override fun parse(
        request: abandonAudioFocusRequest,
        scalarTypeAdapters: `ComponentActivity$5`
    ): `ComponentActivity$2$2`<Data> = addCancellableCallback.`$values`(request, this, scalarTypeAdapters)

    /**
     * Turns the raw bytes into a request with the getStreamMinVolume() helper, then reuses the
     * request overload so both inputs share one parser.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: `ComponentActivity$5`
    ): `ComponentActivity$2$2`<Data> {
        val byteBuffer = getStreamMinVolume()
        return parse(byteBuffer.Instrument(byteString), scalarTypeAdapters)
    }

    /**
     * Uses DEFAULT scalar adapters when the caller supplies none.
     */
    override fun parse(request: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
        return parse(request, `ComponentActivity$5`.DEFAULT)
    }

    override fun parse(string: ByteString): `ComponentActivity$2$2`<Data> {
        return parse(string, `ComponentActivity$5`.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)

    /**
     * Matches the three-argument overload with autoPersistQueries false, withQueryDocument true
     * and DEFAULT adapters, so the full query text is sent.
     */
    override fun composeRequestBody(): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: `ComponentActivity$5`
    ): ByteString =
        OnBackPressedCallback.`$values`(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    override fun operationId(): String = OPERATION_ID

    /**
     * addAdminInGroup is nullable because its ResponseField is declared optional (the true
     * argument).
     */
    data class Data(
        val addAdminInGroup: AddAdminInGroup?
    ) : onStateChanged.values {
        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: hasEnabledCallbacks) {
                    // Writes the nested object's marshaller, or null when the field is absent.
                    writer.Instrument(
                        RESPONSE_FIELDS[0],
                        addAdminInGroup?.marshaller()
                    )
                }
            }
        }

        companion object {
            /**
             * The argument map names operation variables rather than literal values, so channelUrl
             * and users come from the $channelUrl and $users variables.
             */
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forObject(
                    "addAdminInGroup",
                    "addAdminInGroup",
                    mapOf(
                        "channelUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"
                        ),
                        "users" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "users"
                        )

                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the single object field through a nested reader that builds AddAdminInGroup.
             * The result is null when the field is missing, which Data allows.
             */
            fun invoke(reader: removeCancellable): Data {
                return reader.run {
                    val __addAdminInGroup = InstrumentAction<AddAdminInGroup>(RESPONSE_FIELDS[0]) {
                        AddAdminInGroup.invoke(it)
                    }

                    Data(
                        addAdminInGroup = __addAdminInGroup
                    )
                }
            }

            fun Mapper(): remove<Data> {
                return object : remove<Data> {
                    override fun map(responseReader: removeCancellable): Data {
                        return invoke(
                            responseReader
                        )
                    }
                }
            }
        }
    }

    /**
     * The "SuccessResponse" default applies only when this class is built directly; invoke always
     * passes the __typename it read.
     */
    data class AddAdminInGroup(
        val __typename: String = "SuccessResponse",
        val success: Boolean
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * Both fields are declared non-optional (false), and the !! operators throw
             * NullPointerException if either read returns null. Index 0 must stay __typename and
             * index 1 must stay success to match the array.
             */
            fun invoke(reader: removeCancellable): AddAdminInGroup {
                return reader.run {
                    val __typename = `$values`(RESPONSE_FIELDS[0])
                    val success = InstrumentAction(RESPONSE_FIELDS[1])

                    AddAdminInGroup(
                        __typename = __typename!!,
                        success = success!!
                    )
                }
            }

            fun Mapper(): remove<AddAdminInGroup> {
                return object : remove<AddAdminInGroup> {
                    override fun map(responseReader: removeCancellable): AddAdminInGroup {
                        return invoke(
                            responseReader
                        )
                    }
                }
            }
        }

        /**
         * Writes the same two fields in the same order that invoke reads them.
         */
        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: hasEnabledCallbacks) {
                    writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
                    writer.`$values`(RESPONSE_FIELDS[1], success)
                }
            }
        }
    }

    @Transient
    private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf keeps insertion order, so channelUrl always comes before users.
            return mutableMapOf<String, Any?>().apply {
                put("channelUrl", channelUrl)
                put("users", users)
            }
        }

        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` {
            return object : `ComponentActivity$NonConfigurationInstances` {
                override fun marshal(writer: initializeReflectiveFields) {
                    writer.Instrument("channelUrl", channelUrl)
                    // Each element is written as CustomType.ID, including null entries. For
                    // example, users = ["a", "b"] writes a list of two ID items.
                    writer.InstrumentAction("users") { listItemWriter ->
                        users.forEach { users_item ->
                            listItemWriter.writeCustom(
                                CustomType.ID,
                                users_item
                            )
                        }

                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * ${'$'} produces a literal dollar sign so Kotlin does not interpolate the GraphQL
         * variables, and trimMargin strips every line up to its leading '|'.
         */
        val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`(
            """
            |mutation MakeGroupAdminMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
            |  addAdminInGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
            |    __typename
            |    success
            |  }
            |}
        """.trimMargin()
        )

        /**
         * Returns "MakeGroupAdminMutation", the same name the query document gives the operation.
         */
        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name(): String {
                return "MakeGroupAdminMutation"
            }
        }
    }
}
