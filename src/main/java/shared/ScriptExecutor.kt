/*
 * Lets the OTP sheet run JavaScript, such as the snippets from shared.OtpHelper, on the screen's
 * payment page.
 */
package shared

/** A screen whose payment page runs the scripts the OTP sheet hands it. */
interface ScriptExecutor {
    fun executeScript(script: String)
}
