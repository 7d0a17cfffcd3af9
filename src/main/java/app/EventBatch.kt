/*
 * Holds an array of tracked events with value semantics: equality, hash and text all use the array
 * contents, so batches with equal events match.
 */
package app

import o.getPivotY
import o.TrackedEvent

class EventBatch(@field:getPivotY(valueOf = "batch") private val events: Array<TrackedEvent> = arrayOf()) {

  override fun equals(other: Any?) = when {
    this === other -> true
    javaClass != other?.javaClass -> false
    !events.contentEquals((other as EventBatch).events) -> false
    else -> true
  }

  override fun hashCode() = events.contentHashCode()

  override fun toString() = "EventBatch(events=${(events.contentToString())})"
}
