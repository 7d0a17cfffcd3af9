/*
 * Describes one GraphQL operation, GlRanks, which fetches the glBand object for a given channelUrl
 * and maps the response into the Data, GlBand and GlRank value classes. The query has a single
 * variable, channelUrl, which is exposed both as a map and through a writer for the request body.
 * Parsing runs inward: each parse overload fills in default adapters or wraps raw bytes, and all
 * of them end in the overload that takes a request, which passes this query and the adapters to
 * addCancellableCallback.`$values`. Response reading goes from responseFieldMapper into
 * Data.invoke, then GlBand.invoke, then GlRank.invoke for each list item. Each nested class keeps
 * a RESPONSE_FIELDS array whose positions are shared by its invoke and its marshaller, so reading
 * and writing use the same field order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.RankChange
import java.io.IOException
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
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

data class GlRanksQuery(val channelUrl: String) : Query<GlRanksQuery.Data, GlRanksQuery.Data, onStateChanged.valueOf> {
    @Transient
    private val variables = object : onStateChanged.valueOf() {
        // Builds a new map on each call with the single key channelUrl; that key must match the
        // variableName used in Data's glBand arguments and the $channelUrl parameter in
        // QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            var mapBuilder = mutableMapOf<String, Any?>()
            mapBuilder.put("channelUrl", channelUrl)
            return mapBuilder
        }

        // Writes the same single variable as valueMap, under the same name, so both views of the
        // variables agree; a new marshaller is created on each call.
        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` {
            return `ComponentActivity$NonConfigurationInstances`.invoke { writer ->
                writer.Instrument("channelUrl", channelUrl)
            }
        }
    }

    companion object {
        /**
         * Constant returned by operationId(); it is the same for every channelUrl.
         */
        const val OPERATION_ID: String = "071b976d738f5f2a9274130da779d932c6aa1d153065233d622869569d52a752"
        // Query text is minified once when the class loads
        val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`("query GlRanks(\$channelUrl: String!) {\n  glBand(channelUrl: \$channelUrl) {\n    __typename\n    glRanks {\n      __typename\n      tourId\n      tourName\n      rank\n      rankChange\n      wlsId\n    }\n    glCount\n  }\n}")
        /**
         * A single shared instance whose name() is the literal GlRanks, which matches the
         * operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name(): String {
                return "GlRanks"
            }

        }
    }

    /**
     * Nothing is wrapped: the parsed Data is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): onStateChanged.valueOf {
        return variables
    }

    override fun name(): `ComponentActivity$4` {
        return OPERATION_NAME
    }

    /**
     * Returns a new mapper on each call; it forwards the reader to Data.invoke, the same path that
     * Data.Mapper() takes.
     */
    override fun responseFieldMapper(): remove<Data> {
        return object : remove<Data> {
            override fun map(responseReader: removeCancellable): Data {
                return Data.Companion.invoke(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(request: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> {
        // Every other parse overload ends here; an IOException from reading the response reaches
        // the caller.
        return addCancellableCallback.`$values`(request, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> {
        // Raw bytes are first wrapped by getStreamMinVolume().Instrument into the request type, so
        // byte input and request input share one parsing path.
        return parse(getStreamMinVolume().Instrument(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(request: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
        // Uses `ComponentActivity$5`.DEFAULT when the caller gives no adapters; parse(ByteString)
        // does the same.
        return parse(request, `ComponentActivity$5`.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(string: ByteString): `ComponentActivity$2$2`<Data> {
        return parse(string, `ComponentActivity$5`.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString {
        return OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same as calling the three-argument form with autoPersist false, withTypeName true and the
     * DEFAULT adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.DEFAULT)
    }

    override fun composeRequestBody(autoPersist: Boolean, withTypeName: Boolean, scalarTypeAdapters: `ComponentActivity$5`): ByteString {
        return OnBackPressedCallback.`$values`(this, autoPersist, withTypeName, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Equality and hashCode depend only on channelUrl, so two queries for the same channel compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GlRanksQuery) {
            return false;
        }
        val thatQuery = other
        return channelUrl == thatQuery.channelUrl
    }

    override fun hashCode(): Int {
        return channelUrl.hashCode()
    }

    override fun toString(): String {
        return "GlRanksQuery(channelUrl=${channelUrl})"
    }

    data class Data(val glBand: GlBand?) : onStateChanged.values {

        companion object {
            /**
             * One field, glBand. Its channelUrl argument is a Variable reference that is resolved
             * from the query variable named channelUrl, not a literal value. The true flag marks
             * the field as nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "glBand",
                        "glBand",
                        mapOf<String, Any>("channelUrl" to mapOf<String, Any>("kind" to "Variable", "variableName" to "channelUrl")),
                        true,
                        null
                    )
                )
            fun invoke(responseReader: removeCancellable): Data {
                // Reads the nested object through GlBand.invoke; glBand stays null when the
                // response has no glBand value.
                val glBand = responseReader.InstrumentAction<GlBand>(RESPONSE_FIELDS[0]) { responseReader ->
                    GlBand.Companion.invoke(responseReader)
                }
                return Data(glBand)
            }

            fun Mapper(): remove<Data> {
                return object : remove<Data> {
                    override fun map(responseReader: removeCancellable): Data {
                        return Data.Companion.invoke(responseReader)
                    }
                }
            }
        }

        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: hasEnabledCallbacks) {
                    // A null glBand passes null to the writer instead of a marshaller.
                    writer.Instrument(RESPONSE_FIELDS[0], glBand?.marshaller())
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false;
            }
            val that = other
            return glBand == that.glBand
        }

        override fun hashCode(): Int {
            // A null glBand hashes to 0.
            return if (glBand != null) glBand.hashCode() else 0
        }

        override fun toString(): String {
            return "Data(glBand=${glBand})"
        }
    }

    /**
     * The __typename default applies only when the class is built directly; invoke always passes
     * the value read from the response.
     */
    data class GlBand(
        val __typename: String = "GlBandResponse",
        val glRanks: List<GlRank>?,
        val glCount: Int?,
    ) {
        companion object {
            /**
             * Position matters: 0 is __typename (required), 1 is glRanks and 2 is glCount, and
             * invoke and marshaller both address fields by these indexes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString( "__typename", "__typename", null, false, null),
                ResponseField.forList( "glRanks", "glRanks", null, true, null),
                ResponseField.forInt("glCount", "glCount", null, true, null)
            )
            fun invoke(responseReader: removeCancellable): GlBand {
                // __typename is declared non-optional, so a missing value throws
                // NullPointerException here.
                val `$__typename` = responseReader.`$values`(RESPONSE_FIELDS[0])!!
                // Each list item is read as an object through GlRank.invoke; glRanks is null when
                // the field itself is null.
                val glRanks = responseReader.values<GlRank>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.values { reader ->
                        GlRank.Companion.invoke(reader)
                    }
                }
                // The !! on each list element means a null item throws NullPointerException and
                // the whole GlBand read fails.
                return GlBand(
                    __typename = `$__typename`,
                    glRanks = glRanks?.map { `$glRanks` ->
                        `$glRanks`!!
                    },
                    glCount = responseReader.valueOf(RESPONSE_FIELDS[2])
                )
            }
            fun Mapper() : remove<GlBand> {
                return object : remove<GlBand> {
                    override fun map(responseReader: removeCancellable): GlBand {
                        return GlBand.Companion.invoke(responseReader)
                    }
                }
            }
        }

        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: hasEnabledCallbacks) {
                    writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
                    // The lambda receives the list itself; for a null glRanks the forEach does
                    // nothing, and each rank is written through its own marshaller.
                    writer.Instrument(RESPONSE_FIELDS[1], glRanks, { list, listItemWriter ->
                        list?.forEach { rank ->
                            listItemWriter.Instrument(rank.marshaller())
                        }
                    })
                    writer.InstrumentAction(RESPONSE_FIELDS[2], glCount)
                }

            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GlBand) {
                return false;
            }
            val that = other
            return __typename == that.__typename
                    && glRanks == that.glRanks
                    && glCount == that.glCount
        }

        override fun hashCode(): Int {
            var _hashCode_ = 0
            // Uses a 31-based running hash in which null fields add 0. Example: with __typename
            // hash t, glRanks null and glCount 5, the steps give t, then 31t, then 961t+5. Int
            // overflow wraps.
            _hashCode_ = 31 * _hashCode_ + (__typename.hashCode())
            _hashCode_ = 31 * _hashCode_ + (glRanks?.hashCode() ?: 0)
            _hashCode_ = 31 * _hashCode_ + (glCount?.hashCode() ?: 0)
            return _hashCode_
        }

        override fun toString(): String {
            return "GlBand(${"__typename"}=${__typename}, ${"glRanks"}=${glRanks}, ${"glCount"}=${glCount})"
        }
    }

    /**
     * tourId and tourName are non-null here and required in RESPONSE_FIELDS; rank, rankChange and
     * wlsId may be null.
     */
    data class GlRank(
        val __typename: String = "UserGLRank",
        val tourId: Int,
        val tourName: String,
        val rank: Int?,
        val rankChange: RankChange?,
        val wlsId: Int?,
    ) {
        companion object {
            /**
             * invoke and marshaller share positions 0 to 5. rankChange is declared as an enum
             * field, but it is read and written as a string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt( "tourId", "tourId", null, false, null),
                ResponseField.forString("tourName", "tourName", null, false, null),
                ResponseField.forInt("rank", "rank", null, true, null),
                ResponseField.forEnum( "rankChange", "rankChange", null, true, null),
                ResponseField.forInt("wlsId", "wlsId", null, true, null)
            )

            fun invoke(responseReader: removeCancellable): GlRank {
                val `$__typename` = responseReader.`$values`(RESPONSE_FIELDS[0])!!
                // Required fields are forced with !!, so a missing __typename, tourId or tourName
                // throws NullPointerException instead of producing a partial GlRank.
                val tourId = responseReader.valueOf(RESPONSE_FIELDS[1])!!
                val tourName = responseReader.`$values`(RESPONSE_FIELDS[2])!!
                val rank = responseReader.valueOf(RESPONSE_FIELDS[3])
                // Read as a raw string; it is converted through RankChange.safeValueOf below only
                // when the string is not null.
                val rankChange = responseReader.`$values`(RESPONSE_FIELDS[4])
                return GlRank(
                    __typename = `$__typename`,
                    tourId = tourId,
                    tourName = tourName,
                    rank = rank,
                    rankChange = rankChange?.let { it -> with(RankChange.Companion) { safeValueOf(it) } },
                    wlsId = responseReader.valueOf(RESPONSE_FIELDS[5])
                )
            }
            fun Mapper(): remove<GlRank> {
                return object : remove<GlRank> {
                    override fun map(responseReader: removeCancellable): GlRank {
                        return GlRank.Companion.invoke(responseReader)
                    }
                }
            }
        }

        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: hasEnabledCallbacks) {
                    writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
                    writer.InstrumentAction(RESPONSE_FIELDS[1], tourId)
                    writer.InstrumentAction(RESPONSE_FIELDS[2], tourName)
                    writer.InstrumentAction(RESPONSE_FIELDS[3], rank)
                    // Writes rankChange as its rawValue string, the same string form that invoke
                    // reads; null stays null.
                    writer.InstrumentAction(RESPONSE_FIELDS[4], rankChange?.rawValue)
                    writer.InstrumentAction(RESPONSE_FIELDS[5], wlsId)
                }

            }
        }

        /**
         * Compares all six fields, the same fields that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GlRank) {
                return false;
            }
            var that = other
            return __typename == that.__typename
                    && tourId == that.tourId
                    && tourName == that.tourName
                    && rank == that.rank
                    && rankChange == that.rankChange
                    && wlsId == that.wlsId
        }

        override fun hashCode(): Int {
            var _hashCode_ = 0
            // Same 31-based scheme over the six fields in declaration order; reordering these
            // steps changes every hash value but not equality.
            _hashCode_ = 31 * _hashCode_ + (__typename.hashCode())
            _hashCode_ = 31 * _hashCode_ + (tourId.hashCode())
            _hashCode_ = 31 * _hashCode_ + (tourName.hashCode())
            _hashCode_ = 31 * _hashCode_ + (rank?.hashCode() ?: 0)
            _hashCode_ = 31 * _hashCode_ + (rankChange?.hashCode() ?: 0)
            _hashCode_ = 31 * _hashCode_ + (wlsId?.hashCode() ?: 0)
            return _hashCode_
        }

        override fun toString(): String {
            // rankChange appears through its own toString, not its rawValue.
            return "GlRank(${"__typename"}=${__typename}, ${"tourId"}=${tourId}, ${"tourName"}=${tourName}, ${"rank"}=${rank}, ${"rankChange"}=${rankChange}, ${"wlsId"}=${wlsId})"
        }
    }
}
