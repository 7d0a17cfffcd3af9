/*
 * getOtpConfig just returns getPageSettings, so a screen implements one method and a null passes
 * straight through.
 */
package core

import shared.OtpConfigProvider

/** A card payment screen that gives the OTP sheet the settings of the page it shows. */
interface OtpPageHost : OtpConfigProvider {
    fun getPageSettings(): PageSettings?

    override fun getOtpConfig(): PageSettings? = getPageSettings()
}
