/*
 * Banner kinds paired with the exact strings the server uses.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Which kind of banner a feed request asks for.
 */
enum class FeedBannerType(val rawValue: String) {
  ONBOARDING_BANNER("ONBOARDING_BANNER"),
  LEAGUE_BANNER("LEAGUE_BANNER"),
  DS_ADS("DS_ADS"),
  WEEKLY_LEADERBOARD_BANNER("WEEKLY_LEADERBOARD_BANNER"),
  CHAT_BANNER("CHAT_BANNER"),
  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * "DS_ADS" maps to DS_ADS, while a differently cased or unlisted name such as "ds_ads" falls
     * back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedBannerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
