package com.app.dream11.chat.models

/**
 * What the full-screen image preview shows: the toolbar's title and subtitle, the image and its
 * caption.
 */
data class FullScreenImagePreviewData(
  val title: String?,
  val subTitle: String?,
  val caption: String?,
  val imageUrl: String?
)
