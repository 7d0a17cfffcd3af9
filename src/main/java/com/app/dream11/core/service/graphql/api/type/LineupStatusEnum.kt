/*
 * Line-up statuses keyed by their server strings.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * A player's line-up status as the player fragment sends it; the values are those the app's own
 * line-up model checks for.
 */
enum class LineupStatusEnum(val rawValue: String) {
  NOT_PLAYING("NOT_PLAYING"),
  X_FACTOR_SUBSTITUTE("X_FACTOR_SUBSTITUTE"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly: "X_FACTOR_SUBSTITUTE" gives X_FACTOR_SUBSTITUTE, and any status
     * outside this list gives UNKNOWN__ instead of failing the parse.
     */
    fun safeValueOf(rawValue: String): LineupStatusEnum =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
