package app

/**
 * An event that a web page fires through WebViewJsInterface.fireEvent, as JSON such as
 * {"type":"openDeepLink","payload":"dream11://RN_HOME"}.
 */
data class WebEvent(val type: String? = null, val payload: String = "")
