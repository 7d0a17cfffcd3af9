/*
 * Runs a follow/unfollow control: bindFollowData stores a FollowData and copies its follow flag,
 * status and name into a FollowUnfollowVM. A tap reaches onFollowUnfollowVM, which logs analytics
 * and then either posts a view event or, through handleFollowClick, sends an update request. The
 * request runs on the IO scheduler, and its result comes back on the main scheduler. Results are
 * written to both the stored userInfo and the VM's status field. Every handler reads the shared
 * followData through safe calls, so calls made before binding skip their updates or send fallback
 * values.
 */
package o

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper

/**
 * Implements FollowUnfollowVM.ActionListener so the VM built in createFollowUnfollowVM can call
 * onFollowUnfollowVM with itself.
 */
class ConnectionPresenter(val socialFeature: SocialFeature) : CustomViewBasePresenter(), FollowUnfollowVM.ActionListener {
  /**
   * Stays null until bindFollowData runs; the private setter leaves that method as the only
   * writer.
   */
  var followData: FollowData? = null
    private set
  /**
   * Passes each event to the bound listener first; only onStatus also converts the status and
   * applies it locally, while messages and errors are just forwarded.
   */
  val statusCallback: StatusCallback = object : StatusCallback {
    override fun onStatus(status: MyConnectionStatus?) {
      followData?.listener()?.onStatus(status)
      val connectionStatus = SocialHelper.getUserConnectionStatus(status)
      applyStatus(connectionStatus)
    }

    override fun onMessage(message: String) {
      followData?.listener()?.onMessage(message)
    }

    override fun onError(error: SocialError) {
      followData?.listener()?.onError(error)
    }
  }
  override fun initializeVM(): Any {
    return createFollowUnfollowVM()
  }

  fun createFollowUnfollowVM(): FollowUnfollowVM {
    return FollowUnfollowVM(this)
  }

  /**
   * The data is stored even when no VM exists yet; in that case the safe calls skip the VM
   * updates. A null display name is shown as an empty string.
   */
  fun bindFollowData(data: FollowData) {
    this.followData = data
    this.getPageVM<FollowUnfollowVM>()?.followField()?.set(data.isFollowing)
    this.getPageVM<FollowUnfollowVM>()?.connectionStatusField()?.set(data.userInfo().status())
    this.getPageVM<FollowUnfollowVM>()?.setUserName(data.displayName() ?: "")
  }

  /**
   * Shows a resolved status at once, before the request returns. It then sends the stored status
   * (UNKNOWN when unbound) and name ("" when missing) to updateFollow.
   */
  fun handleFollowClick() {
    setPageStatus(followData?.userInfo()?.status())
    val status = followData?.userInfo()?.status() ?: SocialHelper.ConnectionStatus.UNKNOWN
    val name = followData?.userInfo()?.name() ?: ""
    socialFeature.updateFollow(status, name)
        .subscribeOn(IoScheduler.get())
        .observeOn(MainScheduler.get())
        .subscribe(
            { onFollowSuccess(it) },
            { onFollowFailure(it) }
        )
  }

  /**
   * The status is applied before trackFollowResult runs, so the tracked event is named from the
   * new status. The listener hears the status only when both it and the result are non-null.
   */
  fun onFollowSuccess(result: ConnectionResult?) {
    val connectionStatus = SocialHelper.getUserConnectionStatus(result?.status())
    applyStatus(connectionStatus)
    if (followData?.listener() != null && result != null) {
      followData?.listener()?.onStatus(result.status())
    }

    trackFollowResult(true, null)
  }

  /**
   * Forbidden errors restore the stored status without tracking a failure. Other errors are
   * tracked and the VM is refreshed from the stored status. Both paths undo the value shown by
   * setPageStatus, and the listener always gets the mapped error.
   */
  private fun onFollowFailure(e: Throwable) {
    if (!isForbiddenError(e)) {
      handleError(e)
    } else {
      followData?.let { applyStatus(it.userInfo().status()) }
    }
    followData?.listener()?.onError(socialFeature.mapError(e))
  }

  fun handleError(e: Throwable?) {
    trackFollowResult(false, e?.message)
    refreshConnectionStatus()
  }

  /**
   * Puts the stored userInfo status back into the VM, replacing any value set by setPageStatus.
   */
  fun refreshConnectionStatus() {
    getPageVM<FollowUnfollowVM>()?.connectionStatusField()?.set(followData?.userInfo()?.status())
  }

  /**
   * Null leaves the VM untouched. The resolved value is only displayed; userInfo keeps the old
   * status until a result arrives.
   */
  fun setPageStatus(status: SocialHelper.ConnectionStatus?) {
    if (status != null) {
      getPageVM<FollowUnfollowVM>()?.connectionStatusField()?.set(SocialHelper.resolveConnectionStatus(status))
    }
  }

  /**
   * Writes the status to userInfo as well as the VM, so later refreshes and tracking read the new
   * value.
   */
  private fun applyStatus(status: SocialHelper.ConnectionStatus?) {
    followData?.userInfo()?.setStatus(status)
    getPageVM<FollowUnfollowVM>()?.connectionStatusField()?.set(status)
  }

  /**
   * True only for an ErrorModel whose msgCode equals one of the two AppConstants codes; any other
   * Throwable is false.
   */
  private fun isForbiddenError(e: Throwable): Boolean {
    if (e is ErrorModel) {
      if (e.error.msgCode == AppConstants.forbiddenCode || e.error.msgCode == AppConstants.snapshotIdKey) {
        return true
      }
    }
    return false
  }

  /**
   * Analytics run first; the dispatch then reads the VM field rather than followData, so it sees
   * any value already shown there. For example, BOTH makes isFollowingStatus true and posts
   * FollowActionEvent(1, null) without a request; BLOCK posts 3, BLOCKED_BY posts 4, and any other
   * status starts a follow request.
   */
  override fun onFollowUnfollowVM(followUnFollowVM: FollowUnfollowVM) {
    handleUnfollowClick()
    if (isFollowingStatus(followUnFollowVM.connectionStatusField().get())) {
      postViewEvent(FollowActionEvent(1, null))
    } else if (followUnFollowVM.connectionStatusField().get() === SocialHelper.ConnectionStatus.BLOCK) {
      postViewEvent(FollowActionEvent(3, null))
    } else if (followUnFollowVM.connectionStatusField().get() === SocialHelper.ConnectionStatus.BLOCKED_BY) {
      postViewEvent(FollowActionEvent(4, null))
    } else {
      handleFollowClick()
    }
  }

  /**
   * Chooses the event from SocialHelper.statusName on a background task. Two names map to typed
   * events; any other name becomes a NewEvents named by that string.
   */
  private fun handleUnfollowClick() {
    Background.runInBackground {
      val status = SocialHelper.statusName(followData?.userInfo()?.status())
      if (status.equals("UnfollowButtonClicked", ignoreCase = false)) {
        // Missing ids and slots fall back to -1, and missing strings fall back to "".
        socialFeature.trackEvent(
            FillMetricsEvent(
                ConnectionProps(followData?.userInfo()?.status()?.name ?: ""),
                UserIdInfo(followData?.userId()?.toInt()?.toLong() ?: -1L),
                UserTypeInfo(followData?.userType()?.rawValue ?: ""),
                SlotInfo(followData?.slotIndex()?.toInt() ?: -1),
                SourceInfo(followData?.userTag() ?: "")
            )
        )
      } else if (status.equals("UnblockClicked", ignoreCase = false)) {
        Background.runInBackground {
          socialFeature.trackEvent(
              GoalEvent(
                  ConnectionProps(followData?.userInfo()?.status()?.name ?: ""),
                  UserIdInfo(followData?.userId()?.toInt()?.toLong() ?: -1L),
                  SlotInfo(followData?.slotIndex()?.toInt() ?: -1),
                  SourceInfo(followData?.userTag() ?: "")
              )
          )
        }
      } else {
        // Unlike the typed events, this one passes the raw status object and the nullable ids
        // without fallbacks.
        socialFeature.sendEvent(
            NewEvents(status)
                .addProperty("connectionStatus", followData?.userInfo()?.status())
                .addProperty(
                    decodeChars(
                        charArrayOf(),
                        false,
                        6 - View.MeasureSpec.getSize(0),
                        Drawable.resolveOpacity(0, 0) + 208,
                        TextUtils.getTrimmedLength("") + 5
                    ).intern(),
                    followData?.userTag()
                )
                .addProperty("slotPosition", followData?.slotIndex())
                .addProperty("other_user_id", followData?.userId())
                .addProperty("other_user_type", followData?.userType()?.rawValue)
        )
      }
    }
  }

  /**
   * The label is "Yes, Unfollow" when unfollowed is true and empty otherwise.
   */
  fun trackItemsChanged(unfollowed: Boolean) {
    Background.runInBackground {
      followData?.userType()?.rawValue
      ItemsChangedTracker.track(
        socialFeature,
        if (unfollowed) "Yes, Unfollow" else "",
        followData?.userTag(),
        followData?.userId()?.toInt()?.toLong(),
        followData?.userInfo()?.status()?.name
      )
    }
  }

  /**
   * Here status is the success flag, not a connection status. The stored connection status is
   * resolved to choose the event name. One name yields a PivotCandidateEvent and every other name
   * yields a NewEvents carrying "status". IdInfo is null when userId is null.
   */
  private fun trackFollowResult(status: Boolean, error: String?) {
    Background.runInBackground {
      val connectionStatus = SocialHelper.resolveConnectionStatus(followData?.userInfo()?.status())
      val name = SocialHelper.eventName(connectionStatus)
      if (name.equals("FollowButtonClient")) {
        socialFeature.trackEvent(
          PivotCandidateEvent(
            ConnectionProps(connectionStatus.name),
            MessageInfo(error ?: ""),
            UserIdInfo(followData?.userId()?.toInt()?.toLong() ?: -1L),
            UserTypeInfo(followData?.userType()?.rawValue ?: ""),
            SlotInfo(followData?.slotIndex()?.toInt() ?: -1),
            SourceInfo(followData?.userTag() ?: ""),
            FollowFlag(status.toString()),
            followData?.userId()?.toString()?.let { IdInfo(it) }
          )
        )
      } else {
        socialFeature.sendEvent(
          NewEvents(name)
            .addProperty("connectionStatus", connectionStatus)
            .addProperty(
              decodeString(
                TextUtils.getTrimmedLength("") + 666816709,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1389526672,
                (View.combineMeasuredStates(0, 0) + 14).toShort(),
                SystemClock.elapsedRealtime().compareTo(0L) - 48,
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 10).toByte()
              ).intern(),
              followData?.userTag()
            )
            .addProperty("slotPosition", followData?.slotIndex())
            .addProperty("other_user_id", followData?.userId())
            .addProperty("other_user_type", followData?.userType()?.rawValue)
            .addProperty("status", status)
        )
      }
    }
  }

  companion object {
    // Tables and offsets used to rebuild the obfuscated event keys
    private const val KEY_OFFSET = 53
    private const val KEY_CHAR_BASE = -1389526557
    private const val KEY_INDEX_BASE = -666816709
    private const val CHAR_SHIFT = 99
    private val keyBytes: ByteArray? = byteArrayOf()
    private val keyShorts: ShortArray? = null

    @JvmStatic
    fun isFollowingStatus(connectionStatus: SocialHelper.ConnectionStatus?): Boolean {
      return connectionStatus === SocialHelper.ConnectionStatus.FOLLOWING ||
        connectionStatus === SocialHelper.ConnectionStatus.BOTH
    }

    // Rebuilds an obfuscated string from the byte or short table
    private fun decodeString(index: Int, charBase: Int, shift: Short, length: Int, mask: Byte): String {
      // The loop keeps its cursor and characters in shared KeyDecoderState fields, so the lock
      // stops concurrent calls from mixing them.
      synchronized(KeyDecoderState.lock) {
        val builder = StringBuilder()
        var count = length + KEY_OFFSET
        // Only a computed count of exactly -1 makes the length come from the table.
        val fromTable = count == -1
        if (fromTable) {
          val bytes = keyBytes
          count = if (bytes != null) {
            (bytes[KEY_INDEX_BASE + index] + KEY_OFFSET).toByte().toInt()
          } else {
            (keyShorts!![KEY_INDEX_BASE + index] + KEY_OFFSET).toShort().toInt()
          }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
          KeyDecoderState.position = index + count - 2 + KEY_INDEX_BASE + (if (fromTable) 1 else 0)
          // The first char comes from charBase. Each later char is the previous one plus a table
          // value, shifted and then XORed with mask. The table is read backwards from position.
          KeyDecoderState.current = (charBase + KEY_CHAR_BASE).toChar()
          builder.append(KeyDecoderState.current)
          KeyDecoderState.previous = KeyDecoderState.current
          KeyDecoderState.count = 1
          while (KeyDecoderState.count < count) {
            val bytes = keyBytes
            if (bytes != null) {
              val value = bytes[KeyDecoderState.position--]
              KeyDecoderState.current = KeyDecoderState.previous + ((value + shift).toByte().toInt() xor mask.toInt())
            } else {
              val value = keyShorts!![KeyDecoderState.position--]
              KeyDecoderState.current = KeyDecoderState.previous + ((value + shift).toShort().toInt() xor mask.toInt())
            }
            builder.append(KeyDecoderState.current)
            KeyDecoderState.previous = KeyDecoderState.current
            KeyDecoderState.count++
          }
        }
        return builder.toString()
      }
    }

    // Rebuilds an obfuscated string from shifted, rotated and optionally reversed chars
    private fun decodeChars(chars: CharArray, reverse: Boolean, length: Int, offset: Int, rotation: Int): String {
      // Index and rotation live in shared CharDecoderState fields, so calls are serialized.
      synchronized(CharDecoderState.lock) {
        var output = CharArray(length)
        CharDecoderState.index = 0
        while (CharDecoderState.index < length) {
          CharDecoderState.current = chars[CharDecoderState.index]
          // Each output char is the input char plus offset minus CHAR_SHIFT.
          output[CharDecoderState.index] = CharDecoderState.current + offset
          output[CharDecoderState.index] = output[CharDecoderState.index] - CHAR_SHIFT
          CharDecoderState.index++
        }
        // Moves the first rotation chars to the end. For example, "abcde" with rotation 2:
        // copy[0..2) goes to output[3..5) and copy[2..5) goes to output[0..3), giving "cdeab".
        if (rotation > 0) {
          CharDecoderState.rotation = rotation
          val copy = CharArray(length)
          System.arraycopy(output, 0, copy, 0, length)
          System.arraycopy(copy, 0, output, length - CharDecoderState.rotation, CharDecoderState.rotation)
          System.arraycopy(copy, CharDecoderState.rotation, output, 0, length - CharDecoderState.rotation)
        }
        // Reversal is applied after the rotation, so the two steps are not interchangeable.
        if (reverse) {
          val reversed = CharArray(length)
          CharDecoderState.index = 0
          while (CharDecoderState.index < length) {
            reversed[CharDecoderState.index] = output[length - CharDecoderState.index - 1]
            CharDecoderState.index++
          }
          output = reversed
        }
        return String(output)
      }
    }
  }
}
