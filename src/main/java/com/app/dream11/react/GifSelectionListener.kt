/*
 * Listens to the GIF bottom sheet and handles its three events. Choosing a media item resolves the
 * held promise with a map of its id, group, size, type, URL and caption. Choosing a media type is
 * forwarded to the app feature's selectMediaType. A search is tracked as a SearchTagSelected
 * event. The constructor values give all three paths the same context: group, contest, source,
 * position and flags.
 */
package com.app.dream11.react

import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import o.AppFeatureImpl
import shared.FeatureRegistry
import o.selectMediaType
import o.toNumberOrNull

class GifSelectionListener internal constructor(
    private val promise: Promise,
    private val groupId: String,
    private val contestId: String?,
    private val source: String,
    private val position: Int,
    private val flag: Boolean,
    private val bridge: Dream11ReactBridge,
    private val isDirect: Boolean
) : IGifBottomSheetListener {
    override fun onItemSelect(media: Media) {
        val writableNativeMap = WritableNativeMap()
        writableNativeMap.putString("giphyMediaId", media.id)
        writableNativeMap.putString("groupId", groupId)
        // A missing original rendition falls back to a zero size here and to an empty URL below,
        // so the promise still resolves.
        writableNativeMap.putInt("height", media.images.original?.height ?: 0)
        writableNativeMap.putInt("width", media.images.original?.width ?: 0)
        // Media with no type is reported as gif, yet its caption below is empty, because the when
        // matches on the raw null name.
        writableNativeMap.putString("mediaType", media.type?.name ?: MediaType.gif.name)
        writableNativeMap.putString("mediaUrl", media.images.original?.gifUrl ?: "")
        writableNativeMap.putString(
            "caption",
            when (media.type?.name) {
                MediaType.gif.name -> "GIF"
                MediaType.sticker.name -> "Sticker"
                else -> ""
            }
        )
        promise.resolve(writableNativeMap)
    }

    /**
     * The cast requires the registered app feature to be AppFeatureImpl. A null or non-numeric
     * contest id is sent as -1.
     */
    override fun onMediaTypeSelected(mediaType: String) {
        (FeatureRegistry.Companion.getInstance().getAppFeature() as AppFeatureImpl).selectMediaType(
            mediaType, groupId, source, position, contestId?.toNumberOrNull()?.toLong() ?: -1L, flag
        )
    }

    override fun onMediaSearch(
        mediaType: String,
        searchType: String,
        searchKeyword: String,
        i: Int
    ) {
        val d11Event = NewEvents("SearchTagSelected")
        // The shared context properties go onto the event before the search-specific ones are
        // added.
        bridge.addCommonEvents(
            d11Event,
            groupId,
            flag,
            position,
            source,
            isDirect,
            contestId
        )
        d11Event.addProperty("media_type", mediaType)
        d11Event.addProperty("search_type", searchType)
        d11Event.addProperty("search_keyword", searchKeyword)
        // i is logged under search_result_count.
        d11Event.addProperty("search_result_count", i)
        FeatureRegistry.Companion.getInstance().getAppFeature().trackEvent(d11Event)
    }

}
