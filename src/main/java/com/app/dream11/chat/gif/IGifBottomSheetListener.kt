/*
 * Implemented by the screen that opens the GIF picker; the sheet calls back as the user picks,
 * switches tab or searches.
 */
package com.app.dream11.chat.gif

import com.giphy.sdk.core.models.Media

/** What the GIF sheet tells its opener: the picked media, the media type tab and each search. */
interface IGifBottomSheetListener {
    fun onItemSelect(media: Media)

    fun onMediaTypeSelected(mediaType: String)

    fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, i: Int)
}
