/*
 * Observes a lifecycle owner and turns its start and stop events into two named marks on the
 * application. ON_START gives the foreground mark and ON_STOP gives the background mark. The
 * observer holds only the application, so the owner it is added to decides which lifecycle is
 * tracked.
 */
package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.dream11.DreamApplication;

/**
 * Marks on the app's timeline when the app comes to the foreground and when it leaves it.
 */
public class TwilightManager$TwilightState implements LifecycleEventObserver {
    private final DreamApplication application;

    public TwilightManager$TwilightState(DreamApplication application) {
        this.application = application;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_START and ON_STOP leave a mark. ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY and
        // ON_ANY pass through with no effect.
        if (event == Lifecycle.Event.ON_START) {
            application.InstrumentAction("APP_FOREGROUND");
        } else if (event == Lifecycle.Event.ON_STOP) {
            application.InstrumentAction("APP_BACKGROUND");
        }
    }
}
