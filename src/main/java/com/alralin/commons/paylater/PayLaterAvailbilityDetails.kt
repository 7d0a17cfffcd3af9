/*
 * Immutable pair of flags, isEligible and isLinked, with data-class equality.
 */
package com.alralin.commons.paylater

data class PayLaterAvailbilityDetails(val isEligible: Boolean, val isLinked: Boolean)
