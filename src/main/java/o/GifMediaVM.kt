/*
 * Holds a chat GIF's media details for the player binding and turns touch callbacks into actions.
 * A single click flips isPlaying and reports the new state to Action, while long presses and
 * double taps go to the lambdas passed in.
 */
package o

import android.view.MotionEvent
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener

/**
 * One GIF or sticker shown in a chat row: what to load, how tall to show it, and whether it plays.
 * A tap toggles playing and reports the new state to the action.
 */
class GifMediaVM(
  val mediaUrl: String,
  val mediaId: String?,
  val mediaHeight: Int,
  val isGIF: Boolean,
  val mediaType: String?,
  private val action: Action,
  val gifMediaListener: IGifMediaListener,
  private val onLongClicked: (MotionEvent) -> Unit,
  private val onDoubleTapped: (MotionEvent) -> Unit
) : BaseObservable() {

  interface Action {
    fun onGifPlayPauseToggle(gifState: String, url: String?, gifId: String?)
  }

  /**
   * This starts as true, so the first tap pauses the GIF and reports pause.
   */
  val isPlaying = ObservableBoolean(true)

  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageSingleClicked(event: MotionEvent) {
      togglePlayPause()
    }

    override fun onMessageLongPressed(motionEvent: MotionEvent) {
      onLongClicked(motionEvent)
    }

    override fun onMessageDoubleTapped(motionEvent: MotionEvent) {
      onDoubleTapped(motionEvent)
    }
  }

  fun togglePlayPause() {
    isPlaying.set(!isPlaying.get())
    // The flag is read after the flip, so a GIF that was playing reports pause along with mediaUrl
    // and mediaId.
    action.onGifPlayPauseToggle(if (isPlaying.get()) STATE_PLAY else STATE_PAUSE, mediaUrl, mediaId)
  }

  companion object {
    const val STATE_PLAY = "play"
    const val STATE_PAUSE = "pause"
  }
}
