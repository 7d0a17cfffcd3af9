/*
 * Tracks whether the app has any visible activity by counting lifecycle callbacks and reports the
 * changes to a Callback. Start and stop counts drive the foreground and background events. Resume
 * and pause counts only set the paused flag, which the stop path reads before it reports
 * background. onBackground fires only when the started count drops to zero while no activity is
 * resumed.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
  public interface Callback {
    void onForeground();
    void onBackground();
  }

  private final Callback callback;
  private final AtomicInteger resumedCount;
  private final AtomicInteger startedCount;
  private final AtomicBoolean paused;
  private final AtomicBoolean stopped;

  public AppForegroundTracker(Callback callback) {
    ParameterChecks.checkNotNull(callback, "callback");
    this.callback = callback;
    resumedCount = new AtomicInteger(0);
    startedCount = new AtomicInteger(0);
    // Both flags start true, so the first onActivityStarted reports foreground and no activity
    // counts as resumed until one resumes.
    paused = new AtomicBoolean(true);
    stopped = new AtomicBoolean(true);
  }

  @Override public void onActivityPaused(Activity activity) {
    ParameterChecks.checkNotNull(activity, "activity");
    // When this reaches zero no activity is resumed, which is the condition onActivityStopped
    // checks before it reports background.
    if (resumedCount.decrementAndGet() == 0) {
      paused.getAndSet(true);
    }
  }

  @Override public void onActivityStarted(Activity activity) {
    ParameterChecks.checkNotNull(activity, "activity");
    if(startedCount.incrementAndGet() == 1){
      // getAndSet(false) returns the old value, so onForeground fires only if the app was last
      // marked stopped.
      if(stopped.getAndSet(false)){
        callback.onForeground();
      }
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    ParameterChecks.checkNotNull(activity, "activity");
    if(startedCount.decrementAndGet() == 0){
      // If an activity is still resumed, background is not reported and stopped stays false, so
      // the next first start reports no foreground either.
      if(paused.get()){
        callback.onBackground();
        stopped.set(true);
      }
    }
  }

  @Override public void onActivityResumed(Activity activity) {
    ParameterChecks.checkNotNull(activity, "activity");
    if(resumedCount.incrementAndGet() == 1){
      paused.getAndSet(false);
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle bundle) {
    ParameterChecks.checkNotNull(activity, "activity");
  }

  @Override public void onActivityDestroyed(Activity activity) {
    ParameterChecks.checkNotNull(activity, "activity");
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    ParameterChecks.checkNotNull(activity, "activity");
    ParameterChecks.checkNotNull(outState, "outState");
  }
}
