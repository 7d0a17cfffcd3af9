/*
 * Holds identity fields and optional lat/long coordinates; Serializable for passing around.
 */
package com.alralin.commons.wallets

import java.io.Serializable

data class KycInfo(
    val lat: Double?,
    val long: Double?,
    val firstName: String,
    val lastName: String,
    val dob: String,
    val panNumber: String
) : Serializable
