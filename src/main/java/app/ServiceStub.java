/*
 * Converts an IBinder into o.ServiceStub by handing it to o.ServiceStub.Transaction.asInterface;
 * the class has no instances and no state.
 */
package app;

import android.os.IBinder;

/** The main-process service's binder interface under this package's name: o.ServiceStub's. */
final class ServiceStub {
    private ServiceStub() {
    }

    static o.ServiceStub asInterface(IBinder binder) {
        return o.ServiceStub.Transaction.asInterface(binder);
    }
}
