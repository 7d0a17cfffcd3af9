package common

/** A deep link to open; fromAttribution marks one that came from the install's attribution data. */
data class DeepLinkRequest(val url: String, val fromAttribution: Boolean)
