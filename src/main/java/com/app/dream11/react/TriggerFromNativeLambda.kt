/*
 * Applies an event sent from React Native to the native home screen, chosen by the key it was
 * built with. Most branches act only when the React context's current activity is a
 * ReactHomeActivity, passing on bottom-tab readiness, home visibility or chat window focus. The
 * chat tab events first record focus in ChatNavigation, then refresh or disconnect the
 * ChatListFragment found under the given tag. Keys that match no branch are ignored.
 */
package com.app.dream11.react

import androidx.fragment.app.Fragment

import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.dream11.ReactHomeActivity

import java.io.Serializable
import java.util.HashMap

import kotlin.jvm.internal.Lambda

import common.ChatNavigation

/**
 * chatListFragmentClassName is used as the fragment manager tag, so it has to match the tag the
 * chat list fragment was added under.
 */
internal class TriggerFromNativeLambda(private val key: String, private val `outer`: D11ReactJSIModuleImpl, private val map: HashMap<String, Serializable>,
                                       private val chatListFragmentClassName: String) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    invoke_3()
  }

  fun invoke_3() {
    when(key) {
      "BOTTOM_TABS_READY" -> run {
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          (`outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity).onBottomTabsReady()
        }
      }
      "SEND_NOTIFICATION_COUNT_EVENT" -> run {
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          // Only the activity cast is done for this event; nothing is forwarded.
          `outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity
        }
      }
      "HOME_RN_BOTTOM_TAB_FOCUSSED" -> run {
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          (`outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity).setHomeVisible(map["isHomeVisible"] as Boolean)
        }
      }
      "CHAT_TAB_IN_FOCUS" -> run {
        // Focus is recorded in ChatNavigation even when the current activity is not a
        // ReactHomeActivity.
        ChatNavigation.setFocused(true)
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          val act: ReactHomeActivity = `outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity
          val fragment: Fragment? = act.getSupportFragmentManager().findFragmentByTag(chatListFragmentClassName)
          // The is-check also covers a missing tag, since a null result from findFragmentByTag
          // fails it.
          if (fragment is ChatListFragment) {
            (fragment as ChatListFragment).refreshPage()
          }
        }
      }
      "CHAT_TAB_LOST_FOCUS" -> run {
        ChatNavigation.setFocused(false)
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          val act: ReactHomeActivity = `outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity
          val fragment: Fragment? = act.getSupportFragmentManager().findFragmentByTag(chatListFragmentClassName)
          if (fragment is ChatListFragment) {
            (fragment as ChatListFragment).disconnectSenbird()
          }
        }
      }
      "CHAT_WINDOW_IN_FOCUS" -> run {
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          (`outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity).updateChatWindowFocus(true, map["groupId"] as String)
        }
      }
      "CHAT_WINDOW_LOST_FOCUS" -> run {
        if (`outer`.getReactApplicationContext().getCurrentActivity() is ReactHomeActivity) {
          (`outer`.getReactApplicationContext().getCurrentActivity() as ReactHomeActivity).updateChatWindowFocus(false, "")
        }
      }
    }
  }
}
