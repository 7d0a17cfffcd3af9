package o

/** The string's whole number, or null when it holds none. */
fun String.parseNumber(): Long? = trim().toLongOrNull()
