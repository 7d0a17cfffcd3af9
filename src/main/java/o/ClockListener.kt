package o

import java.util.Date

/** Told when a countdown reaches its end date. */
interface ClockListener {
  fun onTimerCompleted(date: Date)
}
