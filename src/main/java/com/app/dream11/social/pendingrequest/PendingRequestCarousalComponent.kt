/*
 * A FrameLayout that shows the pending-request carousel and forwards data, refresh requests and
 * chat-list state to a PendingRequestPresenter fetched lazily from AppGraph. The private
 * CarousalHelper binds the layout, reads that presenter through the owning view, and turns view
 * events into actions. A RequestEvent of type 1 opens a confirm dialog whose buttons accept or
 * cancel the request through the same presenter. DocumentEvent types 2 and 3 push React routes,
 * but only when the view's context is a ReactHomeActivity.
 */
package com.app.dream11.social.pendingrequest

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.AppGraph
import o.ConfirmDialog
import o.DelayedRunnableState
import o.DocumentEvent
import o.PendingRequestData
import o.PendingRequestPresenter
import o.PendingRequestState
import o.RequestEvent
import o.map

class PendingRequestCarousalComponent : FrameLayout {
  private val pendingRequestPresenter: PendingRequestPresenter by lazy {
    AppGraph
      .get()
      .getInitSettings()
  }

  private val helper = CarousalHelper(this)

  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  /**
   * Like refresh and setChatListFilled, this acts only when the helper's presenter is a
   * PendingRequestPresenter.
   */
  fun setData(data: PendingRequestData) {
    val presenter = helper.presenter
    if (presenter is PendingRequestPresenter)
      presenter.setData(data)
  }

  fun refresh() {
    val presenter = helper.presenter
    if (presenter is PendingRequestPresenter) {
      presenter.refresh()
    }
  }

  /**
   * A null flag reaches the presenter as false.
   */
  fun setChatListFilled(b: Boolean?) {
    val presenter = helper.presenter
    if (presenter is PendingRequestPresenter) {
      presenter.setChatListFilled(b ?: false)
    }
  }

  private class CarousalHelper(private val owner: PendingRequestCarousalComponent) : ComponentHelper<PendingRequestState>(owner) {
    override fun getBindingVariableId() = 62

    override fun getLayout() = R.layout.sr_pending_request_carousal

    override fun getScreenPresenter() = currentPresenter()

    fun currentPresenter(): PendingRequestPresenter {
      return owner.pendingRequestPresenter
    }

    /**
     * The base handler runs first. The RequestEvent and DocumentEvent checks then run one after
     * the other, so an event that matches neither is left to the base handler alone.
     */
    override fun onViewEvent(eventObject: Any) {
      super.onViewEvent(eventObject)
      // A type 1 event whose payload is not a RequestCenterItemVM is ignored.
      if (eventObject is RequestEvent && eventObject.type == 1) {
        (eventObject.payload as? RequestCenterItemVM)?.let {
          showConfirmDialog(owner.context, it)
        }
      }
      if (eventObject is DocumentEvent) {
        when (eventObject.type) {
          2 -> {
            val eventObj = eventObject.payload
            // The FlowState's extras are mapped into the arguments for the DM chat window route,
            // and any other payload type is ignored.
            if (eventObj is FlowState) {
              if (owner.context is ReactHomeActivity)
                (owner.context as? ReactHomeActivity)?.navigate(eventObj.extras.map(), ReactRoute.DMChatWindow.name, FlipNavigate.PUSH)
            }
          }
          // Pushes the request center route with one argument. Its value is the payload when that
          // is a String, otherwise an empty string.
          3 -> {
            if (owner.context is ReactHomeActivity)
              (owner.context as? ReactHomeActivity)?.navigate(mapOf(decode(charArrayOf(), 6 - (ViewConfiguration.getTapTimeout() shr 16)).intern() to (eventObject.payload as? String ?: "")), ReactRoute.RequestCenter.name, FlipNavigate.PUSH)
          }
        }
      }
    }

    /**
     * Positive accepts the request, negative sends a "cancel" action for the request group's
     * channel URL, and the cross button does nothing.
     */
    private fun showConfirmDialog(context: Context, vm: RequestCenterItemVM) {
      ConfirmDialog(
        context,
        object : ConfirmDialog.Listener {
          override fun onPositiveButtonClicked() {
            owner.pendingRequestPresenter.acceptRequest(vm)
          }

          override fun onNegativeButtonClicked() {
            owner.pendingRequestPresenter.sendAction(vm.group.channelUrl, "cancel")
          }

          override fun onCrossButtonClicked() {
          }
        },
        context.resources.getString(R.string.sr_warning),
        context.resources.getString(R.string.sr_share_contact_request_accept_warning),
        context.resources.getString(R.string.sr_proceed),
        context.resources.getString(R.string.sr_cancel),
        null,
        null
      ).show()
    }

    companion object {
      private const val k0 = '\u642b'
      private const val k1 = '\ubda2'
      private const val k2 = '\u961e'
      private const val k3 = '\u3147'

      // Decodes an obfuscated string constant.
      private fun decode(cs: CharArray, length: Int): String {
        // The loop position lives in the shared DelayedRunnableState.index, so the whole pass
        // holds DelayedRunnableState.lock to keep concurrent calls from moving it.
        synchronized(DelayedRunnableState.lock) {
          val out = CharArray(cs.size)
          DelayedRunnableState.index = 0
          val block = CharArray(2)
          // The input is handled two chars at a time, and each pair is written back to the same
          // positions it was read from.
          while (DelayedRunnableState.index < cs.size) {
            block[0] = cs[DelayedRunnableState.index]
            block[1] = cs[DelayedRunnableState.index + 1]
            var sum = 58224
            // Each of the sixteen rounds updates the second char from the first and then the first
            // from the new second, mixing in the four key chars and a running sum that drops by
            // 40503 after every round.
            repeat(16) {
              block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + k0.code) xor ((block[0].code ushr 5) + k1.code))).toChar()
              block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + k2.code) xor ((block[1].code ushr 5) + k3.code))).toChar()
              sum -= 40503
            }
            out[DelayedRunnableState.index] = block[0]
            out[DelayedRunnableState.index + 1] = block[1]
            DelayedRunnableState.index += 2
          }
          // Only the first length chars of the output become the returned string.
          return String(out, 0, length)
        }
      }
    }
  }
}
