/*
 * Event switch, with new event settings left null by default.
 */
package com.app.dream11.model

data class EventConfig(
    val isEnabled: Boolean,
    val newEvents: NewEvents? = null
)
