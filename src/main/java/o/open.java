/*
 * Keeps one process-wide manager that holds the service factory and data holder factory it was
 * given. InstrumentAction builds the manager and values reads it. Both are synchronized on the
 * class, so a reader sees a fully set-up instance.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;

/**
 * The app's host manager: it holds the services and data the app was set up with, and the remote
 * config they read.
 */
public final class open {
    private static open instance;
    private final ServiceFactory serviceFactory;
    private final DataHolderFactory dataHolderFactory;

    private open(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        this.serviceFactory = serviceFactory;
        this.dataHolderFactory = dataHolderFactory;
    }

    /**
     * Sets the manager up; a later call replaces it.
     */
    public static synchronized void InstrumentAction(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        instance = new open(serviceFactory, dataHolderFactory);
    }

    /**
     * Null until InstrumentAction has run.
     */
    public static synchronized open values() {
        return instance;
    }

    public api Instrument() {
        // Goes through the data holder's provider and device on every call, so the api returned is
        // whatever that chain holds at the moment of the call.
        return dataHolderFactory.getProvider().getDevice().HaptikSDK$b().get();
    }

    public ServiceFactory HaptikSDK$c() {
        return serviceFactory;
    }

    public DataHolderFactory valueOf() {
        return dataHolderFactory;
    }
}
