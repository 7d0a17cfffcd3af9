/*
 * Drives the unblock-user confirmation sheet: it builds the view model from the flow state and
 * handles the cancel, unblock and unblock-and-follow choices. Each choice posts a dismiss event
 * and queues an analytics event at once. The unblock requests run on a background scheduler and
 * report to the optional listener on the main thread. Their subscriptions go into
 * compositeDisposable, and all tracking work is handed to TaskRunner.
 */
package o

import android.os.SystemClock
import android.view.View
import com.app.dream11.model.NewEvents
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState

/**
 * The listener may be null; if it is, results and errors are dropped without notice.
 */
class UnblockConfirmation(
    val socialFeature: SocialFeature,
    private val callback: UnblockListener?
) : BaseFlowHandler(), UnblockUserViewModel.Actions {

    /**
     * It reads the id, guid and team name through the casting getters, so flowState must already
     * hold an UnBlockUserBottomSheetFlowState when this is called.
     */
    override fun initializeVM(): UnblockUserViewModel {
        return UnblockUserViewModel(
            getUserId(),
            getGuid(),
            getTeamName(),
            this
        )
    }

    override fun onCancelClicked() {
        postViewEvent(
            DismissSheetEvent(requestCode, null)
        )
        trackAction("cancel")
    }

    /**
     * The sheet is dismissed right after subscribing, without waiting for the request. The outcome
     * reaches only the listener, and a success also logs a follow event.
     */
    override fun onUnblockAndFollowClicked(userGuid: String) {
        compositeDisposable.add(socialFeature.unblockAndFollow(userGuid)
            .runOn(WorkSchedulers.background())
            .deliverOn(MainThreadSchedulers.main())
            .subscribe(this::onUnblockResult, this::onError))
        postViewEvent(
            DismissSheetEvent(requestCode, null)
        )
        trackAction("UnblockAndFollow")
    }

    /**
     * The guid comes from the flow state, not from a parameter. A success goes straight to
     * onSuccess, so no follow event is logged on this path.
     */
    override fun onUnblockClicked(userId: Int) {
        compositeDisposable.add(socialFeature
            .unblockUser(userId, getGuid())
            .runOn(WorkSchedulers.background())
            .deliverOn(MainThreadSchedulers.main())
            .subscribe(this::onSuccess, this::onError))
        postViewEvent(
            DismissSheetEvent(requestCode, null)
        )
        trackAction("yes")
    }

    private fun onUnblockResult(data: UnblockResponse) {
        onSuccess(data)
        trackFollow()
    }

    /**
     * The result is forwarded before the message, and a null message is passed on as an empty
     * string.
     */
    fun onSuccess(data: UnblockResponse) {
        callback?.onResult(data.result())
        callback?.onMessage(data.message().orEmpty())
    }

    fun onError(throwable: Throwable) {
        callback?.onFailure(socialFeature.mapError(throwable))
    }

    /**
     * Each getter casts flowState and throws ClassCastException if it holds another state type.
     */
    fun getUserId(): Int {
        return (flowState as UnBlockUserBottomSheetFlowState).userId
    }

    fun getGuid(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).gUid
    }

    fun getSource(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).source
    }

    fun getTeamName(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).teamName
    }

    private fun trackFollow() {
        TaskRunner.execute {
            val data = NewEvents("UserFollowed").apply {
                addProperty("other_user_id", getUserId())
            }

            socialFeature.trackEvent(data)
        }
    }

    fun trackAction(button: String) {
        TaskRunner.execute { trackConfirmation(button) }
    }

    private fun trackConfirmation(button: String) {
        val data = NewEvents("ConfirmationPopup").apply {
            addProperty("other_user_id", getUserId())
            addProperty("selection", button)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // The key name is built at run time by decode, which takes its length and table offset
            // from the signs of two clock readings. The value stored under it is the source.
            addProperty(
                decode(
                    java.lang.Long.signum(elapsedCpuTime) + 5,
                    java.lang.Long.signum(elapsedRealtimeNanos) - 1,
                    View.getDefaultSize(0, 0).toChar()
                ).intern(),
                getSource()
            )
            addProperty("confirmation_type", "unblock_user")
        }

        socialFeature.trackEvent(data)
    }

    companion object {
        /**
         * This code is sent with every dismiss event this handler posts.
         */
        val requestCode = 1

        private const val DECODE_KEY = -7481335410408732676L
        private val encodedChars = charArrayOf('s', '\u4793', '\u8f8d', '\ud786', '\u1f93', '\u6789')

        // Rebuilds a property key from the encoded character table.
        private fun decode(length: Int, offset: Int, key: Char): String {
            // The lock makes callers take turns, because the loop index lives in the shared
            // DecoderState.position.
            synchronized(DecoderState.lock) {
                val chars = CharArray(length)
                DecoderState.position = 0
                while (DecoderState.position < length) {
                    // Each char is the table entry at position plus offset, XORed with position
                    // times DECODE_KEY and with key, then cut to its low 16 bits.
                    chars[DecoderState.position] = (encodedChars[DecoderState.position + offset].code.toLong()
                            xor (DecoderState.position * DECODE_KEY)
                            xor key.code.toLong()).toInt().toChar()
                    DecoderState.position++
                }
                return String(chars)
            }
        }
    }
}
