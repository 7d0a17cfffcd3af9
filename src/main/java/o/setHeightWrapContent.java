package o;

import android.app.Activity;

import com.facebook.react.ReactHost;

/**
 * The app's React host, as the application hands it the activities' lifecycle.
 */
public interface setHeightWrapContent extends ReactHost {
    default void $values(Activity resumed) {
        onHostResume(resumed);
    }

    default void InstrumentAction(Activity paused) {
        onHostPause(paused);
    }

    void valueOf(Activity stopped);
}
