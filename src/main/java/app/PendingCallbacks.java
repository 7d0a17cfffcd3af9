/*
 * A queued task that runs once a service binder arrives. It sets the client's service from the
 * binder, marks the client connected and notifies it, then runs and clears the tasks queued during
 * connection.
 */
package app;

import android.os.IBinder;

import java.util.List;

final class PendingCallbacks extends QueuedTask {

    final ClientConnection wrapper;
    final IBinder binder;

    PendingCallbacks(
            ClientConnection wrapper, IBinder binder) {
        this.wrapper = wrapper;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        // Attach the bound service, then run the tasks queued while it was connecting
        ServiceClient.setService(wrapper.client,
                ServiceStub.asInterface(binder));
        // The service is set before the pending tasks run, so they can use it.
        ServiceClient.markConnected(wrapper.client);
        ServiceClient.notifyConnected(wrapper.client);
        for (Runnable onBindRunnable : (List<Runnable>) ServiceClient.getPendingTasks(wrapper.client)) {
            onBindRunnable.run();
        }
        // The list is cleared only after every task has run, so no task runs twice from this
        // queue.
        ServiceClient.getPendingTasks(wrapper.client).clear();
    }
}
