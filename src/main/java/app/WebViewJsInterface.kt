/*
 * Exposes methods that page JavaScript can call on a WebView. fireEvent parses a JSON event and
 * routes it by type: a close finishes the activity, a deep link is resolved to a FlowState that a
 * BaseActivity performs, and other types go to WebViewerActivity. The activity is held weakly, so
 * actions that need it do nothing once it is gone.
 */
package app

import android.app.Activity
import android.webkit.JavascriptInterface
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.WebViewerActivity
import com.app.dream11.model.FlowState
import com.google.gson.Gson
import o.toUnsignedShort
import java.lang.ref.WeakReference

class WebViewJsInterface(activity: Activity) {
  private val activityRef: WeakReference<Activity> = WeakReference(activity)
  private val closeAction: String = "closeWebView"
  private val deepLinkAction: String = "openDeepLink"

  @JavascriptInterface
  fun onShareClick(link: String) {
    ShareHandler().share(link)
  }

  @JavascriptInterface
  fun fireEvent(data: String) {
    try {
      // Malformed JSON throws and is caught below, then printed and logged; a null parse result is
      // dropped in handle.
      handle(Gson().fromJson(data, WebEvent::class.java))
    } catch (e: Exception) {
      e.printStackTrace()
      ErrorLogger.logException(e)
    }
  }

  private fun handle(action: WebEvent?) {
    if (action == null) return
    when (action.type) {
      closeAction -> {
        val activity = activityRef.get()
        activity?.finish()
      }
      deepLinkAction -> openDeepLink(action.payload)
      else -> WebViewerActivity.onUnhandledEvent()
    }
  }

  private fun openDeepLink(deepLink: String) =
      DeepLinkResolver().resolve(deepLink).Instrument(toUnsignedShort.valueOf())
          .`$values` { performFlow(it) }

  private fun performFlow(flowState: FlowState) {
    val activity = activityRef.get()
    if (activity is BaseActivity) {
      activity.performFlowOperation(flowState)
    }
  }
}
