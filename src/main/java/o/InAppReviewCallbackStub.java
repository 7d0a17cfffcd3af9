/*
 * Binder base for a callback whose interface descriptor is registered in the constructor through
 * attachInterface. onTransact checks that descriptor on user-range codes and then hands the code
 * and parcel to handleTransaction, which subclasses override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean handleTransaction(int code, Parcel data) throws RemoteException {
        throw null;
    }

    protected InAppReviewCallbackStub() {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range go to Binder's built-in handling first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface rejects a parcel written for another interface before any of its
            // data is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data);
    }
}
