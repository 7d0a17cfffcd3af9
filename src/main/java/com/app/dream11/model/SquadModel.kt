/*
 * Immutable data holder pairing a numeric id with a short name and an optional flag value.
 */
package com.app.dream11.model

data class SquadModel(val id: Int, val shortName: String, val flag: String?)
