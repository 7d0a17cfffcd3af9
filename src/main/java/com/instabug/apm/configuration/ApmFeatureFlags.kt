/*
 * Declares one factory call that turns a preference key and its default value into a typed stored
 * property.
 */
package com.instabug.apm.configuration

import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Makes the preference-backed properties that APM settings are kept in.
 */
interface ApmFeatureFlags {
    fun <T> createProperty(key: String, defaultValue: T): PreferencesProperty<T>
}
