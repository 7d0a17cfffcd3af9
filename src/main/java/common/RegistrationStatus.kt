/*
 * Asks the login feature on every call, so the answer follows login and logout without any
 * caching.
 */
package common

import shared.FeatureRegistry

/** Whether this install's user has registered: a registered user is one the login feature knows. */
class RegistrationStatus {
    fun isRegistered(): Boolean = FeatureRegistry.getInstance().getLoginFeature().isUserLoggedIn()
}
