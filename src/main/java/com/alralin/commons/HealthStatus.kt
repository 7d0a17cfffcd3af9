/*
 * Three-level health with numeric ranks, plus a factory that derives a level from a disable flag
 * and an optional message.
 */
package com.alralin.commons

/**
 * Health of a payment instrument; rank orders instruments from healthy to down.
 */
enum class HealthStatus(val rank: Int) {
    UP(1),
    DEGRADED(2),
    DOWN(3);

    companion object {
        /** Disabled payment means DOWN; otherwise a health message means DEGRADED. */
        @JvmStatic
        fun getObject(disablePayment: Boolean, message: String?): HealthStatus = when {
            // The disable flag wins even with a message: (true, "slow") gives DOWN, (false, "")
            // gives UP.
            disablePayment -> DOWN
            !message.isNullOrEmpty() -> DEGRADED
            else -> UP
        }
    }
}
