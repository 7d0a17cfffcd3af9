package com.alralin.commons.cards

import java.io.Serializable

data class BinInfo(
    val bin: String,
    val binMetaData: BinMetaData,
    val issuer: String?,
    val instrumentHealth: InstrumentHealth?,
    val supportsSubscription: Boolean?,
    val blockOnDown: Boolean,
    val consentData: ConsentData
) : Serializable
