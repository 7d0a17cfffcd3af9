/*
 * Starts a navigation flow named by a string, as a deferred action that runs when invoked.
 * DEEPLINK goes to the bridge's deep-link handler, and RN_FLOW goes to ReactNavigator. Any other
 * name first asks the bridge for an intent. Failing that, the name is looked up among the
 * FlowStates, filled from the args, and offered to the React navigation handler before an activity
 * intent is built. The companion's decode turns a byte, char or int array into key strings under a
 * shared lock.
 */
package com.app.dream11.react

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReadableMap
import o.FeatureRegistry
import o.ReactNavigationHandler
import o.ReactNavigator
import o.ReadableMapConverter
import o.StringDecoderState
import o.toFlowState

internal class StartFlowAction(
    private val name: String,
    private val bridge: Dream11ReactBridge,
    private val args: ReadableMap?
) : () -> Unit {

    override fun invoke() {
        startFlow()
    }

    private fun startFlow() {
        if (name == "DEEPLINK") {
            bridge.redirectToDeepLink(args)
            return
        }
        if (name == "RN_FLOW") {
            handleRnFlow()
            return
        }
        // A non-null intent here skips the whole flow-state lookup and is launched directly below.
        // shouldCloseSelf then stays false, so the caller is not finished on this path.
        var intent: Intent? = bridge.checkAngGetExternalIntent(name, args)
        var shouldCloseSelf = false
        if (intent == null) {
            // An unknown flow name ends the action silently, with nothing launched.
            val state = FlowStates.findFlowStateFromString(name) ?: return
            val flowState = state.toFlowState()
            // The default is true, so that with no args the React navigation handler is still
            // tried first.
            var shouldCallReactNavigator = true
            if (args != null) {
                val params = ReadableMapConverter.toMap(args)
                // Only a boolean true closes the calling activity. A string value or a missing key
                // leaves it open.
                shouldCloseSelf = params["shouldCloseSelf"] == true
                val sdkCallbacksHolder =
                    FeatureRegistry.Companion.getInstance().getAppFeature()
                // The onboarding flag is written only when the key is present, so an absent key
                // leaves it unchanged. A present value that is not true clears the flag.
                if (params.containsKey("setOnBoardingFlag")) {
                    val setOnBoardingFlag = params["setOnBoardingFlag"] == true
                    sdkCallbacksHolder.updateOnBoardingFlag(setOnBoardingFlag)
                    sdkCallbacksHolder.setIsOnBoarding(setOnBoardingFlag)
                }
                // Every arg is copied into the extras, including control keys such as
                // shouldCloseSelf and clearTask.
                flowState.putAllExtras(ReadableMapConverter.toMap(args))
                // hasKey is checked first, because getBoolean on a missing key can throw in React
                // Native.
                if (args.hasKey("clearTask") && args.getBoolean("clearTask")) {
                    flowState.clearTask()
                }
                // An explicit non-true value skips the React navigation handler and goes straight
                // to building an intent.
                shouldCallReactNavigator = if (params.containsKey("shouldCallReactNavigator")) {
                    params["shouldCallReactNavigator"] == true
                } else {
                    true
                }
                // When the decoded key is present, its value must be a String, or the cast throws.
                // An unmatched name stores a null sourcestate extra rather than leaving the extra
                // out.
                if (params.containsKey(decode(null, 127 - TextUtils.indexOf("", ""), null, byteArrayOf()).intern())) {
                    val states = FlowStates.findFlowStateFromString(
                        params[decode(null, 126 - TextUtils.indexOf("", '0', 0), null, byteArrayOf()).intern()] as String
                    )
                    flowState.putExtra(
                        "sourcestate",
                        if (states == null) null else FlowState(states)
                    )
                }
            }
            // When the handler returns true it has taken the flow, so no intent is built and
            // shouldCloseSelf has no effect.
            if (shouldCallReactNavigator && ReactNavigationHandler.Companion.handle(
                    flowState,
                    bridge.currentActivity
                )
            ) {
                return
            }
            // This can still return null, in which case nothing is started.
            intent = bridge.getIntentForScreen(flowState)
        }
        if (intent != null) {
            // If the React context has no current activity, the start is skipped silently, but the
            // finish below still runs on the bridge's activity.
            bridge.reactApplicationContext.currentActivity?.startActivity(intent)
            if (shouldCloseSelf) {
                bridge.currentActivity?.finish()
            }
        }
    }

    private fun handleRnFlow() {
        // Missing args or a missing screen name end the flow without any navigation.
        args ?: return
        val screenName = args.getString(decode(null, KeyEvent.keyCodeFromString("") + 127, null, byteArrayOf()).intern())
            ?: return
        // Any false or absent isPopup opens a full screen instead of a popup.
        if (args.hasKey("isPopup") && args.getBoolean("isPopup")) {
            bridge.reactApplicationContext.currentActivity?.let {
                // ReactRoute.valueOf throws IllegalArgumentException when the name matches no
                // route constant.
                ReactNavigator.showPopup(
                    it,
                    ReactRoute.valueOf(screenName),
                    ReadableMapConverter.toParams(args.getMap("params"))
                )
            }
        } else {
            bridge.reactApplicationContext.currentActivity?.let {
                // Unlike the popup branch, the screen path passes two fixed int arguments after
                // the params.
                ReactNavigator.openScreen(
                    it,
                    ReactRoute.valueOf(screenName),
                    ReadableMapConverter.toParams(args.getMap("params")),
                    0,
                    4
                )
            }
        }
    }

    private companion object {
        /**
         * These flags choose which array decode reads: bytes if the first is set, else chars if
         * the second is set, else ints.
         */
        private var useByteSource = true
        /**
         * Subtracted from every char looked up in the table.
         */
        private var charOffset = 108
        private var useCharSource = true
        /**
         * Lookup table, indexed by each source element after the offset is applied.
         */
        private var alphabet = charArrayOf()

        // Reads the source indices back to front and maps each through the lookup table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            // All the work runs under StringDecoderState.lock, because its length and index
            // counters are shared static state. Without the lock, concurrent calls would corrupt
            // each other's loops.
            synchronized(StringDecoderState.lock) {
                val table = alphabet
                val shift = charOffset
                if (useByteSource) {
                    // The chosen array must be non-null, or the !! throws. Bytes add the offset to
                    // each element, while chars and ints subtract it.
                    StringDecoderState.length = bytes!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    // For a three-element array, result[0] comes from element 2, result[1] from
                    // element 1 and result[2] from element 0.
                    while (StringDecoderState.index < StringDecoderState.length) {
                        // A computed index outside the table throws
                        // ArrayIndexOutOfBoundsException.
                        result[StringDecoderState.index] =
                            table[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + offset] - shift
                        StringDecoderState.index++
                    }
                    return String(result)
                }
                if (useCharSource) {
                    StringDecoderState.length = chars!!.size
                    val result = CharArray(StringDecoderState.length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < StringDecoderState.length) {
                        result[StringDecoderState.index] =
                            table[chars[StringDecoderState.length - 1 - StringDecoderState.index].code - offset] - shift
                        StringDecoderState.index++
                    }
                    return String(result)
                }
                // Reached only when both boolean flags are false.
                StringDecoderState.length = ints!!.size
                val result = CharArray(StringDecoderState.length)
                StringDecoderState.index = 0
                while (StringDecoderState.index < StringDecoderState.length) {
                    result[StringDecoderState.index] =
                        table[ints[StringDecoderState.length - 1 - StringDecoderState.index] - offset] - shift
                    StringDecoderState.index++
                }
                return String(result)
            }
        }
    }
}
