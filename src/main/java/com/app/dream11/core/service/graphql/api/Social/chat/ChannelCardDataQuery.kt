/*
 * Defines a GraphQL query that takes one channel URL and reads back a group-leaderboard entry for
 * that channel: typename, rank, rank change and tour name. The query object supplies its document
 * text, operation id and name, plus a variables object that both maps and writes the single
 * channelUrl argument. Incoming data flows through the parse overloads. The ByteString and
 * no-adapter forms funnel into parse(source, scalarTypeAdapters), which hands off to
 * addCancellableCallback.`$values`, while Data and GlBandForChannel turn a reader into objects.
 * Request bodies go through OnBackPressedCallback.`$values`, and each marshaller writes fields
 * back in RESPONSE_FIELDS order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.RankChange
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.DecodeState
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.addFragmentOnAttachListener
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString
import java.io.IOException

data class ChannelCardDataQuery(
    val channelUrl: String
) : Query<ChannelCardDataQuery.Data, ChannelCardDataQuery.Data, onStateChanged.valueOf> {

    override fun queryDocument() = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    /**
     * Each call builds a new mapper whose lambda delegates to Data's invoke operator.
     */
    override fun responseFieldMapper(): remove<Data> = remove.invoke { responseReader -> Data(responseReader) }

    override fun variables(): onStateChanged.valueOf = variables

    @Transient
    private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {

        // channelUrl is a non-null String, so the map always holds exactly one non-null entry.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("channelUrl", this@ChannelCardDataQuery.channelUrl)
        }

        // Writes the same key as valueMap; renaming the variable means changing it here, in
        // valueMap and in QUERY_DOCUMENT's $channelUrl together.
        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` =
            `ComponentActivity$NonConfigurationInstances`.invoke { writer ->
                writer.Instrument("channelUrl", this@ChannelCardDataQuery.channelUrl)
            }
    }

    override fun name(): `ComponentActivity$4` = OPERATION_NAME

    /**
     * Hashes only channelUrl, the sole constructor property, so it agrees with the generated
     * equals: two queries for the same URL are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = channelUrl.hashCode()
        return result
    }

    override fun toString() = "ChannelCardDataQuery(channelUrl=$channelUrl)"

    override fun operationId() = OPERATION_ID

    @Throws(IOException::class)
    override fun parse(source: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> {
        // Each argument to decodeString is built from a platform call whose result is folded to
        // -1, 0 or 1 or shifted, then offset by a constant; the interned result goes with source
        // to addFragmentOnAttachListener.Instrument before parsing starts.
        val complexToFloat = TypedValue.complexToFloat(0)
        val key = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 25367309
        val startPos = 1620098701 - KeyEvent.keyCodeFromString("")
        val expectedHash = TextUtils.getOffsetAfter("", 0).toShort()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        addFragmentOnAttachListener.Instrument(
            source,
            decodeString(
                key,
                startPos,
                expectedHash,
                -101 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()
            ).intern()
        )
        // The result comes from addCancellableCallback.`$values`, given the same source, this
        // query and the caller's adapters.
        return addCancellableCallback.`$values`(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`): `ComponentActivity$2$2`<Data> =
        parse(getStreamMinVolume().Instrument(byteString) as abandonAudioFocusRequest, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
        // Same setup as the adapter-taking overload, with different platform inputs. Because it
        // then delegates to that overload, each parse through here calls
        // addFragmentOnAttachListener.Instrument twice.
        val key = View.MeasureSpec.getSize(0) + 25367309
        val uptimeMillis = SystemClock.uptimeMillis()
        val startPos = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1620098700
        val expectedHash = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
        // Color.blue(0) is 0, so initialOffset is -102; with decodeKey 108 the sum in decodeString
        // is 6, not -1, so the length comes straight from that sum.
        val initialOffset = Color.blue(0) - 102
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        addFragmentOnAttachListener.Instrument(
            source,
            decodeString(
                key,
                startPos,
                expectedHash,
                initialOffset,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toByte()
            ).intern()
        )
        // Falls back to the default adapters `ComponentActivity$5`.Instrument.
        return parse(source, `ComponentActivity$5`.Instrument)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> =
        parse(byteString, `ComponentActivity$5`.Instrument)

    /**
     * The two shorter overloads fix autoPersist to false and withDocument to true; the no-argument
     * one also uses the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OnBackPressedCallback.`$values`(this, false, true, `ComponentActivity$5`.Instrument)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withDocument: Boolean,
        scalarTypeAdapters: `ComponentActivity$5`
    ): ByteString = OnBackPressedCallback.`$values`(this, autoPersist, withDocument, scalarTypeAdapters)

    data class Data(
        val glBandForChannel: GlBandForChannel?
    ) : onStateChanged.values {

        companion object {

            /**
             * The field is marked optional (true) and passes channelUrl as a reference to the
             * $channelUrl variable rather than as a literal.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`HaptikSDK$a`(
                    "glBandForChannel",
                    "glBandForChannel",
                    mapOf(
                        "channelUrl" to mapOf(
                            "kind" to "Variable", "variableName" to "channelUrl"
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: removeCancellable): Data {
                // glBandForChannel is nullable to match the optional field; when present, the
                // nested reader is turned into an object by GlBandForChannel's invoke.
                val glBandForChannel = reader.InstrumentAction<GlBandForChannel>(RESPONSE_FIELDS[0]) { reader ->
                    GlBandForChannel(reader)
                }
                return Data(glBandForChannel)
            }

            fun Mapper(): remove<Data> {
                return remove.invoke { responseReader -> Data(responseReader) }
            }
        }

        // The safe call writes null when glBandForChannel is absent.
        override fun marshaller(): isEnabled = isEnabled.invoke { writer ->
            writer.Instrument(RESPONSE_FIELDS[0], glBandForChannel?.marshaller())
        }
    }

    /**
     * The default __typename applies only to direct construction; invoke always passes the value
     * read from the reader.
     */
    data class GlBandForChannel(
        val __typename: String = "GroupLeaderBoard",
        val rank: Int?,
        val rankChange: RankChange?,
        val tourName: String?
    ) {

        companion object {

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.toString("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("rank", "rank", null, true, null),
                ResponseField.valueOf("rankChange", "rankChange", null, true, null),
                ResponseField.toString("tourName", "tourName", null, true, null)
            )

            operator fun invoke(reader: removeCancellable): GlBandForChannel {
                // __typename is declared non-optional (false), so !! throws NullPointerException
                // if the reader yields null.
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val rank = reader.valueOf(RESPONSE_FIELDS[1])
                // rankChange arrives as a raw string and is mapped by RankChange.safeValueOf;
                // marshaller writes rawValue back, so the two directions mirror each other.
                val rankChange = reader.`$values`(RESPONSE_FIELDS[2])?.let {
                    RankChange.safeValueOf(it)
                }
                val tourName = reader.`$values`(RESPONSE_FIELDS[3])
                return GlBandForChannel(
                    __typename,
                    rank,
                    rankChange,
                    tourName
                )
            }

            fun Mapper(): remove<GlBandForChannel> {
                return remove.invoke { responseReader -> GlBandForChannel(responseReader) }
            }
        }

        /**
         * Writes by the same indices as invoke reads, so reordering RESPONSE_FIELDS must keep both
         * in step.
         */
        fun marshaller(): isEnabled = isEnabled.invoke { writer ->
            writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
            writer.InstrumentAction(RESPONSE_FIELDS[1], rank)
            writer.InstrumentAction(RESPONSE_FIELDS[2], rankChange?.rawValue)
            writer.InstrumentAction(RESPONSE_FIELDS[3], tourName)
        }
    }

    companion object {

        const val OPERATION_ID =
            "b321baf1b013a4d8011bf6be6cbcbe2714ec54bf4072be6f95e0a619bbc79791"

        /**
         * The $channelUrl name and the selected fields here must match the variables object and
         * GlBandForChannel's RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`(
            "query ChannelCardDataQuery(${'$'}channelUrl: String!) {\n  glBandForChannel(channelUrl: ${'$'}channelUrl) {\n    __typename\n    rank\n    rankChange\n    tourName\n  }\n}"
        )

        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name() = "ChannelCardDataQuery"
        }

        /**
         * decodeString reads these tables and integers; it uses shortTable only when byteTable is
         * null, so with byteTable set shortTable is never touched.
         */
        private var shortTable: ShortArray? = null

        private var byteTable: ByteArray? = byteArrayOf(0x02, 0xF1.toByte(), 0xFD.toByte(), 0x06, 0xFC.toByte(), 0x00)

        private var decodeKey: Int = 108

        private var decodeBase: Int = -1620098586

        private var decodeOffset: Int = -25367309

        // Rebuilds an obfuscated string from the table, each char relative to the previous one.
        private fun decodeString(key: Int, startPos: Int, expectedHash: Short, initialOffset: Int, blockSize: Byte): String {
            // index, current, previous and step live in shared DecodeState fields, so the whole
            // decode runs under DecodeState.lock; without it, concurrent calls would overwrite
            // each other's progress.
            synchronized(DecodeState.lock) {
                val builder = StringBuilder()
                val keyIndex: Int
                // When initialOffset + decodeKey equals -1, the length is read from the table at
                // key + decodeOffset plus decodeKey; otherwise the sum itself is the length.
                val targetPos = initialOffset + decodeKey
                val hasCheckPoint = targetPos == -1
                keyIndex = if (hasCheckPoint) {
                    val blockSizeVar = byteTable
                    if (blockSizeVar != null) (blockSizeVar[key + decodeOffset] + decodeKey).toByte().toInt()
                    else (shortTable!![key + decodeOffset] + decodeKey).toShort().toInt()
                } else {
                    targetPos
                }
                // A zero or negative length skips the loop and returns an empty string.
                if (keyIndex > 0) {
                    val hasCheckPointVar = if (hasCheckPoint) 1 else 0
                    // The read position moves downward through the table, because the index is
                    // post-decremented on each step.
                    val start = key + keyIndex - 2 + decodeOffset + hasCheckPointVar
                    DecodeState.index = start
                    // The first character comes from startPos + decodeBase alone, not from the
                    // table.
                    DecodeState.current = (startPos + decodeBase).toChar()
                    builder.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.step = 1
                    while (DecodeState.step < keyIndex) {
                        val blockSizeVarInner = byteTable
                        if (blockSizeVarInner != null) {
                            val value = blockSizeVarInner[DecodeState.index--]
                            // Each later character is the previous one plus the table entry, which
                            // is shifted by expectedHash, truncated to a byte (wrapping) and XORed
                            // with blockSize.
                            DecodeState.current = DecodeState.previous + ((value + expectedHash).toByte().toInt() xor blockSize.toInt())
                        } else {
                            val value = shortTable!![DecodeState.index--]
                            // Same step for the short table, with the truncation done to a short
                            // instead of a byte.
                            DecodeState.current = DecodeState.previous + ((value + expectedHash).toShort().toInt() xor blockSize.toInt())
                        }
                        builder.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.step++
                    }
                }
                return builder.toString()
            }
        }
    }
}
