/*
 * Draws one random UUID string the first time the object is used, and every clientId call returns
 * that same string.
 */
package payments

import java.util.UUID

/** This install's client id as the payment server knows it: one random id for the process. */
object ClientInfo {
  private val id = UUID.randomUUID().toString()

  fun clientId(): String = id
}
