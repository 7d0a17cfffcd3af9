/*
 * Shows a countdown to endTimeEpoch as text, refreshed by a once-per-second ticker while the view
 * is attached to a window. The setters only store values read at the next tick, except
 * setShouldShowSeconds, which restarts the ticker at once. On attach the text is drawn immediately
 * and the ticker started, and on detach the ticker is disposed. Each tick asks TimerCalculator for
 * the formatted remaining time, wraps it with the prefix and suffix, and when the calculator
 * returns null it stops ticking and sends onTimerEnd to JavaScript.
 */
package com.garmeza.react.countdowntimer.view

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.text.ReactTextView
import java.util.Date
import java.util.concurrent.TimeUnit
import o.AccessibilityConfig
import o.SchedulerProvider
import o.Ticker
import o.TimeProvider
import o.TimerCalculator
import o.TimerSubscription

@SuppressLint("ViewConstructor")
class CountDownTimerTextView(context: Context) : ReactTextView(context) {

  /**
   * Read once at construction from the application context, and used only to decide whether
   * contentDescription is set along with the tag.
   */
  private val accessibilityEnabled = (context.applicationContext as? AccessibilityConfig)?.isAccessibilityEnabled() as Boolean
  /**
   * Zero or less means no end time, so scheduleTicker stops the ticker instead of starting it.
   */
  private var endTimeEpoch: Long = 0
  private var showSeconds: Boolean = false
  private var showSecondsWithFormat: Boolean = false
  private var timerCalculator: TimerCalculator? = TimerCalculator()
  private var timerSubscription: TimerSubscription = TimerSubscription()
  private var shouldShowSuffix = true
  private var shouldShowPrefix = true
  /**
   * When false, ticks still compute the time and can fire onTimerEnd, but the shown text is left
   * unchanged.
   */
  private var shouldSetTimeOnEachTicker = true
  private var suffixText = " left"
  private var prefixText = ""

  fun setShouldShowSuffix(shouldShowSuffix: Boolean) {
    this.shouldShowSuffix = shouldShowSuffix
  }

  fun setShouldShowPrefix(shouldShowPrefix: Boolean) {
    this.shouldShowPrefix = shouldShowPrefix
  }

  fun setShouldSetTimeOnEachTicker(shouldSetTimeOnEachTicker: Boolean) {
    this.shouldSetTimeOnEachTicker = shouldSetTimeOnEachTicker
  }

  fun setSuffixText(suffixText: String) {
    this.suffixText = suffixText
  }

  fun setPrefixText(prefixText: String) {
    this.prefixText = prefixText
  }

  fun setEndTimeEpoch(endTime: Long) {
    endTimeEpoch = endTime
  }

  fun setShowSecondsWithFormat(showSecondsWithFormat: Boolean) {
    this.showSecondsWithFormat = showSecondsWithFormat
  }

  fun setShouldShowSeconds(showSeconds: Boolean) {
    this.showSeconds = showSeconds
    // Stopping and then rescheduling replaces the running subscription, so the new seconds setting
    // applies from the next tick.
    stopTicker()
    scheduleTicker()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Drawn right away so the text is not stale or empty until the first tick fires.
    updateText()
    scheduleTicker()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopTicker()
  }

  private fun setTextAndTag(text: String) {
    setText(text)
    tag = TIMER_TAG
    if (accessibilityEnabled) contentDescription = TIMER_TAG
  }

  private fun scheduleTicker() {
    if (endTimeEpoch > 0) {
      // The old subscription is disposed before a new one is made, so repeated calls never leave
      // two tickers running.
      timerSubscription.dispose()
      timerSubscription = TimerSubscription()
      // The first tick comes after a delay equal to the current millisecond within the second (0
      // to 999), then one every 1000 ms, delivered on the main thread because it updates the view.
      timerSubscription.set(
          Ticker.interval(Date().time % 1000, 1000, TimeUnit.MILLISECONDS)
              .observeOn(SchedulerProvider.mainThread())
              .subscribe { computeAndShowText() }
      )
    } else stopTicker()
  }

  private fun updateText() = computeAndShowText()

  private fun computeAndShowText() {
    // An application context that implements TimeProvider supplies the clock, and otherwise the
    // system wall clock is used.
    val now = (context?.applicationContext as? TimeProvider)?.now() ?: System.currentTimeMillis()
    val time: String? = timerCalculator?.format(endTimeEpoch, showSeconds, now, showSecondsWithFormat)

    // Null from the calculator marks the end of the countdown, yet the text is still set below, so
    // the view ends on the fallback value.
    if (time == null) {
      stopTicker()
      notifyTimerEnd()
    }
    if (shouldSetTimeOnEachTicker) setTextAndTag(decorate(time))

  }

  private fun decorate(time: String?): String {
    // For example, a null time with an empty prefixText and suffix " left" gives "0s left".
    var decoratedTime = time ?: "0s"
    if (shouldShowPrefix)
      decoratedTime = "$prefixText$decoratedTime"
    if (shouldShowSuffix)
      decoratedTime = "$decoratedTime$suffixText"
    return decoratedTime
  }

  private fun stopTicker() {
    try {
      timerSubscription.dispose()
    } catch (exception: Exception) {
      exception.printStackTrace()
    }

  }

  private fun notifyTimerEnd() {
    // Only a ReactContext can reach JavaScript, and the event carries this view's id with no
    // payload.
    val reactContext = context as? ReactContext
    reactContext?.getJSModule(RCTEventEmitter::class.java)
        ?.receiveEvent(id, eventName, null)
  }

  companion object {
    private const val TIMER_TAG = "timer"
    private const val eventName = "onTimerEnd"
  }

}
