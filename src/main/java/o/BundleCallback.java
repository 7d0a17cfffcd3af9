/*
 * Binder interface through which a single Bundle is delivered, possibly across processes.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}
