/*
 * Line-up announcement states keyed by the raw server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Whether the playing line-ups of a match are out, as the match API sends it.
 */
enum class RoundLineupStatus(val rawValue: String) {
  ANNOUNCED("ANNOUNCED"),
  NOT_ANNOUNCED("NOT_ANNOUNCED"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "ANNOUNCED" gives ANNOUNCED; any other unlisted string, in any case, gives UNKNOWN__ instead
     * of an exception.
     */
    fun safeValueOf(rawValue: String): RoundLineupStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
