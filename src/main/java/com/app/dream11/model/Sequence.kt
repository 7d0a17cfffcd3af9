/*
 * A named section with a position and an ordered SequenceInfo list.
 */
package com.app.dream11.model

data class Sequence(
    val sectionName : String,
    val sectionPosition : Int,
    val options : List<SequenceInfo>
)
