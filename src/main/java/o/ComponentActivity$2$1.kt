/*
 * Generic holder that pairs an optional value with a send flag, built through three companion
 * factories.
 */
package o

/**
 * An operation variable that may be left out of the request: `$values` is its value, Instrument
 * whether it is sent.
 */
class `ComponentActivity$2$1`<V>(val `$values`: V?, val Instrument: Boolean) {
  /**
   * The factories differ only in the flag: $values(null) gives (null, false), while valueOf(null)
   * gives (null, true).
   */
  companion object {
    /** Sent only when [value] is not null. */
    fun <V> `$values`(value: V?): `ComponentActivity$2$1`<V> = `ComponentActivity$2$1`(value, value != null)

    /** Always sent, as null when [value] is null. */
    fun <V> valueOf(value: V?): `ComponentActivity$2$1`<V> = `ComponentActivity$2$1`(value, true)

    /** Not sent. */
    fun <V> Instrument(): `ComponentActivity$2$1`<V> = `ComponentActivity$2$1`(null, false)
  }
}
