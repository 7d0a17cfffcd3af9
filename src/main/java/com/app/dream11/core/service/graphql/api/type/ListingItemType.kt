/*
 * Converts a listing item's kind string into a constant; safeValueOf compares rawValue exactly and
 * never throws, falling back to UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * The kind of an item of the deposit listing. No code of the app names one of its server values, so each reads as UNKNOWN__.
 */
enum class ListingItemType(val rawValue: String) {
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ListingItemType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
