/*
 * Turns each onboarding screen view or click into one event, "screen_view" or "click", whose
 * parameters are the order's base fields from AuthModel followed by the call's own pairs.
 */
package lib

import com.alralin.commons.AuthModel
import o.AlraLinAnalytics

/**
 * The wallet onboarding screens' tracking events, sent through the kit's analytics
 * (o.AlraLinAnalytics) with the order's base fields.
 */
object Analytics {
    fun trackScreenView(authModel: AuthModel, isJit: Boolean, source: String?, linked: Boolean,
                        screenName: String, extra: String?) {
        track("screen_view", authModel, "screen" to screenName, "jit" to isJit, "source" to source, "linked" to linked, "extra" to extra)
    }

    fun trackClick(authModel: AuthModel, isJit: Boolean, label: String, source: String?,
                   linked: Boolean, extra: String?) {
        track("click", authModel, "label" to label, "jit" to isJit, "source" to source, "linked" to linked, "extra" to extra)
    }

    /**
     * Nullable source and extra pass on as given; example: trackClick(model, false, "retry", null,
     * true, null) sends "click" with label retry, jit false, source null, linked true and extra
     * null.
     */
    private fun track(event: String, authModel: AuthModel, vararg fields: Pair<String, Any?>) =
        AlraLinAnalytics.Companion.trackEvent(event, AlraLinAnalytics.Companion.createEventParams(authModel.merchantKey,
            authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount) + fields)
}
