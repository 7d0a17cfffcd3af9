/*
 * Receives each incoming SMS while the OTP sheet waits; either part may be null.
 */
package shared

/** Hears each SMS that arrives while the OTP sheet waits. */
interface SmsReceivedListener {
    fun onSmsReceived(sender: String?, message: String?)
}
