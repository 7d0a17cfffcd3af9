/*
 * Text view that shows the time left until an end time and refreshes itself on a repeating timer.
 * Setting an end time replaces the CountDown and restarts the timer. Attaching to a window starts
 * the timer and detaching stops it. Each tick asks the CountDown for its remaining-time text,
 * formats it with the days label and the optional suffix, and shows it. When that text is null the
 * view clears the end time, stops the timer and passes the stored end Date to the listener.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import o.CountDown;
import o.FragmentManagerNonConfig;
import o.MetadataListReader$ByteBufferReader;
import o.OnCountDownTimerListener;
import com.alralin.commons.R;
import o.toUnsignedShort;
import o.unregisterObserver;

public final class CountDownTimerTextView extends CustomTextView {
  /**
   * Zero means there is no active countdown; startTimer runs only when this is positive.
   */
  private long endTimeEpoch;
  private CountDown countDown;
  private MetadataListReader$ByteBufferReader disposable;
  private boolean stopped;
  private boolean showSuffix = true;
  private String suffixText = " left";
  private String daysText = "days";
  private Date endTime;
  private OnCountDownTimerListener timerListener;

  /**
   * A null time is ignored. This is the only place endTime is set, so calling setEndTimeEpoch
   * directly leaves the listener's Date unchanged.
   */
  public final void setEndTime(Date time) {
    if (time != null) {
      this.endTime = time;
      this.setEndTimeEpoch(time.getTime());
    }
  }

  public  CountDownTimerTextView(Context context) {
    super(context);  this.disposable = new MetadataListReader$ByteBufferReader();
    // Resource strings replace the field defaults for the suffix and the days label.
    this.suffixText = context.getString(2131887728);
    this.daysText = context.getString(2131886428);
  }

  public  CountDownTimerTextView(Context context, AttributeSet attr) {
    super(context, attr);
    this.disposable = new MetadataListReader$ByteBufferReader();
    TypedArray attributes = context.obtainStyledAttributes(attr, R.styleable.CountDownTimerTextView);

    try {
      this.setStopped(attributes.getBoolean(0, false));
      this.suffixText = context.getString(2131887728);
      this.daysText = context.getString(2131886428);
    } finally {
      attributes.recycle();
    }

  }

  public final void setShouldShowSuffix(boolean shouldShowSuffix) {
    this.showSuffix = shouldShowSuffix;
  }

  public final void setSuffixText(String suffixText) {
    this.suffixText = suffixText;
  }

  public final void setDaysText(String daysText) {
    this.daysText = daysText;
  }

  /**
   * Stops any running timer before countDown is replaced, then starts again. startTimer itself
   * stops instead when time is 0 or less or the view is stopped.
   */
  public final void setEndTimeEpoch(long time) {
    this.endTimeEpoch = time;
    this.stopTimer();
    this.countDown = new CountDown(this.endTimeEpoch);
    this.startTimer();
  }

  public final void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
    this.timerListener = listener;
  }

  public final void startCountDown() {
    this.startTimer();
  }

  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.startTimer();
  }

  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.stopTimer();
  }

  private final void setStopped(boolean shouldStop) {
    this.stopped = shouldStop;
    if (shouldStop) {
      this.startTimer();
    } else {
      this.stopTimer();
    }

  }

  private final void showText(String text) {
    this.setText(text);
  }

  private final void startTimer() {
    if (!this.stopped && this.endTimeEpoch > 0L) {
      // Disposes the current holder and registers the new timer in a fresh one, so each start
      // replaces the earlier subscription instead of adding to it.
      this.disposable.dispose();
      this.disposable = new MetadataListReader$ByteBufferReader();
      // refresh the text once per second
      this.disposable.valueOf(unregisterObserver.valueOf(new Date().getTime() % 1000, 1000L, TimeUnit.MILLISECONDS)
          .Instrument(toUnsignedShort.valueOf())
          .$values(ignored -> tick(this)));
    } else {
      this.stopTimer();
    }

  }

  private static final void tick(CountDownTimerTextView view) {
    view.updateText();
  }

  public final void updateText() {
    String timeLeft = null;
    if(countDown != null) {
      timeLeft = countDown.getTimeLeft();
    }

    // A null result, or no countDown at all, counts as finished; endTimeEpoch is reset to 0 so a
    // later onAttachedToWindow does not restart the timer.
    if (timeLeft == null) {
      this.endTimeEpoch = 0L;
      this.stopTimer();
      OnCountDownTimerListener listener = timerListener;
      if (listener != null) {
        listener.onTimerCompleted(this.endTime);
      }
    }

    // Runs on the finishing tick too, so the last text shown is the formatted "0s".
    this.showText(this.formatText(timeLeft));
  }

  private final String formatText(String text) {
    // Null becomes "0s". The text is then passed to FragmentManagerNonConfig.InstrumentAction with
    // "days" and daysText, and suffixText is appended only when showSuffix is true.
    String newText = text == null ? "0s" : text;
    newText = FragmentManagerNonConfig.InstrumentAction(newText,"days", daysText, false, 4);
    return this.showSuffix ? newText + this.suffixText : newText;
  }

  private final void stopTimer() {
    try {
      // Exceptions from dispose are printed and swallowed, so stopping from setters or from
      // onDetachedFromWindow does not throw.
      this.disposable.dispose();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
