/*
 * Picks the suffix from the last two digits of the absolute value. For example, -22 becomes -22nd,
 * and 111 becomes 111th because its last two digits, 11, fall in 11 to 13.
 */
package o

/**
 * The number with its English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 112th.
 */
fun Int.ordinalSuffix(): String {
    val lastTwo = Math.abs(this) % 100
    val suffix = if (lastTwo in 11..13) {
        "th"
    } else {
        when (lastTwo % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    return "$this$suffix"
}
