/*
 * Availability can be set through this contract, while enablement is read-only.
 */
package com.instabug.bganr

/**
 * Whether background ANRs are available to the account, and whether they are to be captured now.
 */
interface BgAnrFeatureContract {
    var isAvailable: Boolean
    val isEnabled: Boolean
}
