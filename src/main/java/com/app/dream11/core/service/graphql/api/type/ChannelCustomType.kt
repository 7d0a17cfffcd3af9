/*
 * Turns a server channel-kind string into a constant; safeValueOf compares rawValue exactly and
 * falls back rather than raising an exception.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The kind of a chat channel as the server names it. The tree names none of its values, so every
 * value read maps to UNKNOWN__.
 */
enum class ChannelCustomType(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear search over values(); with a single constant, both a match and the fallback yield
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChannelCustomType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
