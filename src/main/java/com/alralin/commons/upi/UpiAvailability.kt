/*
 * Records whether one UPI option is available, with its availability code.
 */
package com.alralin.commons.upi

import com.alralin.commons.AvailabilityCode

data class UpiAvailability(val upi: UPI, val isAvailable: Boolean, val availabilityCode: AvailabilityCode)
