package o

/** Told when a countdown reaches its end date: the countdown view's own listener. */
interface ClockListener : OnCountDownTimerListener
