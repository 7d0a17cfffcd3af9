/*
 * Report-target kinds paired with their server strings.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * What a report of abuse is about: a chat message or a profile picture.
 */
enum class EntityType(val rawValue: String) {
  MESSAGE("MESSAGE"),
  PROFILE_PICTURE("PROFILE_PICTURE"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear, exact match: "MESSAGE" gives MESSAGE, and any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
