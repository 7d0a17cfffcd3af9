/*
 * Exposes the preview's title, description and image directly from the LinkPreview, plus a host
 * derived from its URL. The touch listener that the layout binds forwards all three gestures to
 * the click listener. Only a single tap needs the URL, and it passes this view model along with
 * it.
 */
package com.app.dream11.chat.viewmodels

import android.net.Uri
import android.view.MotionEvent
import common.LinkPreview

/**
 * Binds the preview card of a link: the page's title, description and image, and the link's host.
 * Taps on the card go to the click listener: a single tap opens the link.
 */
class UrlPreviewVM(
    val urlPreview: LinkPreview,
    private val clickListener: URLPreviewClickListener,
) {

    interface URLPreviewClickListener {
        fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM)
        fun onUrlPreviewLongClick(event: MotionEvent)
        fun onUrlPreviewDoubleTapped(event: MotionEvent)
    }

    val title: String? get() = urlPreview.title
    val description: String? get() = urlPreview.description
    val image: String? get() = urlPreview.image
    /**
     * A URL with a scheme shows only its host. A URL without a scheme has no parsed host, so the
     * whole string is shown. A null URL gives null.
     */
    val host: String? get() = urlPreview.url?.let { Uri.parse(it).host ?: it }

    val viewLongPressListener: IMessageViewTouchListener = object : IMessageViewTouchListener {
        override fun onMessageSingleClicked(event: MotionEvent) {
            // A preview without a URL ignores the single tap.
            urlPreview.url?.let { clickListener.onUrlPreviewClicked(it, this@UrlPreviewVM) }
        }

        override fun onMessageDoubleTapped(motionEvent: MotionEvent) {
            clickListener.onUrlPreviewDoubleTapped(motionEvent)
        }

        override fun onMessageLongPressed(motionEvent: MotionEvent) {
            clickListener.onUrlPreviewLongClick(motionEvent)
        }
    }
}
