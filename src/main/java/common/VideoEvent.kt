/*
 * Aliases that let package common name the video event types from o and the video SDK from core.
 */
package common

typealias VideoEvent = o.VideoEvent
typealias VideoEventListener = o.VideoEventListener
typealias VideoSdk = core.VideoSdk
