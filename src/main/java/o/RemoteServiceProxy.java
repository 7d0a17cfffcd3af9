/*
 * Base Binder proxy for the install referrer service interface. A subclass gets a parcel stamped
 * with the interface token from obtainRequest, writes its arguments, and passes the parcel to
 * transactRequest, which sends it and returns the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    protected RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The caller owns this parcel until it is handed to transactRequest, which recycles it.
     */
    protected final Parcel obtainRequest() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    // Sends the request as transaction 1 and returns the reply; the request parcel is always recycled.
    protected final Parcel transactRequest(Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, parcelObtain, 0);
            // Rethrows an exception the remote side wrote into the reply; on success, the caller
            // must recycle the returned reply.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            // The caller never receives the reply on this path, so it is recycled here.
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
