/*
 * Reads typed values from a nullable map of Serializable values, returning the caller's default
 * whenever the map is null, the key is absent, or the stored value fails its cast. readBoolean
 * forwards to a private helper that follows readString's logic for Boolean.
 */
@file:JvmName("BundleReader")

package core

import java.io.Serializable
import java.util.HashMap

internal fun readString(bundle: HashMap<String, Serializable>?, key: String, defaultValue: String = ""): String {
  var value = defaultValue
  try {
    if (bundle != null && bundle.containsKey(key)) {
      // A stored Integer, for example, throws ClassCastException here, and the catch leaves value
      // at the default.
      value = bundle[key] as String
    }
  } catch (e: Exception) {
    // Missing or mistyped value: keep the default
  }

  return value
}

fun readBoolean(bundle: HashMap<String, Serializable>?, key: String, defaultValue: Boolean): Boolean {
  return readBooleanValue(bundle, key, defaultValue)
}

private fun readBooleanValue(bundle: HashMap<String, Serializable>?, key: String, defaultValue: Boolean): Boolean {
  var value = defaultValue
  try {
    if (bundle != null && bundle.containsKey(key)) {
      value = bundle[key] as Boolean
    }
  } catch (e: Exception) {
    // Missing or mistyped value: keep the default
  }

  return value
}
