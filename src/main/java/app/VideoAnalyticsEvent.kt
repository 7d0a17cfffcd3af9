package app

/** One video analytics event: its name and the session values sent with it. */
data class VideoAnalyticsEvent(val name: String, val params: Map<String, Any?>)
