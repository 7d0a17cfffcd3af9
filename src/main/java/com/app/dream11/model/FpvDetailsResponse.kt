/*
 * Referral-block status and popup details, serializable as a response.
 */
package com.app.dream11.model

import java.io.Serializable

data class FpvDetailsResponse(
    val isReferralBlocked: Boolean,
    val popupInfo: PopupInfo
) : Serializable
