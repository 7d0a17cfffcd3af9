/*
 * Lets chat code reach a screen's message window and input bar view models without knowing the
 * screen's class.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM

/** A chat screen's view model: its message window and its input bar. */
interface IChattableVM {
  val baseChatWindowVM: BaseChatWindowVM

  fun chatInputbarVM(): ChatWindowInputBarVM
}
