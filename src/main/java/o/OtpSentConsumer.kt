/*
 * Accept ignores its argument and calls OtpSender.onOtpSent with the stored sender.
 */
package o

class OtpSentConsumer(@JvmField val sender: OtpSender) : getMetadataList<Any?> {
    override fun accept(success: Any?) {
        OtpSender.onOtpSent(sender)
    }
}
