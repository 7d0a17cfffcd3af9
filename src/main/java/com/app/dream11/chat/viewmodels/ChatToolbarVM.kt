/*
 * Wraps each constructor value in an ObservableField, so later set() calls refresh the bound
 * toolbar. The handler is exposed for the layout's buttons. onClick forwards title taps to the
 * handler and does nothing when the handler is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableField

/**
 * A chat screen's toolbar: the chat's title, picture and subtitle, the minimise button's
 * visibility, and the handler of its back, minimise and title taps.
 */
class ChatToolbarVM(
  title: String?,
  pic: String?,
  subtitleText: String?,
  minimizeButtonVisible: Boolean,
  val handler: Handler?
) {
  val chatTitle = ObservableField(title)
  val chatPic = ObservableField(pic)
  val subtitle = ObservableField(subtitleText)
  val isMinimizeButtonVisible = ObservableField(minimizeButtonVisible)
  val onClick: () -> Unit = { handler?.onToolBarClick() }

  interface Handler {
    fun onBackClicked()

    fun onMinimizeClick()

    fun onToolBarClick()
  }
}
