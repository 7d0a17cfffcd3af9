/*
 * Enum of redirection targets, each carrying in rawValue the exact string the server uses for it.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * Where a redirection opens its link: inside the app or outside it, as the server names it.
 */
enum class RedirectionTypes(val rawValue: String) {
  EXT_INSIDEAPP("EXT_INSIDEAPP"),

  EXT_OUTSIDEAPP("EXT_OUTSIDEAPP"),

  /**
   * A value this client does not know.
   */
  UNKNOWN__("UNKNOWN__")
}
