/*
 * An immutable outcome of OtpHelper.parseSms, with the names of the patterns that matched and the
 * names of those that failed.
 */
package shared

/**
 * What an SMS held against a page's patterns: whether sender and body matched, the OTP found, and
 * the names of the patterns that matched and that failed.
 */
class SmsParseResult(
    private val matched: Boolean,
    private val otp: String?,
    private val matchedPatterns: List<String>,
    private val failedPatterns: List<String>
) {
    fun isMatched(): Boolean = matched
    fun getOtp(): String? = otp
    fun getMatchedPatterns(): List<String>? = matchedPatterns
    /**
     * Needs both conditions, because matched can be true with no OTP when no OTP regex ran.
     */
    fun isOtpFound(): Boolean = matched && otp != null
    fun otp(): String? = otp
    /**
     * Null rather than an empty list when no pattern failed.
     */
    fun details(): List<String>? = failedPatterns.ifEmpty { null }
}
