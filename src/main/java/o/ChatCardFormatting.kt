package o

import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

private val indianGrouping: NumberFormat
  get() = NumberFormat.getNumberInstance(Locale("en", "IN")).apply { maximumFractionDigits = 2 }

/**
 * A number written with Indian digit grouping, e.g. "100000" gives "1,00,000" and "49.50" gives
 * "49.5". Text that is not a number comes back unchanged.
 */
fun String.simpleFormat(): String = toBigDecimalOrNull()?.let { indianGrouping.format(it) } ?: this

/** An amount without a fraction when it is whole: 50.0 gives "50", 49.5 gives "49.5". */
fun Double.toWhole(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()

/**
 * Epoch milliseconds of a UTC time written in the given pattern; 0 when the text is null or does
 * not match.
 */
fun getTimeInMillis(pattern: String, time: String?): Long {
  if (time == null) return 0L
  val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
  return try {
    format.parse(time)?.time ?: 0L
  } catch (e: ParseException) {
    0L
  }
}
