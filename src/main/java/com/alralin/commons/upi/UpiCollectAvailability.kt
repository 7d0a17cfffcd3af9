package com.alralin.commons.upi

import java.io.Serializable

/** Collect is off unless the server says otherwise. */
data class UpiCollectAvailability(
    val isInstrumentEnabled: Boolean = false,
    val health: UpiAppHealth? = null
) : Serializable
