/*
 * Keeps one client's bound stub and its connected flag; static helpers set each of them and run
 * the connection listeners.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/**
 * A client of the main-process service: it holds the service once bound, and the tasks and
 * connection listeners that wait for it.
 */
public final class ServiceClient {
    final List<Runnable> pendingTasks = new ArrayList<>();
    final List<Runnable> connectionListeners = new ArrayList<>();
    o.ServiceStub service;
    boolean connected;

    static void setService(ServiceClient client, o.ServiceStub service) {
        client.service = service;
    }

    static void markConnected(ServiceClient client) {
        client.connected = true;
    }

    static void notifyConnected(ServiceClient client) {
        // Listeners run in list order on the calling thread, and the list is kept, so a second
        // call runs them all again.
        for (Runnable listener : client.connectionListeners) {
            listener.run();
        }
    }

    /**
     * The live list is returned, not a copy, so changes made through it change the client.
     */
    static List<Runnable> getPendingTasks(ServiceClient client) {
        return client.pendingTasks;
    }
}
