/*
 * Wraps one string; equality and hashing go by that value alone, and toString prints it under a
 * fixed label.
 */
package o

data class UtmRedirectionString(
  val value: String,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UtmRedirectionString) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "_Utm_redirection_String(value=$value)"
  }
}
