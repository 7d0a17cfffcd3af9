/*
 * Declares read-only views of the keyword set and of the enabled flag. Through this interface they
 * change only by way of the setter and reset functions.
 */
package com.instabug.apm.networkinterception.configuration

/**
 * Settings of network interception: whether query keywords are stripped from the kit's own
 * request urls, and which.
 */
interface NetworkInterceptionConfiguration {
    val keywords: Set<String>
    val isEnabled: Boolean

    fun setKeywordSanitizationEnabled(enabled: Boolean)
    fun setKeywords(keywords: Set<String>)
    fun resetKeywords()
    fun resetToDefaults()
}
