/*
 * Account kinds keyed by the raw server string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Kind of user account, as the profile API sends it.
 */
enum class UserType(val rawValue: String) {
  NORMAL("NORMAL"),
  CELEBRITY("CELEBRITY"),
  PAGE("PAGE"),
  SPORTAN("SPORTAN"),
  DELETED("DELETED"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "SPORTAN" maps to SPORTAN; any string not in the list, such as "sportan", maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
