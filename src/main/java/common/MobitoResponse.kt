/*
 * Wraps one Gson JsonObject, which is empty by default, and reads values from it by key. The class
 * is open so subclasses can supply their own data. get and getElement do the same lookup and both
 * return null for a missing key.
 */
package common

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Canned chat data for automation builds, keyed by name: the user, channels and messages, each
 * as the chat SDK writes it in JSON.
 */
open class MobitoResponse(private val response: JsonObject = JsonObject()) {

  fun getElement(key: String): JsonElement? = response.get(key)

  fun get(key: String): JsonElement? = response.get(key)

  /** The array under key, or an empty one when there is none. */
  fun getArray(key: String): JsonArray = response.getAsJsonArray(key) ?: JsonArray()
}
