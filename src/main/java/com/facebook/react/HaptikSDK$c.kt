package com.facebook.react

/**
 * The React instance manager under the name that the app's Kotlin code gives it.
 */
typealias `HaptikSDK$c` = ReactInstanceManager
