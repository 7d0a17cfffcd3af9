/*
 * Data class: equals and hashCode use both fields, and key returns first.
 */
package core

/** A message's payload: the callback or key it is for, and its value. */
data class Payload<K, V>(val first: K, val second: V) {
  fun key(): K = first
}
