/*
 * attach stores the callbacks and registers this object once with the Application of the Activity
 * found under the context. Each lifecycle event is then forwarded only when it is for that
 * Activity. release unregisters and drops the callbacks, and the host's destruction does this
 * itself before calling onDestroy. dispatch and invokeSubscriber are separate paths that share
 * only the executor and the logger.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands the lifecycle of the activity that shows a player view to that view while it is attached,
 * and hands analytics events to the app's event services for the in-house tracker. Events queued
 * through EventQueueRunner run on its executor and reach their subscribers in invokeSubscriber.
 */
public final class EventDispatcher implements Application.ActivityLifecycleCallbacks {
    public interface Callbacks {
        void onVisibilityChanged(boolean isVisible);

        void onStart();

        void onAttach();

        void onDetach();

        void onDestroy();
    }

    private final Context context;
    private Callbacks callbacks;
    private Application registeredWith;
    /**
     * A cached pool: threads are created as needed and reused, and idle ones are ended.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Logger logger = Logger.getLogger("EventDispatcher");

    public EventDispatcher(Context context) {
        this.context = context;
    }

    public EventDispatcher() {
        this(null);
    }

    /** Dropped while the app's services are not set up. */
    public void dispatch(NewEvents event) {
        ServiceFactory factory = ServiceFactory.getInstance();
        // A null factory or missing eventServices drops the event with no error.
        if (factory == null || factory.eventServices == null) {
            return;
        }
        factory.eventServices.get().InstrumentAction(event, factory.appService.get().values(), EventTracker.IN_HOUSE);
    }

    ExecutorService getExecutorService() {
        return executorService;
    }

    Logger getLogger() {
        return logger;
    }

    /** Hands a queued event to its subscriber, unless the subscription ended; a handler's failure is logged. */
    void invokeSubscriber(PendingEvent pending) {
        Object event = pending.event;
        EventSubscription subscription = pending.subscription;
        // Both fields are read before release hands the PendingEvent back, so nothing here touches
        // it afterwards.
        PendingEvent.release(pending);
        // A subscription that ended after the event was queued gets nothing.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.invoke(event);
        } catch (InvocationTargetException e) {
            // A handler's own exception is logged with its cause, and delivery carries on. An
            // access failure is instead rethrown as IllegalStateException.
            logger.log(Level.SEVERE, "Could not dispatch event: " + event.getClass(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    public void attach(Callbacks callbacks) {
        this.callbacks = callbacks;
        Activity activity = activity();
        // registeredWith guards against registering twice. With no Activity in the context chain,
        // nothing is registered, but the callbacks are still kept.
        if (activity != null && registeredWith == null) {
            registeredWith = activity.getApplication();
            registeredWith.registerActivityLifecycleCallbacks(this);
        }
    }

    public void detach() {
        if (registeredWith != null) {
            registeredWith.unregisterActivityLifecycleCallbacks(this);
            // Cleared so that a later attach can register again.
            registeredWith = null;
        }
    }

    public void release() {
        detach();
        callbacks = null;
    }

    private Activity activity() {
        Context current = context;
        // Unwraps ContextWrappers until one is an Activity. A context chain that ends without an
        // Activity, such as an Application, gives null.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private boolean isHost(Activity activity) {
        // The host Activity is looked up again on each event and compared by identity. While the
        // callbacks are null, no event matches.
        return callbacks != null && activity == activity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isHost(activity)) {
            callbacks.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isHost(activity)) {
            callbacks.onVisibilityChanged(true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isHost(activity)) {
            callbacks.onVisibilityChanged(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isHost(activity)) {
            // The callbacks are saved first because release sets the field to null. The host is
            // unregistered before it hears onDestroy.
            Callbacks host = callbacks;
            release();
            host.onDestroy();
        }
    }
}
