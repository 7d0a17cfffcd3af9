/*
 * Text helpers for chat cards. They group numbers the Indian way, print whole amounts without a
 * fraction, and parse and format dates with SimpleDateFormat.
 */
package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A number written with Indian digit grouping (the last three digits, then pairs), e.g. "100000"
 * gives "1,00,000" and "49.50" gives "49.5". Text that is not a number comes back unchanged.
 */
fun String.simpleFormat(): String {
  // Any BigDecimal syntax is accepted after trimming, so "1e5" gives "1,00,000"; text that is not
  // a number comes back as given, untrimmed.
  val number = trim().toBigDecimalOrNull() ?: return this
  // abs drops the sign for grouping and signum adds it back, so "-1234567" gives "-12,34,567".
  val plain = number.stripTrailingZeros().abs().toPlainString()
  val whole = plain.substringBefore('.')
  val fraction = plain.substringAfter('.', "")
  val grouped = if (whole.length <= 3) whole else {
    val head = whole.dropLast(3)
    // Reversing makes chunked pair the digits from the right: head "1234" becomes "4321", is
    // paired as "43,21", and turns back into "12,34".
    head.reversed().chunked(2).joinToString(",").reversed() + "," + whole.takeLast(3)
  }
  val sign = if (number.signum() < 0) "-" else ""
  return sign + grouped + if (fraction.isEmpty()) "" else ".$fraction"
}

/** An amount without a fraction when it is whole: 50.0 gives "50", 49.5 gives "49.5". */
fun Double.toWhole(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()

/**
 * Epoch milliseconds of a UTC time written in the given pattern; 0 when the text is null or does
 * not match.
 */
fun getTimeInMillis(pattern: String, time: String?): Long {
  if (time == null) return 0L
  // Makes a new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.US
  // keeps month and day names parseable in any device language.
  val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
  return try {
    // parse reads the part of the text that matches and ignores anything after it.
    format.parse(time)?.time ?: 0L
  } catch (e: ParseException) {
    0L
  }
}

/** The date written in the given pattern, in the device's zone and language. */
fun Date.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
