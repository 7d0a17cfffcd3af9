/*
 * Turns deep-link strings into flow states. resolve returns a stream that does nothing until
 * subscribed; it then parses the link and either delivers one state and completes or delivers the
 * parse error. The companion function pulls a deep link out of attribution data, and the two
 * checks test ad sets and links on their own.
 */
package app

import android.net.Uri
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.io.Serializable
import o.unregisterObserver

/**
 * Resolves a deep link into the flow state that opens it: the state named by the link's host or
 * last path segment (dream11://RN_HOME, https://host/open/RN_HOME), with the query parameters as
 * extras. A link that names no state opens outside the app (DEEPLINK_OUTSIDE_APP, extra "url").
 */
class DeepLinkResolver {
    fun resolve(deepLink: String): unregisterObserver<FlowState> = object : unregisterObserver<FlowState>() {
        override fun subscribeActual(observer: Observer<in FlowState>) {
            // The subscription is handed over before any other signal, as Rx requires; disposing
            // the empty disposable has no effect, because the work runs synchronously.
            observer.onSubscribe(Disposables.empty())
            // Only the parse sits inside the try, so an exception thrown by the observer's own
            // onNext or onComplete is not reported back to it as onError.
            val state = try {
                toFlowState(deepLink)
            } catch (e: Exception) {
                observer.onError(e)
                return
            }
            observer.onNext(state)
            observer.onComplete()
        }
    }

    /** An ad set that names a game ("..._gameid_<id>") can switch the app to that game. */
    fun isEligible(adSet: String): Boolean = adSet.contains("gameid_")

    /** A link the app can open: one with a scheme. */
    fun isDeepLinkValid(deepLink: String?): Boolean =
        !deepLink.isNullOrBlank() && Uri.parse(deepLink).scheme != null

    private fun toFlowState(deepLink: String): FlowState {
        val uri = Uri.parse(deepLink)
        // The name is uppercased, so rn_home and RN_HOME find the same state.
        val name = (uri.lastPathSegment ?: uri.host)?.uppercase()
        val target = name?.let { FlowStates.findFlowStateFromString(it) }
        if (target == null) {
            val outside = FlowState(FlowStates.DEEPLINK_OUTSIDE_APP)
            outside.putExtra("url", deepLink)
            return outside
        }
        val flowState = FlowState(target)
        // Query parameters are read only from hierarchical URIs, because Android's Uri throws on
        // query access for opaque ones.
        if (uri.isHierarchical) {
            for (key in uri.queryParameterNames) {
                // A key that appears twice keeps only its first value.
                flowState.putExtra(key, uri.getQueryParameter(key) as Serializable?)
            }
        }
        return flowState
    }

    companion object {
        private const val REDIRECT_PREFIX = "redirectUrl_"

        /**
         * The deep link in AppsFlyer's data: its af_dp, else the redirect link of an invite's ad
         * set ("redirectUrl_<link>"); empty when there is none.
         */
        @JvmStatic
        fun getDeepLinkUrlFromAppsFlyer(data: Map<String, String>): String {
            // A blank af_dp is skipped, so the ad-set redirect can still supply a link.
            data["af_dp"]?.let { if (it.isNotBlank()) return it }
            val adSet = data["af_adset"] ?: return ""
            val start = adSet.indexOf(REDIRECT_PREFIX)
            // Everything after the prefix is the link: "inv_redirectUrl_abc" gives "abc", and an
            // ad set without the prefix gives "".
            return if (start >= 0) adSet.substring(start + REDIRECT_PREFIX.length) else ""
        }
    }
}
