/*
 * Match record with start time, status and name; squads are attached later.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.ArrayList
import java.util.Date

data class MatchModel(
    val id: Int,
    val startTime: Date,
    val status: MatchStatus,
    val name: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore squads.
     */
    var squads: ArrayList<SquadModel>? = null
}
