/*
 * Lets a screen supply the OTP field config of the bank page it shows. Both methods default to
 * null, so an implementer overrides either one.
 */
package shared

/** A screen that knows the OTP fields of the bank page it shows. */
interface OtpConfigProvider {
    /**
     * Falls back to getOtpPageConfig, so overriding only that method is enough to feed
     * getOtpConfig.
     */
    fun getOtpConfig(): OtpPageConfig? = getOtpPageConfig()

    fun getOtpPageConfig(): OtpPageConfig? = null
}
