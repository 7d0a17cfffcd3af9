/*
 * Runs one action on the React JS module, chosen by an action-type string. The payload is
 * converted once into a map before dispatch. Each branch reads the fields it needs from that map
 * and calls into impl, its appFeature or depositFeature, or registry singletons. As a no-argument
 * function it can be queued and run later, and invoke just forwards to performAction. A private
 * decode helper assembles one map key at runtime from a small character table, guarding a shared
 * index with a lock.
 */
package com.app.dream11.react

import android.Manifest
import android.content.Context
import android.os.Build

import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.dream11.DreamApplication
import com.google.android.gms.tasks.Task

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

import kotlin.jvm.internal.Lambda

import shared.AppReviewManagerFactory
import shared.AlraLinInitializer
import shared.FeatureRegistry
import shared.StringDecoderState
import shared.checkCommunicationAppPermission
import shared.toWritableNativeMap

/**
 * Holds the raw payload, the action name and the module the action targets; nothing runs until
 * invoke or performAction is called.
 */
class PerformActionLambda(private val data: HashMap<String, Serializable>,
                          private val actionType: String,
                          private val impl: D11ReactJSIModuleImpl): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        performAction()
    }
    fun performAction() {
        // Converted for every action, even those that ignore the payload or, like
        // downloadAppUpdate, pass the raw data on instead.
        val dataMap =
            data.toWritableNativeMap()
        // Matching is by exact string; a type with no branch falls through and does nothing.
        when (actionType) {
            "sendUsageStats" -> {
                this.impl.appFeature.setDefaultImpl()
            }
            "createDpayWalletAccount" -> {
                this.impl.createWalletAccount(dataMap)
            }
            "showToast" -> {
                // Missing strings become empty, so showToast always receives three non-null
                // values.
                val title = dataMap.getString("title") ?: ""
                val message = dataMap.getString("message") ?: ""
                val toastType = dataMap.getString("toastType") ?: ""
                this.impl.showToast(title, message, toastType)
            }
            "updateOnBoarding" -> {
                // The flag is stored first, then broadcast with the same value; unannounced flags
                // are refreshed only when the payload marks the change as coming from the
                // onboarding journey.
                val status = dataMap.getBoolean("onBoardingFlag")
                this.impl.appFeature.setIsOnBoarding(status)
                this.impl.appFeature.notifyOnBoardingChanged(status)
                if (dataMap.getBoolean("is_from_onboard_journey"))
                    this.impl.updateUnannouncedFlags()
            }
            "downloadAppUpdate" -> {
                // Android 11 (API 30) and later start the update at once; older versions first ask
                // for WRITE_EXTERNAL_STORAGE, and AppUpdateCallback then either continues the
                // update or reports an error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    this.impl.startAppUpdate(data)
                else {
                    // impl is passed twice, so the same module both starts the update and reports
                    // the error.
                    checkCommunicationAppPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        AppUpdateCallback(
                            data,
                            impl,
                            impl
                        ), impl.getCurrentActivity(),
                        203
                    )
                }
            }
            "toggle_allow_screenshot" -> {
                this.impl.toggleScreenShot(
                    dataMap.getBoolean("shouldBlockScreenShot")
                )
            }
            "rn_join_performed" -> {
                // Posts the join result on the registry's feature update bus; the last field is
                // read under a key that decode assembles from all six table characters with
                // reversal and a rotation of 5, and like message it defaults to empty.
                val rnJoinFeature =
                    FeatureRegistry.getInstance().getFeatureUpdateBus()
                rnJoinFeature.postFeatureUpdate(
                    RNJoinFeatureUpdate(
                        dataMap.getBoolean("isSuccess"),
                        dataMap.getString("message") ?: "",
                        dataMap.getBoolean("shouldHandleToast"),
                        dataMap.getString(decode(true, intArrayOf(0, 6, 0, 5), byteArrayOf(1, 1, 1, 0, 0, 0)).intern()) ?: ""
                    )
                )
            }
            "initAlraLin" -> {
                // AlraLin is initialized only when the deposit feature reports it enabled;
                // otherwise this action does nothing.
                if (impl.depositFeature.isAlraLinEnabled()) {
                    val application = DreamApplication.getInstance()
                    AlraLinInitializer.initialize(application)
                }
            }
            "inAppReview" -> {
                // The React context is held only through a WeakReference and read back once, while
                // the activity comes from the application rather than from impl.
                val reactContext =
                    impl.getReactApplicationContext() as Context
                val contextRef =
                    WeakReference(reactContext)
                val activity =
                    DreamApplication.getInstance().getCurrentActivity()
                val context = contextRef.get()
                var reviewTask: Task<*>? = null
                if (context != null) {
                    val manager = AppReviewManagerFactory.create(context)
                    if (manager != null) {
                        // requestReview may return null, which leaves reviewTask null; on
                        // completion the task, manager and activity go to performAppReviewAction,
                        // and any exception there is logged instead of propagating.
                        reviewTask = manager.requestReview()?.addOnCompleteListener { task ->
                            try {
                                this.impl.performAppReviewAction(task, manager, activity)
                            } catch (exception: Exception) {
                                impl.appFeature.pushLogsDataHighway(TAG, "Perform app review action failed")
                            }
                        }
                    }
                }
                // No review request could be started
                if (reviewTask == null) {
                    // Reached when the context was gone, no manager was created, or requestReview
                    // gave null; the same message is logged in all three cases.
                    impl.appFeature.pushLogsDataHighway(TAG, "Context was null")
                }
            }
        }
    }

    companion object {
        /**
         * Log tag passed to pushLogsDataHighway in both inAppReview failure paths.
         */
        private const val TAG = "D11ReactJSIModuleImpl"

        /**
         * Source table for decode; offset plus length must stay within these six characters, or
         * arraycopy throws.
         */
        private val encodedChars = charArrayOf('1', 'j', 's', 'r', 'q', 'l')

        // Rebuilds an obfuscated string from a slice of encodedChars
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // The lock serializes every use of StringDecoderState.index, which each loop below
            // resets and advances.
            synchronized(StringDecoderState.lock) {
                // params holds offset, length, shift and rotation in that order; when flags is
                // given it needs at least length entries.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                // Each output char code is twice the input code, plus one where the flag is 1,
                // minus the previous output code (0 for the first). For example, codes 40 and 50
                // with flags 1 and 0 give 81, then 100 − 81 = 19.
                if (flags != null) {
                    val decoded = CharArray(length)
                    StringDecoderState.index = 0
                    var previous = '\u0000'
                    while (StringDecoderState.index < length) {
                        if (flags[StringDecoderState.index] == 1.toByte()) {
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[StringDecoderState.index]
                        StringDecoderState.index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and
                // "abcde" becomes "cdeab". A rotation larger than length makes split negative, and
                // arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so swapping these steps would change the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        reversed[StringDecoderState.index] = chars[length - StringDecoderState.index - 1]
                        StringDecoderState.index++
                    }
                    chars = reversed
                }
                // Subtracts shift from every char code; the loop reads params[2], which is the
                // same value as shift.
                if (shift > 0) {
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        chars[StringDecoderState.index] = (chars[StringDecoderState.index].code - params[2]).toChar()
                        StringDecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
