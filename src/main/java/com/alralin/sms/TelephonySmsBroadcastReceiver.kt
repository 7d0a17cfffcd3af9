/*
 * Android receiver for incoming SMS that ignores other actions and passes the sender and the
 * joined text to a listener given at construction.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import shared.SmsReceivedListener

/** Hands each incoming SMS (sender and whole body) to the listener. */
class TelephonySmsBroadcastReceiver(private val listener: SmsReceivedListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        if (parts.isEmpty()) return
        // A long SMS arrives in several parts. The sender is taken from the first part and the
        // bodies are joined in order, with a null body counting as empty; for example "Code is "
        // and "42" give "Code is 42".
        listener.onSmsReceived(parts[0].originatingAddress, parts.joinToString("") { it.messageBody ?: "" })
    }
}
