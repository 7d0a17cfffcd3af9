/*
 * Backs one chat request card for data binding, reading name, cover picture and last message from
 * a channel and forwarding card, accept and reject taps to an optional handler. Two one-shot
 * tracker checks use per-item flags, so each returns true at most once, and only for index 0 or 1
 * with tracking enabled.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import o.NonUiContext
import o.stopDispatchingItemsChanged

class RequestCenterItemVM(
  chatChannel: IChatChannel,
  private val requestHandler: RequestHandler? = null,
  val cardWidth: Int? = null,
  val index: Int = 0,
  val performanceCommonParams: NonUiContext? = null,
  val eventName: String = "",
  val isTrackerEnabled: Boolean = false
) : BaseObservable() {

  /**
   * Uses notifyChange rather than per-property notifications because the group name, cover picture
   * and request click all read group.
   */
  var group: IChatChannel = chatChannel
    set(value) {
      field = value
      notifyChange()
    }

  val coverPic: String?
    get() = group.channelProfileUrl

  @Bindable
  fun getGroupName(): String? = group.channelName

  var lastMessage: IMessage? = chatChannel.lastMessage
    private set(value) {
      field = value
      // refresh the bound last-message text and time
      notifyPropertyChanged(48)
      notifyPropertyChanged(49)
    }

  @Bindable
  fun getLastMessageText(): String? = lastMessage?.message

  /**
   * Returns an empty string when there is no last message, so the bound view never receives null.
   */
  @Bindable
  fun getLastMessageTime(): String = lastMessage?.let {
    stopDispatchingItemsChanged.valueOf(it.messageTimestamp)
  }.orEmpty()

  /**
   * With no handler, every click lambda does nothing.
   */
  val requestClick: () -> Unit = {
    requestHandler?.onRequestClicked(group.channelUrl)
  }

  val requestAcceptClick: () -> Unit = {
    requestHandler?.onRequestAcceptClicked(this)
  }

  val requestRejectClick: () -> Unit = {
    requestHandler?.onRequestRejectClicked(this)
  }

  interface RequestHandler {
    fun onRequestClicked(channelUrl: String)
    /**
     * Accept and reject have empty defaults, so implementers need only onRequestClicked.
     */
    fun onRequestAcceptClicked(requestCenterItemVM: RequestCenterItemVM) {
    }
    fun onRequestRejectClicked(requestCenterItemVM: RequestCenterItemVM) {
    }
  }

  var isFlagEventTriggered = false
  var isCardEventTriggered = false
  val profileContentDescription: String = "Profile_Picture_Component_" + (index + 1)
  val cardContentDescription: String = "Request_Card_Component_" + (index + 1)

  // Tracking fires at most once per item, and only for the first two items
  fun enableProfileTracker() : Boolean {
    // The flag is set even when index is 2 or more, so later calls return false without checking
    // the index again.
    return if (!isFlagEventTriggered && isTrackerEnabled) {
      isFlagEventTriggered = true
      if (index < 2) {
        return true
      }else{
        return false
      }
    } else {
      false
    }
  }

  fun enableCardTracker() : Boolean {
    return if (!isCardEventTriggered && isTrackerEnabled) {
      isCardEventTriggered = true
        if(index < 2){
          return true
        }else{
          return false
        }
    } else {
      false
    }
  }
}
