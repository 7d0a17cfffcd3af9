/*
 * Gives okio's BufferedSource a second name. It is the same type, so no conversion is needed.
 */
package o

typealias abandonAudioFocusRequest = okio.BufferedSource
