/*
 * Routes the SMS_RETRIEVED broadcast from Play services to one Listener. The owner must call
 * setListener (or delegate) and choose a mode before the broadcast arrives, because onReceive
 * reads retrieverType and listener only at that moment.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Receives Play services' SMS broadcast. Under CONSENT it hands the consent screen's intent to the
 * listener (which starts it for the SMS) and reports the request; under RETRIEVER it hands on the
 * SMS text itself.
 */
class SmsRetrieverBroadcastReceiver : BroadcastReceiver() {

    enum class SmsRetrieverType { CONSENT, RETRIEVER }

    interface Listener {
        /**
         * The defaults let an implementer override only startActivityForSmsConsent and
         * onRequestSms: the receiver calls startActivityForPermission and trackCardEvent, which
         * forward to them.
         */
        fun shouldSkipSmsConsent(): Boolean = false
        fun startActivityForPermission(intent: Intent) = startActivityForSmsConsent(intent)
        fun startActivityForSmsConsent(consentIntent: Intent) {}
        fun onSmsReceived(sms: String) {}
        fun trackCardEvent() = onRequestSms()
        fun onRequestSms() {}
    }

    private var listener: Listener? = null
    var retrieverType = SmsRetrieverType.CONSENT

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun delegate(listener: Listener) = setListener(listener)

    fun withSmsRetrieverType(type: SmsRetrieverType) {
        retrieverType = type
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        // With no listener set, the broadcast is dropped, not kept for later.
        val listener = listener ?: return
        if (retrieverType == SmsRetrieverType.RETRIEVER) {
            intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener.onSmsReceived(it) }
            return
        }
        @Suppress("DEPRECATION")
        val consentIntent = intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        // When shouldSkipSmsConsent is true, neither the consent screen nor the request report
        // happens. Otherwise the screen is started first and then reported.
        if (!listener.shouldSkipSmsConsent()) {
            listener.startActivityForPermission(consentIntent)
            listener.trackCardEvent()
        }
    }
}
