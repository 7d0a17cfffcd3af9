/*
 * Carries out a navigation request from React Native on the native side, chosen by the name it was
 * built with. The props map is converted once to a ReadableNativeMap and then either goes to the
 * outer module's deep-link handler, launches a ReactRoute flow (as a popup or with launch flags),
 * or is turned into an Intent. That Intent comes from the outer module as an external intent, or
 * else is built from a matching FlowStates entry. The flow-state path can also set the onboarding
 * button flags, clear the task, hand off to ChatNavigation, and finish the current activity after
 * starting the new one.
 */
package com.app.dream11.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewConfiguration

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReadableNativeMap

import java.io.Serializable
import java.util.HashMap

import kotlin.jvm.internal.Lambda

import common.ChatNavigation
import common.DecoderState
import common.FlowLauncher
import common.FlowStateMapper
import common.MapConverter
import common.OnboardingButton
import common.OnboardingHolder

internal class StartFlowLambda(private val props: HashMap<String, Serializable>, private val name: String,
                               private val `outer`: D11ReactJSIModuleImpl) : Lambda<Unit>(0), () -> Unit {
  public override fun invoke() {
    invoke_3()
  }

  private companion object {
    // Keys mixed into every decoded character by decrypt.
    private var `keyA`: Long = 0L

    private var `keyB`: Int = 0

    private var `keyC`: Char = '\u4f9a'

    // Decodes an obfuscated string constant; shared decoder state is guarded by its lock.
    private fun decrypt(data: CharArray, seed: CharArray, key: Char, state: CharArray, offset: Int): String {
      val result: String
      synchronized(DecoderState.lock) {
        // Works on clones, so the caller's state and seed arrays are unchanged after each call.
        val mixed: CharArray = state.clone()
        val carry: CharArray = seed.clone()
        mixed[0] = (key.code xor mixed[0].code).toChar()
        carry[2] = (carry[2].code + offset).toChar()
        val length: Int = data.size
        val decoded = CharArray(length)
        // DecoderState.index and current are shared by every caller, which is why the whole loop
        // runs inside the lock; resetting index starts each call at position zero.
        DecoderState.index = 0
        while (DecoderState.index < length) {
          val carryIndex: Int = (DecoderState.index + 2) % 4
          val nextIndex: Int = (DecoderState.index + 3) % 4
          // Each step derives a new char from the rolling four-slot state and carry, modulo 65535,
          // and stores the quotient back as the next carry.
          DecoderState.current = ((mixed[DecoderState.index % 4].code * 32718 + carry[carryIndex].code) % 65535).toChar()
          carry[nextIndex] = ((mixed[nextIndex].code * 32718 + carry[carryIndex].code) / 65535).toChar()
          mixed[nextIndex] = DecoderState.current
          val position: Int = DecoderState.index
          val source: Char = data[DecoderState.index]
          // The output char XORs the updated state slot with the input char and the three
          // companion keys, then keeps only the low 16 bits as a Char.
          decoded[position] = (mixed[nextIndex].code.toLong() xor source.code.toLong() xor `keyA` xor `keyB`.toLong() xor `keyC`.code.toLong()).toInt().toChar()
          DecoderState.index++
        }
        result = String(decoded)
      }
      return result
    }
  }

  fun invoke_3() {
    val map: ReadableNativeMap = MapConverter.toNativeMap(props)
    when(name) {
      "DEEPLINK" -> `outer`.redirectToDeepLink(map)
      "RN_FLOW" -> run {
        // The key looked up here is produced at runtime by decrypt; a null flow name makes this
        // branch do nothing.
        val flowName: String? = map.getString(decrypt(CharArray(0), CharArray(0), (TextUtils.indexOf("", "", 0) + 33988).toChar(), CharArray(0), -1742281056 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
        if (flowName != null) {
          // isPopup is read only when present, so maps without it take the flags path; the popup
          // launch returns without effect when there is no current activity.
          if (map.hasKey("isPopup") && map.getBoolean("isPopup")) {
            val activity: Activity = `outer`.getReactApplicationContext().getCurrentActivity() ?: return
            FlowLauncher.launch(activity, ReactRoute.valueOf(flowName), MapConverter.toBundle(map.getMap("params")))
          } else {
            val activity: Activity? = `outer`.getReactApplicationContext().getCurrentActivity()
            if (activity != null) {
              FlowLauncher.launchWithFlags(activity, ReactRoute.valueOf(flowName), MapConverter.toBundle(map.getMap("params")), 0, 4)
            }
          }
        }
      }
      else -> run {
        // An external intent from the outer module wins: the name is matched to a FlowStates entry
        // only when no intent came back.
        var intent: Intent? = `outer`.checkAngGetExternalIntent(name, map)
        val flowStates: FlowStates? = if ((intent == null)) FlowStates.findFlowStateFromString(name) else null
        val shouldCloseSelf: Boolean
        if (flowStates != null) {
          val flowState: FlowState = FlowStateMapper.toFlowState(flowStates)
          val extras = MapConverter.toHashMap(map)
          // Comparing with == true makes an absent or non-Boolean value count as false.
          shouldCloseSelf = extras["shouldCloseSelf"] == true
          val button: OnboardingButton = OnboardingHolder.getInstance().getButton()
          if (extras.containsKey("setOnBoardingFlag")) {
            val isOnBoarding: Boolean = extras["setOnBoardingFlag"] == true
            button.setOnBoardingFlag(isOnBoarding)
            button.setIsOnBoarding(isOnBoarding)
          }
          flowState.putAllExtras(MapConverter.toHashMap(map))
          if (map.hasKey("clearTask") && map.getBoolean("clearTask")) {
            flowState.clearTask()
          }
          // Defaults to true when the key is absent; when present, any value other than true skips
          // the ChatNavigation hand-off.
          val shouldCallReactNavigator: Boolean = if (!extras.containsKey("shouldCallReactNavigator")) true else extras["shouldCallReactNavigator"] == true
          if (shouldCallReactNavigator) {
            // If ChatNavigation reports it handled the state, the method returns before any intent
            // is built or any activity is finished.
            if (ChatNavigation.navigate(flowState, `outer`.getCurrentActivity())) {
              return
            }
          }
          intent = `outer`.getIntentForScreen(flowState)
        } else {
          // With neither an external intent nor a matching flow state, intent stays null and
          // nothing is started.
          shouldCloseSelf = false
        }
        if (intent != null) {
          val context: Context? = `outer`.getReactApplicationContext().getCurrentActivity()
          if (context != null) {
            context.startActivity(intent)
          }
          // The current activity is finished only after startActivity, and only when
          // shouldCloseSelf was set on the flow-state path.
          if (shouldCloseSelf) {
            val activity: Activity = `outer`.getCurrentActivity() ?: return
            activity.finish()
          }
        }
      }
    }
  }
}
