/*
 * The wrapper's state is private, and static accessors let package code read the context, logger,
 * connection and service and mark the binding released, so an unbind step can run outside the
 * wrapper and then call completeUnbind().
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

/**
 * One connection to a bound service: the context it was bound from, its ServiceConnection and the
 * service interface once connected. ServiceUnbindTask releases it.
 */
final class DatagramSocketWrapper {
    private final Context context;
    private final Logger logger;
    private final Runnable onUnbound;
    /**
     * Not final because clearServiceConnection drops it to null once unbound.
     */
    private ServiceConnection serviceConnection;
    private IInterface service;
    private boolean bound;

    DatagramSocketWrapper(Context context, Logger logger, ServiceConnection serviceConnection, Runnable onUnbound) {
        this.context = context;
        this.logger = logger;
        this.serviceConnection = serviceConnection;
        this.onUnbound = onUnbound;
        // A wrapper made without a connection starts as not bound.
        this.bound = serviceConnection != null;
    }

    static IInterface getService(DatagramSocketWrapper wrapper) {
        return wrapper.service;
    }

    static void setService(DatagramSocketWrapper wrapper, IInterface service) {
        wrapper.service = service;
    }

    static Logger getLogger(DatagramSocketWrapper wrapper) {
        return wrapper.logger;
    }

    static Context getContext(DatagramSocketWrapper wrapper) {
        return wrapper.context;
    }

    static ServiceConnection getServiceConnection(DatagramSocketWrapper wrapper) {
        return wrapper.serviceConnection;
    }

    /**
     * Only clears the flag; the connection and service stay until cleared on their own.
     */
    static void markUnbound(DatagramSocketWrapper wrapper) {
        wrapper.bound = false;
    }

    static void clearServiceConnection(DatagramSocketWrapper wrapper) {
        wrapper.serviceConnection = null;
    }

    /** Tells the owner that the unbind has run, whether or not a service was held. */
    void completeUnbind() {
        // onUnbound is optional; a null callback makes this a no-op.
        if (onUnbound != null) {
            onUnbound.run();
        }
    }
}
