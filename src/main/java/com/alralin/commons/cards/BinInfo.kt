/*
 * Serializable bin lookup result: card metadata, optional health, consent settings and a
 * block-on-down-health flag.
 */
package com.alralin.commons.cards

import java.io.Serializable

data class BinInfo(
    val bin: String,
    val binMetaData: BinMetaData,
    val issuer: String?,
    val health: InstrumentHealth?,
    val supportsSubscription: Boolean?,
    val shouldBlockOnDownHealth: Boolean,
    val consentData: ConsentData
) : Serializable
