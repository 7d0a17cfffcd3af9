/*
 * Connection states between users, keyed by the raw server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Relation of the signed-in user to another user, as the social API sends it.
 */
enum class MyConnectionStatus(val rawValue: String) {
  FOLLOW("FOLLOW"),
  FOLLOWING("FOLLOWING"),
  BLOCK("BLOCK"),
  BOTH("BOTH"),
  BLOCKED_BY("BLOCKED_BY"),
  NOT_CONNECTED("NOT_CONNECTED"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An exact match on rawValue: "BLOCKED_BY" gives BLOCKED_BY, and "blocked_by" or any unlisted
     * value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MyConnectionStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
