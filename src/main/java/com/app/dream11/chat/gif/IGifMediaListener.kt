/*
 * Implemented by whoever waits on a GIF or sticker load, keyed by the media id.
 */
package com.app.dream11.chat.gif

/**
 * Told when a GIF or sticker has loaded (exception null) or failed to load.
 */
interface IGifMediaListener {
  fun onMediaResponse(id: String, exception: Throwable?)
}
