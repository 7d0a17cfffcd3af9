/*
 * Lets code in package core use o's event and listener types under the same short names.
 */
package core

typealias VideoEvent = o.VideoEvent
typealias VideoEventListener = o.VideoEventListener
