/*
 * Plain enum of two availability results, with no data attached.
 */
package com.alralin.commons

enum class AvailabilityCode {
    SUCCESS,
    APP_NOT_INSTALLED
}
